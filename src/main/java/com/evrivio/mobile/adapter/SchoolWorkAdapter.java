/*
 * Binds course progress rows with name, hint, cover, progress bar and a score shown as
 * "score/100", with the score digits sized apart from the rest.
 */
package com.evrivio.mobile.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.androidbase.ImageLoader2;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucCourseItemBean;

public class SchoolWorkAdapter extends BaseRecyclerAdapter {

    public SchoolWorkAdapter() {
        super(R.layout.item_school_work_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCourse(helper, (OucCourseItemBean) item);
    }

    /**
     * 绑定课程item
     */
    protected void bindCourse(BaseViewHolder helper, OucCourseItemBean courseItemBean) {
        helper.setText(R.id.course_name, courseItemBean.getCourseName())
                .setText(R.id.course_hint, courseItemBean.getHint());
        // The score is written as text before "/100". Example: a score of 85 gives "85/100".
        SpannableString content = new SpannableString(courseItemBean.getCourseScore() + "/100");
        // The span covers just the score digits. In the example, String.valueOf(85) has length 2,
        // so chars 0 to 2 get the size. The one-argument AbsoluteSizeSpan treats 16 as pixels.
        content.setSpan(new AbsoluteSizeSpan(16), 0, String.valueOf(courseItemBean.getCourseScore()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.course_score, content);

        // R.drawable.sns_default_bg is passed as an extra image argument along with the cover URL.
        ImageLoader2.display(courseItemBean.getCourseCover(), (ImageView) helper.getView(R.id.course_cover), R.drawable.sns_default_bg);
        helper.setProgress(R.id.course_progress, courseItemBean.getProgress());
    }

}
