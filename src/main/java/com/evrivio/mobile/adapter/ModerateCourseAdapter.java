/*
 * Lists a teacher's courses with name, enrolment count, optional class name and a cover image. The
 * cover is picked from ten bundled backgrounds by row position. A click listener is attached to
 * each row's btn_try view.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.TeacherNewCourseBean;

public class ModerateCourseAdapter extends BaseQuickAdapter {

    private Context context;

    private int[] coverImages;

    public ModerateCourseAdapter(final Context context) {
        super(R.layout.item_ouc_moderate, null);
        this.context = context;
        // The ten covers are indexed by layout position modulo 10 in bindModerateCourse, so their
        // count must stay in step with that modulus.
        coverImages = new int[]{R.mipmap.bg_course_1,R.mipmap.bg_course_2,R.mipmap.bg_course_3,R.mipmap.bg_course_4,R.mipmap.bg_course_5,R.mipmap.bg_course_6,R.mipmap.bg_course_7,R.mipmap.bg_course_8
                ,R.mipmap.bg_course_9,R.mipmap.bg_course_10};

    }
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindModerateCourse(helper,(TeacherNewCourseBean)item);
    }

    /**
     * 绑定课程信息
     */
    protected void bindModerateCourse(BaseViewHolder helper, TeacherNewCourseBean teacherNewCourseBean) {
        helper.setText(R.id.tv_yangshi,teacherNewCourseBean.getCourseName());
        helper.setText(R.id.tv_num_person,"选课人数："+teacherNewCourseBean.getStudCount()+"人");
        // Null and empty class names hide the class block. INVISIBLE, not GONE, keeps its space in
        // the layout, so rows stay the same height.
        if(teacherNewCourseBean.getClassName()!=null&&!teacherNewCourseBean.getClassName().equals("")){
            helper.getView(R.id.llay_bg).setVisibility(View.VISIBLE);
            helper.setText(R.id.zhongxin,teacherNewCourseBean.getClassName());
        }else{
            helper.getView(R.id.llay_bg).setVisibility(View.INVISIBLE);
        }
        // Example: layout position 13 gives 13 % 10 = 3, which selects bg_course_4. Covers repeat
        // every ten rows.
        int position=helper.getLayoutPosition();
        position=position%10;
        helper.setImageDrawable(R.id.imageview_icon,context.getResources().getDrawable(coverImages[position]));
        helper.setOnClickListener(R.id.btn_try, new OnItemChildClickListener());
    }

}
