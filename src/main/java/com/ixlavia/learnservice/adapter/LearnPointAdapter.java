/*
 * Lists selectable learning-centre addresses with single choice. convert casts each item, and
 * bindAddress writes its name, region and address as three lines and picks the rb_exam background
 * from isChecked(). selectItem rewrites the checked flags across the whole list and then redraws
 * it.
 */
package com.ixlavia.learnservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnOrderStartContentBean;

import java.util.List;

public class LearnPointAdapter extends BaseQuickAdapter {
    public LearnPointAdapter() {
        super(R.layout.learn_item_exam_text_items, null);
    }

    /**
     * 清空数据
     */
    public void clearData() {
        if (getData() != null) {
            getData().clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 单选的点击事件
     */
    public void selectItem(int position) {
        // Tapping the checked item unchecks it, and all other items are always unchecked. For
        // example, with item 1 checked, selectItem(1) leaves nothing checked and selectItem(2)
        // leaves only item 2 checked; a position outside the list clears all of them.
        if (getData() != null) {
            List<LearnOrderStartContentBean> list = getData();
            int length = list.size();
            for (int i = 0; i < length; i++) {
                LearnOrderStartContentBean bean = list.get(i);
                if (i == position) {
                    if (bean.isChecked()) {
                        bean.setChecked(false);
                    } else {
                        bean.setChecked(true);
                    }
                } else {
                    bean.setChecked(false);
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * 绑定学习中心数据
     */
    protected void bindAddress(BaseViewHolder holder, LearnOrderStartContentBean item) {
        // Province and city are joined with no separator between them.
        holder.setText(R.id.tv_address, "名称：" + item.getPOINT_NAME() + "\n区域：" + item.getPROVINCE_NAME() + item.getCITY_NAME() + "\n地址：" + item.getADDRESS());
        if (item.isChecked()) {
            holder.setBackgroundRes(R.id.rb_exam, R.drawable.bg_line_blue_oval);
        } else {
            holder.setBackgroundRes(R.id.rb_exam, R.drawable.bg_line_all_oval);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindAddress(baseViewHolder, (LearnOrderStartContentBean) o);

    }
}
