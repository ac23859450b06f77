// Stand-in for FilePicker (droidninja.filepicker): starts FilePickerActivity to pick a photo (request 233, result
// extra "SELECTED_PHOTOS") or a document (request 234, result extra "SELECTED_DOCS").
package droidninja.filepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

public class FilePickerBuilder {
    static final int REQUEST_PHOTO = 233;
    static final int REQUEST_DOC = 234;
    static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
    static final String EXTRA_PICK_PHOTO = "pick_photo";
    static final String EXTRA_MAX_COUNT = "max_count";
    static final String EXTRA_SELECTED = "selected_files";
    static final String EXTRA_THEME = "theme";

    private int maxCount = 9;
    private ArrayList<String> selectedFiles = new ArrayList<>();
    private int theme;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> selectedFiles) {
        this.selectedFiles = selectedFiles == null ? new ArrayList<String>() : selectedFiles;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public void pickPhoto(Fragment fragment) {
        fragment.startActivityForResult(intent(fragment.getActivity(), true), REQUEST_PHOTO);
    }

    public void pickFile(Fragment fragment) {
        fragment.startActivityForResult(intent(fragment.getActivity(), false), REQUEST_DOC);
    }

    public void pickFile(Activity activity) {
        activity.startActivityForResult(intent(activity, false), REQUEST_DOC);
    }

    private Intent intent(Context context, boolean photo) {
        Intent intent = new Intent(context, FilePickerActivity.class);
        intent.putExtra(EXTRA_PICK_PHOTO, photo);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        // The pre-selected paths travel in the intent, but this stub's FilePickerActivity never
        // reads them, so unlike the library they are not shown as already chosen.
        intent.putStringArrayListExtra(EXTRA_SELECTED, selectedFiles);
        intent.putExtra(EXTRA_THEME, theme);
        return intent;
    }
}
