/*
 * Shows shared documents, one row per ExamBean, with a type icon, name, publish time, local file
 * size, browse and download buttons, and a highlight on one selected row. getView looks for a
 * local copy in the "download_files" cache subdirectory, named by the file name taken from
 * RES_PATH, and shows its size only if that file exists. Clicks on the two buttons and on the row
 * body all go through one listener, which forwards them to the DocActionListener with this adapter
 * and the row's bean. A row click also passes the position, which a caller can hand back to
 * setSelectedPosition.
 */
package com.ixlavia.examservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.adapter.BaseArrayAdapter;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.util.ImageCache;
import com.ixlavia.examservice.util.StringUtils2;

import java.io.File;
import java.util.List;

public class DocListAdapter extends BaseArrayAdapter<ExamBean> {
    private DocActionListener listener;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Index of the highlighted row; -1 matches no position, so no row is highlighted until a
     * caller sets one.
     */
    private int selectedPosition=-1;

    /**
     * Only stores the index and redraws nothing, so the highlight moves when rows are next bound,
     * for example after the caller refreshes the adapter.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public DocListAdapter(Context context, int resource, int textViewResourceId, List objects) {
        super(context, resource, textViewResourceId, objects);
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    public void setListener(DocActionListener listener){
        this.listener = listener;
    }
    public int getSelectedPosition(){
        return selectedPosition;
    }
    /**
     * Callbacks for the browse button, the download button and the row body; each gets this
     * adapter and the row's bean, and onRowClick also gets the position.
     */
    public interface DocActionListener{
        void onDownload(DocListAdapter adapter, ExamBean bean);
        void onBrowse(DocListAdapter adapter, ExamBean bean);
        void onRowClick(DocListAdapter adapter, ExamBean bean,int position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.doc_list_item, null);
            convertView.setTag(viewHolder);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
            viewHolder.browseButton = (ImageButton)convertView.findViewById(R.id.ib_browse);
            viewHolder.downloadButton = (ImageButton)convertView.findViewById(R.id.ib_download);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.doc_title);
            viewHolder.sizeView = (TextView) convertView.findViewById(R.id.size_text);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.time_text);
            viewHolder.rootLayout = (LinearLayout) convertView.findViewById(R.id.ll_rootLayout);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ExamBean bean = list.get(position);
        String title = bean.getRES_NAME();
        String url = bean.getRES_PATH();
        String fileType = bean.getRES_TYPE();
        String time = bean.getPUBLISH_DT();
        // The local path comes from the URL's file name, so the size text stays empty until a file
        // of that name exists in the download cache, and a finished download shows its size on the
        // next bind.
        String filePath = ImageCache.getInstance().getSubDir(context, StringUtils2.getFileName(url), "download_files");
        File file = new File(filePath);
        String fileSize = "";
        if(file.exists()){
            fileSize = StringUtils2.formatFileSize(file.length());
        }
        //设置显示的内容
        switch (fileType) {
            case "zip":
                viewHolder.iconView.setImageResource(R.mipmap.img_examrar);
                break;
            case "doc":
                viewHolder.iconView.setImageResource(R.mipmap.img_exam_doc);
                break;
            case "rar":
                viewHolder.iconView.setImageResource(R.mipmap.img_examrar);
                break;
            case "pdf":
                viewHolder.iconView.setImageResource(R.mipmap.img_exam_pdf);
                break;
            case "ppt":
                viewHolder.iconView.setImageResource(R.mipmap.img_exam_ppt);
                break;
            default:
                viewHolder.iconView.setImageResource(R.mipmap.img_examrar);
                break;
        }
        viewHolder.titleView.setText(title);
        viewHolder.timeView.setText("分享时间：" + time);
        viewHolder.sizeView.setText(StringUtils2.isEmpty(fileSize) ? "":fileSize);
        //判断是否为选中项
        if (position == selectedPosition) {
            viewHolder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.lightLightGray));
        } else {
            viewHolder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // Rebuilt on each bind so it captures this row's bean and position. The clicked view is
        // matched by identity against the holder's own views, which are the same views this
        // listener is attached to.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v == viewHolder.browseButton){
                    if(DocListAdapter.this.listener != null){
                        DocListAdapter.this.listener.onBrowse(DocListAdapter.this, bean);
                    }
                } else if(v == viewHolder.downloadButton){
                    if(DocListAdapter.this.listener != null){
                        DocListAdapter.this.listener.onDownload(DocListAdapter.this, bean);
                    }
                } else if(v == viewHolder.rootLayout){
                    if(DocListAdapter.this.listener!=null){
                        DocListAdapter.this.listener.onRowClick(DocListAdapter.this,bean,position);
                    }
                }
            }
        };
        viewHolder.browseButton.setOnClickListener(listener);
        viewHolder.downloadButton.setOnClickListener(listener);
        viewHolder.rootLayout.setOnClickListener(listener);
        return convertView;
    }

    static class ViewHolder {
        TextView titleView;
        TextView sizeView;
        TextView timeView;
        ImageView iconView;
        LinearLayout rootLayout;
        ImageButton browseButton;
        ImageButton downloadButton;
    }
}
