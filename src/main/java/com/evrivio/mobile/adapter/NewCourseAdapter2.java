/*
 * Shows course cards: the course name, a required-or-elective credit hint, a score with an
 * enlarged number, a progress bar and a rotating cover image. convert passes each typed bean
 * directly to bindCourse, which does all the binding on the recycled holder.
 */
package com.evrivio.mobile.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ItemListAdapter;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucNewCourseBean;

public class NewCourseAdapter2 extends ItemListAdapter<OucNewCourseBean> {

    /**
     * Covers are picked round-robin by layout position modulo 9. For example, position 10 gives
     * index 1, which is new_course_2. The modulus of 9 in bindCourse is hard-coded to match this
     * array's nine entries.
     */
    private Integer[] courseCovers = {
            R.mipmap.new_course_1,
            R.mipmap.new_course_2,
            R.mipmap.new_course_3,
            R.mipmap.new_course_4,
            R.mipmap.new_course_5,
            R.mipmap.new_course_6,
            R.mipmap.new_course_7,
            R.mipmap.new_course_8,
            R.mipmap.new_course_9};


    public NewCourseAdapter2() {
        super(R.layout.item_school_work_item, null);
    }

    protected void bindCourse(BaseViewHolder helper, final OucNewCourseBean bean) {
        //课程封面采取轮询策略确定
        helper.setText(R.id.course_name, bean.getCourseName());
        // Only the two exact course types set the hint. Any other value leaves course_hint as it
        // was on the recycled view.
        if ("必修".equals(bean.getCourseType())) {
            helper.setText(R.id.course_hint, "必修课-" + bean.getCredit() + "学分");
        } else if ("选修".equals(bean.getCourseType())) {
            helper.setText(R.id.course_hint, "选修课-" + bean.getCredit() + "学分");
        }

        //分数处理
        String score = TextUtils.isEmpty(bean.getStudyScore()) ? "0" : bean.getStudyScore();
        // A null or empty score becomes "0". A score of "85" yields "85/100".
        SpannableString sstr = new SpannableString(score + "/100");
        // The span covers only the first score.length() characters, for example "85", and enlarges
        // them to 70 pixels, since the dip flag is not set. The "/100" keeps the view's size.
        sstr.setSpan(new AbsoluteSizeSpan(70), 0, score.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) helper.getView(R.id.course_score)).setText(sstr);
        //进度条
        double progress = 0;
        // A null or non-numeric progress is caught and leaves progress at 0. A fractional value
        // such as "42.7" is truncated to 42 by the int cast below.
        try {
            progress = Double.parseDouble(bean.getCourseProgress());
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setProgress(R.id.course_progress, (int) progress);
        //轮询封面
        helper.setBackgroundRes(R.id.course_cover, courseCovers[helper.getLayoutPosition() % 9]);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OucNewCourseBean o) {
        bindCourse(baseViewHolder, o);
    }
}
