/*
 * Shows TiebaBean entries as fixed-size cards with a title, a read-count line and a background
 * chosen by row position. The constructor stores the card size and ten background images. Each
 * bind applies the size and picks an image by position modulo ten.
 */
package com.evrivio.mobile.adapter.misc;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ListAdapter2;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.tieba.TiebaBean;

import java.util.List;

public class TeacherSpaceAdapter extends ListAdapter2 {

    private int width;              //card宽度
    private int height;            //card高度

    Context context;
    int[] backgrounds;

    public TeacherSpaceAdapter(Context context, List<TiebaBean> list,int width,int height) {
        super(R.layout.item_teacher_sapce_adapter,list);
        this.width = width;
        this.height = height;
        this.context = context;
        backgrounds = new int[]{R.mipmap.bg_teacher_course_1,R.mipmap.bg_teacher_course_2,R.mipmap.bg_teacher_course_3,
                R.mipmap.bg_teacher_course_4,R.mipmap.bg_teacher_course_5,R.mipmap.bg_teacher_course_6,
                R.mipmap.bg_teacher_course_7,R.mipmap.bg_teacher_course_8,R.mipmap.bg_teacher_course_9,
                R.mipmap.bg_teacher_course_10};
    }

    protected void bindTieba(BaseViewHolder holder, TiebaBean mData) {
        holder.setText(R.id.tv_active_name, mData.getTitle())
                .setText(R.id.tv_active_date,"已有"+mData.getRead_count()+"位老师  浏览");
        //设置每一个card高度和宽度
        View view = holder.getView(R.id.layout_active);
        view.getLayoutParams().height = height;
        view.getLayoutParams().width = width;
        view.setLayoutParams(view.getLayoutParams());
        // The modulo keeps the index inside the ten-entry array and repeats the pattern: position
        // 23 gives 3, which is the fourth background.
        int position = holder.getLayoutPosition() % 10;
        holder.setImageDrawable(R.id.active_cover,context.getResources().getDrawable(backgrounds[position]));

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTieba(helper, (TiebaBean) item);
    }
}
