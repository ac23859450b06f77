/*
 * Binds one course card per item: cover image, title, style and credits, a type tag, learning
 * progress or a hint, an exam status badge and three scores. The cover loads asynchronously
 * through Glide into a callback. The image view is therefore tagged with the bean it was bound
 * for, and the callback drops results whose view has since been rebound to another course. The
 * showExamInfo flag, set through setShowExamInfo, is applied last and can blank the scores and
 * hide the badge regardless of the data.
 */
package com.evrivio.mobile.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucNewCourseBean;

public class NewCourseAdapter extends BaseQuickAdapter {
    /**
     * Starts true; changing it affects only rows bound afterwards, since nothing here refreshes
     * the list.
     */
    private boolean showExamInfo = true;

    public NewCourseAdapter() {
        super(R.layout.item_new_course, null);
    }

    protected void bindCourse(final BaseViewHolder holder, final OucNewCourseBean bean) {
        final ImageView courseImage = (ImageView) holder.getView(R.id.course_image);
        // The tag is keyed by the view's own id. The callback compares it by identity with the
        // bean captured here to detect that the recycled view now shows a different course.
        courseImage.setTag(R.id.course_image, bean);
        // With an empty cover URL no image request is made and the default course icon is
        // shown.
        if (!TextUtils.isEmpty(bean.getCourseCover())) {
            Glide.with(mContext)
                    .load(bean.getCourseCover())
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.mipmap.icon_course)
                    .error(R.mipmap.icon_course)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap source, GlideAnimation<? super Bitmap> transition) {
                            if (courseImage.getTag(R.id.course_image) != bean) {
                                return;
                            }
                            // Covers wider than 1080 and taller than 8 pixels keep their first
                            // 1080 columns and lose their top 8 rows; e.g. 1200x100 becomes
                            // 1080x92. Smaller ones go to ImageLoader2 with the same URL.
                            if (source.getWidth() > 1080 && source.getHeight() > 8) {
                                Bitmap bitmap = Bitmap.createBitmap(source
                                        , 0, 8, 1080, source.getHeight() - 8);
                                ((ImageView) holder.getView(R.id.course_image)).setImageBitmap(bitmap);
                            } else {
                                com.ixlavia.androidbase.ImageLoader2.loadImage(bean.getCourseCover()
                                        , (ImageView) holder.getView(R.id.course_image));
                            }
                        }
                    });
        } else {
            courseImage.setImageResource(R.mipmap.icon_course);
        }

        // A credit of 4 renders as the style followed by " • 4学分".
        holder.setText(R.id.course_title, bean.getCourseName())
                .setText(R.id.tv_state, bean.getCourseStyle() + " • " + bean.getCredit() + "学分");
        // The face-to-face course type takes precedence over the preview study status. The tag is
        // cleared in every other case, so a recycled view never keeps an old tag.
        if (OucNewCourseBean.CourseType.TYPE_FACE.equals(bean.getCourseType())) {
            holder.setText(R.id.course_type, "面授课");
        } else if (OucNewCourseBean.StudyStatus.STATUS_PREPARE.equals(bean.getStudyStatus())) {
            holder.setText(R.id.course_type, "预习");
        } else {
            holder.setText(R.id.course_type,"");
        }
        int learningStyle = bean.getLearningStyle();
        // Progress and the exam badge appear for the online style, or for the learning style only
        // when the school model is "5". Any other learning-style row gets the hint and question
        // icon instead.
        if (learningStyle == OucNewCourseBean.LearningStyle.STYLE_EVRIVIO_ONLINE || (OucNewCourseBean.LearningStyle.STYLE_EVRIVIO_LEARNING == learningStyle && bean.getSchoolModel().equals("5"))) {
            holder.setVisible(R.id.layout_progress, true)
                    .setVisible(R.id.txt_hint, false)
                    .setVisible(R.id.img_question, false);
            // A missing or unparsable progress stays 0. A value such as "45.7" is truncated to 45
            // and shown as "我的进度：45%", where the doubled percent sign produces a literal one.
            double progress = 0;
            try {
                progress = Double.parseDouble(bean.getCourseProgress());
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.setProgress(R.id.course_progress, (int) progress);
            holder.setText(R.id.course_progress_txt, String.format("我的进度：%s%%", (int) progress));

            // 考试状态处理
            String examStatus = bean.getExamStatus();
            // Each known exam status shows the badge with its own text and background. The
            // unlearned status instead greys the title and hides the badge, and any unknown status
            // hides the badge.
            if (OucNewCourseBean.ExamStatus.STATUS_PASSED.equals(examStatus)) {
                holder.setVisible(R.id.course_status, true);
                holder.setText(R.id.course_status, "已通过");
                holder.getView(R.id.course_status).setBackgroundResource(R.drawable.bg_pass);
            } else if (OucNewCourseBean.ExamStatus.STATUS_FAIL_TO_PASS.equals(examStatus)) {
                holder.setVisible(R.id.course_status, true);
                holder.setText(R.id.course_status, "未通过");
                holder.getView(R.id.course_status).setBackgroundResource(R.drawable.bg_unpass);
            } else if (OucNewCourseBean.ExamStatus.STATUS_LEARNING.equals(examStatus)) {
                holder.setVisible(R.id.course_status, true);
                holder.setText(R.id.course_status, "学习中");
                holder.getView(R.id.course_status).setBackgroundResource(R.drawable.bg_learning);
            } else if (OucNewCourseBean.ExamStatus.STATUS_REGISTER.equals(examStatus)) {
                holder.setVisible(R.id.course_status, true);
                holder.setText(R.id.course_status, "登记中");
                holder.getView(R.id.course_status).setBackgroundResource(R.drawable.bg_register);
            } else if (OucNewCourseBean.ExamStatus.STATUS_UNLEARN.equals(examStatus)) {
                holder.setTextColor(R.id.course_title, R.color.col_999999);
                holder.getView(R.id.course_status).setVisibility(View.GONE);
            } else {
                holder.setVisible(R.id.course_status, false);
            }

            // A course that has not opened yet never shows the badge, whatever its exam status.
            if (OucNewCourseBean.StudyStatus.STATUS_UNOPEN.equals(bean.getStudyStatus())) {
                holder.setVisible(R.id.course_status, false);
            }
        } else if (OucNewCourseBean.LearningStyle.STYLE_EVRIVIO_LEARNING == learningStyle) {
            holder.setVisible(R.id.layout_progress, false)
                    .setVisible(R.id.txt_hint, true)
                    .setVisible(R.id.img_question, true);
            // Tapping the question icon goes to the adapter's child-click handling.
            holder.setOnClickListener(R.id.img_question, new OnItemChildClickListener());

        }

        // An empty score shows "-", so the cell never stays blank or keeps a previous row's value.
        if (TextUtils.isEmpty(bean.getStudyScore())) {
            holder.setText(R.id.study_score, "-");
        } else {
            holder.setText(R.id.study_score, bean.getStudyScore());
        }

        if (TextUtils.isEmpty(bean.getExamScore())) {
            holder.setText(R.id.exam_score, "-");
        } else {
            holder.setText(R.id.exam_score, bean.getExamScore());
        }

        // 处理总成绩
        if (TextUtils.isEmpty(bean.getTotalScore()) || bean.getTotalScore().equals("学习中") || bean.getTotalScore().equals("登记中")) {
            holder.setText(R.id.total_score, "-");
        } else {
            holder.setText(R.id.total_score, bean.getTotalScore());
        }

        // 处理不显示有关考试的内容
        if (!showExamInfo) {
            holder.getView(R.id.course_status).setVisibility(View.GONE);
            holder.setTextColor(R.id.course_title, Color.parseColor("#999999"));
            holder.setText(R.id.study_score, "-");
            holder.setText(R.id.exam_score, "-");
            holder.setText(R.id.total_score, "-");
        } else {
            holder.setTextColor(R.id.course_title, Color.parseColor("#333333"));
        }
    }

    public void setShowExamInfo(boolean showExamInfo) {
        this.showExamInfo = showExamInfo;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindCourse(holder, (OucNewCourseBean) o);
    }
}
