package com.ixlavia.study.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyShareResoureBean;

/**
 * Shared resource rows: name, description, owner, date and download state.
 */
public class StudyShareResourceAdapter extends BaseQuickAdapter<StudyShareResoureBean, BaseViewHolder> {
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
    protected void convert(BaseViewHolder holder, StudyShareResoureBean bean) {
        holder.setText(R.id.resource_name, bean.getRES_NAME());
        holder.setText(R.id.resource_desc, bean.getRES_DES());
        holder.setText(R.id.resource_owner, bean.getREALNAME());
        holder.setText(R.id.resource_time, bean.getPUBLISH_DT());
        // RES_STATE: "2" 已下载, "1" 下载中, otherwise not downloaded
        String state = bean.getRES_STATE();
        holder.setText(R.id.resource_state, "2".equals(state) ? context.getString(R.string.study_downloaded)
                : "1".equals(state) ? bean.getProgress() + "%" : context.getString(R.string.study_download));
    }
}
