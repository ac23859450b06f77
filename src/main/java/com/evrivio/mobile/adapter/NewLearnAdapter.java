/*
 * Binds one row per learned course: name, study count and score, with empty values shown blank,
 * plus a rounded state button styled by study state. Each row's background is chosen from its
 * place in the list. Tapping the button posts an OucNewLearnGoEvent on the default EventBus
 * carrying the row's position. Whichever subscriber listens for that event handles the follow-up,
 * not the adapter.
 */
package com.evrivio.mobile.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucNewCourseListBean;
import com.evrivio.mobile.event.OucNewLearnGoEvent;

import org.greenrobot.eventbus.EventBus;

public class NewLearnAdapter extends BaseQuickAdapter<OucNewCourseListBean, BaseViewHolder> {
    public NewLearnAdapter() {
        super(R.layout.item_new_learn, null);
    }

    protected void bindLearn(final BaseViewHolder holder, OucNewCourseListBean bean) {
        // Empty fields render as blank inside the fixed text; for example, a missing study count
        // gives "学习次数：次".
        holder.setText(R.id.adapterClassName,TextUtils.isEmpty(bean.getCourseName())?"":bean.getCourseName())
                .setText(R.id.adapterLearnNum,"学习次数："+(TextUtils.isEmpty(bean.getStudyCount())?"":bean.getStudyCount())+"次")
                .setText(R.id.adapterLearnScore,"形考成绩："+(TextUtils.isEmpty(bean.getStudyPoint())?"":bean.getStudyPoint())+"分");

        // An empty state leaves the button as the recycled view had it. Codes "1" to "4" each pick
        // a style and label, and any other code is shown as raw text.
        if (!TextUtils.isEmpty(bean.getStudyState())) {
            SuperButton superButton = holder.getView(R.id.adapterLearnState);
            if ("1".equals(bean.getStudyState())) {//未学习
                superButton.setShapeCornersRadius(50.0F);
                superButton.setShapeStrokeWidth(1);
                superButton.setShapeStrokeColor(Color.parseColor("#4c8ee0"));
                superButton.setShapeSolidColor(Color.WHITE);
                superButton.setTextColor(Color.parseColor("#4c8ee0"));
                superButton.setText("未学习");
                superButton.setUseShape();
            } else if ("2".equals(bean.getStudyState())) {//学习中
                superButton.setShapeCornersRadius(50.0F);
                superButton.setTextColor(Color.WHITE);
                superButton.setText("学习中");
                superButton.setShapeGradientOrientation(5);
                superButton.setShapeGradientStartColor(Color.parseColor("#4C8EE0"));
                superButton.setShapeGradientEndColor(Color.parseColor("#A9B0C0"));
                superButton.setUseShape();
            } else if ("3".equals(bean.getStudyState())) {//通过
                superButton.setShapeCornersRadius(50.0F);
                superButton.setShapeSolidColor(Color.parseColor("#4c8ee0"));
                superButton.setTextColor(Color.WHITE);
                superButton.setText("已通过");
                superButton.setUseShape();
            } else if ("4".equals(bean.getStudyState())) {//不通过
                superButton.setShapeCornersRadius(50.0F);
                superButton.setShapeSolidColor(Color.parseColor("#e63939"));
                superButton.setTextColor(Color.WHITE);
                superButton.setText("未通过");
                superButton.setUseShape();
            } else {
                superButton.setText(bean.getStudyState());
            }
        }

        //给item设置不同的背景样式
        if (holder.getLayoutPosition()==0){
            holder.setBackgroundRes(R.id.layoutItem,R.drawable.shape_new_learn_top);
        }else
        if (holder.getLayoutPosition()==(getData().size()-1)) {
            holder.setBackgroundRes(R.id.layoutItem,R.drawable.shape_new_learn_bottom);
        }else {
            holder.setBackgroundColor(R.id.layoutItem,Color.WHITE);
        }

        //给button设置监听
        holder.setOnClickListener(R.id.adapterLearnState, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the button is tapped, not when the row is bound, so it
                // follows inserts and removals made after binding.
                EventBus.getDefault().post(new OucNewLearnGoEvent(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, OucNewCourseListBean o) {
        bindLearn(holder, o);
    }
}
