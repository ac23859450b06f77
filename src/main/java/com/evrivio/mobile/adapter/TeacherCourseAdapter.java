/*
 * Binds a teacher's course row with a cycling cover, course name, institution, role and enrolment
 * count.
 */
package com.evrivio.mobile.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucTeacherCourseBean;

public class TeacherCourseAdapter extends BaseRecyclerAdapter<OucTeacherCourseBean>
{

    private int[] courseCovers = new int[]{
            R.mipmap.bg_course_1,
            R.mipmap.bg_course_2,
            R.mipmap.bg_course_3,
            R.mipmap.bg_course_4,
            R.mipmap.bg_course_5,
            R.mipmap.bg_course_6,
            R.mipmap.bg_course_7,
            R.mipmap.bg_course_8,
            R.mipmap.bg_course_9,
            R.mipmap.bg_course_10
    };

    public TeacherCourseAdapter()
    {
        super(R.layout.item_teacher_course, null);
    }

    protected void bindCourse(BaseViewHolder helper, OucTeacherCourseBean item)
    {
        ImageView ivCover = helper.getView(R.id.img_cover);
        // Covers cycle by the row's layout position, not by the course: position 13 gives 13 % 10
        // = 3, which is bg_course_4.
        ivCover.setBackgroundResource(courseCovers[helper.getLayoutPosition() % 10]);
        helper.setText(R.id.tv_course_name, item.getCOURSE_NAME())
                .setText(R.id.tv_institutions, "任教机构：" + item.getTEACHER_ORG_NAME())
                .setText(R.id.tv_role, "任教角色：" + item.getTEACHER_TYPE_NAME())
                .setText(R.id.tv_number, String.valueOf(item.getCHOOSE_COUNT()));
    }

    @Override
    protected void convert(BaseViewHolder helper, OucTeacherCourseBean item)
    {
        bindCourse(helper, item);
    }
}
