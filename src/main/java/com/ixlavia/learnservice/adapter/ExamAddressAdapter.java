/*
 * Binds one exam-site booking row per LearnExamPOINTLISTBean into the learn_item_exam_address
 * layout. convert casts each list item and hands it to bindItem, which fills TextAndTextView
 * label/value pairs and picks a booked or unbooked look from EXAM_POINT. The single title given to
 * the constructor is shown on every row. Taps on the edit_submit button go through the adapter's
 * item-child click handling, so the hosting screen decides what they do.
 */
package com.ixlavia.learnservice.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnExamPOINTLISTBean;
import com.ixlavia.learnservice.widght.TextAndTextView;

public class ExamAddressAdapter extends BaseRecyclerAdapter {
    private String title;

    public ExamAddressAdapter(String title) {
        super(R.layout.learn_item_exam_address, null);
        this.title = title;
    }

    /**
     * EXAM_TYPE "8" (written) and "11" (machine) set the type row; any other value leaves that row
     * as it was. equals is called on the value directly, so a null EXAM_TYPE throws. Each period
     * row joins start and end with "~".
     */
    protected void bindItem(BaseViewHolder holder, LearnExamPOINTLISTBean item) {
        ((TextAndTextView) holder.getView(R.id.tv_and_name)).setName(title);
        // A site counts as booked only when EXAM_POINT is non-empty and not the "--" placeholder;
        // for example "--" falls to the else branch, so the row shows "未预约" and the button reads
        // "预约考点".
        if (!TextUtils.isEmpty(item.getEXAM_POINT()) && !(item.getEXAM_POINT().equals("--"))) {
            ((TextAndTextView) holder.getView(R.id.tv_and_name)).setContent("已预约");
            ((TextAndTextView) holder.getView(R.id.tv_and_name)).setContentColor(Color.parseColor("#5cb85c"));
            // Both branches register the click route, so a reused holder has a handler on the
            // button whichever state it showed before.
            holder.setOnClickListener(R.id.edit_submit, new OnItemChildClickListener());
            holder.setText(R.id.edit_submit, "修改考点");
        } else {
            ((TextAndTextView) holder.getView(R.id.tv_and_name)).setContent("未预约");
            ((TextAndTextView) holder.getView(R.id.tv_and_name)).setContentColor(Color.parseColor("#ff8126"));
            holder.setOnClickListener(R.id.edit_submit, new OnItemChildClickListener());
            holder.setText(R.id.edit_submit, "预约考点");
        }
        //考试类型
        if (item.getEXAM_TYPE().equals("8")) {//笔试
            ((TextAndTextView) holder.getView(R.id.tv_and_term)).setAll("考试类型", "笔试");
        } else if (item.getEXAM_TYPE().equals("11")) {//机考
            ((TextAndTextView) holder.getView(R.id.tv_and_term)).setAll("考试类型", "机考");
        }
        //考点名称
        ((TextAndTextView) holder.getView(R.id.tv_and_address_name)).setAll("考点名称", item.getPOINT_NAME());
        //考点区域
        ((TextAndTextView) holder.getView(R.id.tv_and_address_area)).setAll("考点区域", item.getAREA_NAME());
        //考点地址
        ((TextAndTextView) holder.getView(R.id.tv_and_address)).setAll("考点地址", item.getADDRESS());
        //可预约时段
        ((TextAndTextView) holder.getView(R.id.tv_and_time)).setAll("可预约时段", item.getSDATE() + "~" + item.getEDATE());

    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        // Every item must be a LearnExamPOINTLISTBean; any other type fails the cast with a
        // ClassCastException.
        bindItem(holder, (LearnExamPOINTLISTBean) o);
    }
}
