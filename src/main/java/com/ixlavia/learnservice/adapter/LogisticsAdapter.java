/*
 * Draws a vertical logistics timeline. convert casts each item, and bindLogistics styles the row
 * by its layout position: row 0, the top one, is green and the rest are grey. It then sets the
 * connecting lines and fills in the status and time text.
 */
package com.ixlavia.learnservice.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnOrderLogisticsDeatilBean;

public class LogisticsAdapter extends BaseQuickAdapter {
    public LogisticsAdapter() {
        super(R.layout.learn_item_order_logistics, null);
    }

    /**
     * 绑定物流数据,位置从上至下为0,1,2.......
     */
    protected void bindLogistics(BaseViewHolder holder, LearnOrderLogisticsDeatilBean item) {
        if (holder.getLayoutPosition() == 0) {
            holder.setBackgroundRes(R.id.img_state, R.drawable.bg_green_circle)
                    .setTextColor(R.id.txt_state, Color.parseColor("#1bab57"))
                    .setTextColor(R.id.txt_time, Color.parseColor("#1bab57"));
        } else {
            holder.setBackgroundRes(R.id.img_state, R.drawable.bg_write_oval)
                    .setTextColor(R.id.txt_state, Color.parseColor("#555555"))
                    .setTextColor(R.id.txt_time, Color.parseColor("#555555"));
        }
        /**
         * 下线和上线的显示隐藏
         */
        if (holder.getLayoutPosition() == 0) {
            // INVISIBLE hides the top line but keeps its space. With three entries, row 0 shows
            // only the lower line, row 1 both lines and row 2 only the upper one; a single entry
            // shows neither, since the size check fails.
            holder.getView(R.id.top_line).setVisibility(View.INVISIBLE);
            holder.setVisible(R.id.down_line, getData().size() > 1);
        } else if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.setVisible(R.id.top_line, true)
                    .setVisible(R.id.down_line, false);
        } else {
            holder.setVisible(R.id.top_line, true)
                    .setVisible(R.id.down_line, true);
        }
        holder.setText(R.id.txt_state, item.getContext())//物流状态
                .setText(R.id.txt_time, item.getTime());//物流时间
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindLogistics(baseViewHolder, (LearnOrderLogisticsDeatilBean) o);
    }
}
