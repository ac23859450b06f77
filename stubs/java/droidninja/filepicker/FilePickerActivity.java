// Stand-in for FilePicker (droidninja.filepicker): lets the system content picker choose the file(s), copies them
// into the app's cache folder and returns their paths ("SELECTED_PHOTOS" or "SELECTED_DOCS").
package droidninja.filepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class FilePickerActivity extends Activity {
    private static final int REQUEST_CONTENT = 1;
    private boolean pickPhoto;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(FilePickerBuilder.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        pickPhoto = getIntent().getBooleanExtra(FilePickerBuilder.EXTRA_PICK_PHOTO, true);
        maxCount = getIntent().getIntExtra(FilePickerBuilder.EXTRA_MAX_COUNT, 9);
        if (savedInstanceState != null) {
            return;
        }
        // The library shows its own screens listing the device's photos or documents. This stub
        // hands the choice to whatever app answers ACTION_GET_CONTENT, so document mode accepts
        // any MIME type.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(pickPhoto ? "image/*" : "*/*");
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        if (pick.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的文件选择器", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(pick, REQUEST_CONTENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CONTENT || resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < maxCount; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            try {
                // The library returns the paths of files already on the device. Here a content URI
                // is copied into cache/filepicker and the copy's path is returned; only a file:
                // URI keeps its own path.
                paths.add(copyToCache(uri));
            } catch (IOException e) {
                Toast.makeText(this, "无法读取所选文件", Toast.LENGTH_SHORT).show();
            }
        }
        Intent result = new Intent();
        result.putStringArrayListExtra(pickPhoto ? FilePickerBuilder.KEY_SELECTED_PHOTOS : FilePickerBuilder.KEY_SELECTED_DOCS, paths);
        setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }

    private String copyToCache(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return uri.getPath();
        }
        String name = "picked_" + System.currentTimeMillis();
        Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0).replace('/', '_');
            }
            cursor.close();
        }
        File dir = new File(getCacheDir(), "filepicker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, name);
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return target.getAbsolutePath();
    }
}
