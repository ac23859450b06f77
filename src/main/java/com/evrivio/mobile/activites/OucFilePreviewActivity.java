/*
 * Checks that the "path" extra names an existing file and turns the "type" suffix into a bare
 * lower-case extension. It then tries to show the file in a TbsReaderView added to mRlRoot. If the
 * extension is empty, preOpen refuses it, or building the reader throws, openWithOtherApp sends
 * the file through a FileProvider URI to an external viewer and closes this screen. readerView is
 * released in onDestroy.
 */
package com.evrivio.mobile.activites;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.evrivio.mobile.R;
import com.jaeger.library.StatusBarUtil;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * 本地文件预览：用 X5 的 TbsReaderView 打开下载好的文档（doc、xls、ppt、pdf、txt 等），
 * X5 打不开的（类型不支持，或所带 SDK 的 TbsReaderView 一创建就抛 IllegalAccessError）交给系统里能打开它的应用。
 */
public class OucFilePreviewActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    @BindView(R.id.back_layout)
    LinearLayout mBackLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;

    /**
     * Set only when openFile builds it; it stays null if construction throws, hence the null check
     * in onDestroy.
     */
    private TbsReaderView readerView;

    /**
     * @param path 本地文件的绝对路径
     * @param type 带点的后缀，如 ".pdf"；没有后缀时为 ""
     * @param name 标题上显示的文件名
     */
    public static void start(Context context, String path, String type, String name) {
        Intent intent = new Intent(context, OucFilePreviewActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_preview);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        ButterKnife.bind(this);
        String path = getIntent().getStringExtra("path");
        String type = getIntent().getStringExtra("type");
        mTitle.setText(getIntent().getStringExtra("name"));
        // An empty path or a missing file is reported, and the screen closes without creating a
        // reader.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastTool.showToast("文件不存在", 2);
            finish();
            return;
        }
        // Every dot is removed and the case lowered, so ".PDF" becomes "pdf" and a null type
        // becomes "", which later skips the X5 reader.
        String ext = type == null ? "" : type.replace(".", "").toLowerCase();
        openFile(path, ext);
    }

    private void openFile(String path, String ext) {
        boolean opened = false;
        try {
            readerView = new TbsReaderView(this, this);
            mRlRoot.addView(readerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            // preOpen is asked only for a non-empty extension; opened becomes true only after
            // openFile is called, so any earlier exit falls back to another app.
            if (!TextUtils.isEmpty(ext) && readerView.preOpen(ext, false)) {
                Bundle bundle = new Bundle();
                bundle.putString(TbsReaderView.KEY_FILE_PATH, path);
                bundle.putString(TbsReaderView.KEY_TEMP_PATH, getCacheDir().getAbsolutePath());
                readerView.openFile(bundle);
                opened = true;
            }
        } catch (RuntimeException | IllegalAccessError e) {
            e.printStackTrace();
        }
        if (!opened) {
            openWithOtherApp(path, ext);
        }
    }

    private void openWithOtherApp(String path, String ext) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority is the package name plus ".fileprovider" and must match a provider
        // declared for this app whose paths cover the file; the read grant lets the receiving app
        // open that URI.
        intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path)), mime == null ? "*/*" : mime);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastTool.showToast("没有可以打开该文件的应用", 2);
        }
        // The screen closes whether or not an app was found, because in this path it has nothing
        // of its own to show.
        finish();
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (readerView != null) {
            // Lets the reader release the opened document when the screen goes away.
            readerView.onStop();
        }
    }
}
