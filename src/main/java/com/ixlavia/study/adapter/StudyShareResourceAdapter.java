/*
 * Lists shared resources and drives each download from its own row. Each bean carries RES_STATE
 * and a progress value. convert renders the state label, and the label's click handler either
 * opens a downloaded resource or calls download. download marks the bean as downloading and starts
 * a FileDownloader task. Its callbacks update the bean's progress, rename the finished file, and
 * set the final state. Every state or progress change redraws the whole list.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyShareResoureBean;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * Shared resource rows: name, description, owner, date and download state. A tap on the state
 * opens a usable resource, or downloads it into RESOURCE_DIR (named RES_ID while it loads and
 * RES_NAME once done, as the screen reads the states back).
 */
public class StudyShareResourceAdapter extends BaseQuickAdapter<StudyShareResoureBean, BaseViewHolder> {
    /**
     * Used for string lookups, the FileProvider authority and starting the viewer activity.
     */
    private Context context;

    public StudyShareResourceAdapter(Context context) {
        super(R.layout.study_item_share_resource, null);
        this.context = context;
    }

    /** 清空数据 */
    public void clearData() {
        if (getData() != null) {
            getData().clear();
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, final StudyShareResoureBean bean) {
        holder.setText(R.id.resource_name, bean.getRES_NAME());
        holder.setText(R.id.resource_desc, bean.getRES_DES());
        holder.setText(R.id.resource_owner, bean.getREALNAME());
        holder.setText(R.id.resource_time, bean.getPUBLISH_DT());
        // RES_STATE: "2" 已下载, "1" 下载中, otherwise not downloaded
        String state = bean.getRES_STATE();
        // A downloading row shows the bean's progress as a percentage, so progress 35 shows "35%".
        // Any state besides "1" and "2", null included, shows the download label.
        holder.setText(R.id.resource_state, "2".equals(state) ? context.getString(R.string.study_downloaded)
                : "1".equals(state) ? bean.getProgress() + "%" : context.getString(R.string.study_download));
        // The listener reads RES_STATE again at click time, so it acts on the bean's current
        // state, not the state when the row was bound.
        holder.setOnClickListener(R.id.resource_state, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("2".equals(bean.getRES_STATE())) {
                    // Others' resources are never downloaded and open from RES_PATH.
                    File file = localFile(bean);
                    // The intent starts with the remote RES_PATH as its data; that is replaced
                    // only when the local file exists.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getRES_PATH()));
                    if (file.exists()) {
                        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase());
                        // The read grant lets the viewer app open the content URI that
                        // FileProvider builds. getUriForFile needs a provider whose authority is
                        // the package name plus ".fileprovider".
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), type == null ? "*/*" : type);
                    }
                    context.startActivity(intent);
                } else if (!"1".equals(bean.getRES_STATE())) {
                    download(bean);
                }
            }
        });
    }

    private File localFile(StudyShareResoureBean bean) {
        // Only the last path segment of RES_NAME is kept, so a name like "a/b/report.doc" maps to
        // report.doc directly inside RESOURCE_DIR.
        return new File(OptionLetters.RESOURCE_DIR, new File(bean.getRES_NAME()).getName());
    }

    private void download(final StudyShareResoureBean bean) {
        // The state flips to "1" before the task starts. As a result, the redraw at the end
        // already shows the progress label, and further taps are ignored.
        bean.setRES_STATE("1");
        bean.setDownloadId(FileDownloader.getImpl().create(bean.getRES_PATH())
                .setPath(OptionLetters.RESOURCE_DIR + "/" + bean.getRES_ID())
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The multiplication is done in long arithmetic because int would overflow
                        // on large files: 50,000,000 of 200,000,000 bytes gives 25. A total of
                        // zero or less shows 0.
                        bean.setProgress(totalBytes > 0 ? (int) (soFarBytes * 100L / totalBytes) : 0);
                        notifyDataSetChanged();
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The task saved the file under RES_ID; it is renamed here to the file
                        // name that localFile builds, which is where the open branch looks for it.
                        new File(task.getTargetFilePath()).renameTo(localFile(bean));
                        bean.setRES_STATE("2");
                        notifyDataSetChanged();
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // On error the state returns to "0", so the label reads "download" again
                        // and a tap starts a new task.
                        bean.setRES_STATE("0");
                        notifyDataSetChanged();
                    }
                }).start());
        // Redraws at once, so the row switches to the progress label before the first progress
        // callback arrives.
        notifyDataSetChanged();
    }
}
