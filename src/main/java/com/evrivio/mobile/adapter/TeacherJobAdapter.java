/*
 * Lists a teacher's space jobs with task name and work name in each row. It uses the typed
 * BaseRecyclerAdapter, so no cast is needed.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.TeacherSpaceJobBean;

public class TeacherJobAdapter extends BaseRecyclerAdapter<TeacherSpaceJobBean> {

    public TeacherJobAdapter(final Context context) {
        super(R.layout.item_teacher_space_job_list, null);
    }

    /**
     * Clears and redraws only when a data list exists.
     */
    public void clearData(){
        if (getData()!=null){
            getData().clear();
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherSpaceJobBean item) {
        bindJobEntry(helper,item);
    }

    protected void bindJobEntry(BaseViewHolder helper, TeacherSpaceJobBean jobBean) {
        // The task name goes in the job-from view and the work name in the job-title view.
        helper.setText(R.id.tv_job_from, jobBean.getTaskName());
        helper.setText(R.id.tv_job_title, jobBean.getWorkName());

    }

}
