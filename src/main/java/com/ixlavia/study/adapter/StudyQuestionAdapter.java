/*
 * Binds question rows. convert passes each StudyQuestionMapBean to bindQuestion, which sets the
 * title, content, author and time, and shows the image grid only when the question has image URLs.
 */
package com.ixlavia.study.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyQuestionMapBean;
import com.ixlavia.study.widget.StudyGridImageView;

import java.util.Arrays;

/**
 * List of question rows.
 */
public class StudyQuestionAdapter extends BaseQuickAdapter<StudyQuestionMapBean, BaseViewHolder>
{

    public StudyQuestionAdapter()
    {
        super(R.layout.study_question_item, null);
    }

    public void clearData()
    {
        // Clears the adapter's list in place and refreshes, even when the list is already empty.
        if (getData() != null)
        {
            getData().clear();
            notifyDataSetChanged();
        }
    }

    protected void bindQuestion(BaseViewHolder holder, StudyQuestionMapBean bean)
    {
        holder.setText(R.id.txt_subject_title, bean.getSUBJECT_TITLE());
        holder.setText(R.id.txt_content, bean.getSUBJECT_CONTENT());
        holder.setText(R.id.txt_real_name, bean.getREALNAME());
        // Only the text before the first space is shown; a value without a space is shown whole.
        String[] time = bean.getCREATED_DT().split(" ");
        holder.setText(R.id.txt_time, time[0]);
        StudyGridImageView multiImagView = holder.getView(R.id.multiImagView);
        if (!TextUtils.isEmpty(bean.getIMG_URL()))
        {
            multiImagView.setVisibility(View.VISIBLE);
            // IMG_URL holds comma-separated URLs, so "a,b" gives a two-item list for the grid.
            String[] img = bean.getIMG_URL().split(",");
            multiImagView.setList(Arrays.asList(img));
        } else
        {
            multiImagView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyQuestionMapBean item)
    {
        bindQuestion(holder, item);
    }
}
