/*
 * Groups orders by term. Each OucOrderLISTBean becomes a header showing TERM_NAME. Taps on the
 * header title are reported through the adapter's item-child click mechanism. When the bean's
 * isShow flag is set, the row expands a nested NoScrollListView backed by OrderAppointmentAdapter
 * over that term's appointments. Taps on an appointment are forwarded to the listener registered
 * with setOnAppointmentClickListener.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucOrderAPPOINTMENTLISTBean;
import com.evrivio.mobile.bean.OucOrderLISTBean;
import com.evrivio.mobile.widget.NoScrollListView;

import java.util.List;

/**
 * 订单分组适配器
 */

public class OrderHeadAdapter extends BaseQuickAdapter<OucOrderLISTBean, BaseViewHolder> {
    private Context context;
    private OnAppointmentClickListener listener;

    public OrderHeadAdapter(List<OucOrderLISTBean> data, Context context) {
        super(R.layout.item_order_head, data);
        this.context = context;
    }

    /**
     * Empties the backing list in place. A null list is skipped, but the adapter is still
     * notified.
     */
    public void clearData() {
        if (getData() != null) {
            getData().clear();
        }
        notifyDataSetChanged();
    }

    protected void bindHeader(BaseViewHolder helper, final OucOrderLISTBean bean) {
        //标题 点击事件
        helper.setText(R.id.tv_head, bean.getTERM_NAME());
        helper.setOnClickListener(R.id.tv_head, new OnItemChildClickListener());
        // Expansion is driven purely by isShow at bind time. An expanded header builds a fresh
        // OrderAppointmentAdapter on every bind, while a collapsed one hides the list and shows
        // the plain arrow.
        if (bean.isShow()) {
            helper.setImageResource(R.id.tv_arrow, R.mipmap.arrow_down);
            helper.setVisible(R.id.list, true);
            OrderAppointmentAdapter adapter = new OrderAppointmentAdapter(context, bean.getAPPOINTMENTLIST());
            final NoScrollListView view = helper.getView(R.id.list);
            view.setAdapter(adapter);
            view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item id is cast to int and used as the index into the appointment list,
                    // so the result is only correct when OrderAppointmentAdapter reports ids equal
                    // to positions. Negative ids, and clicks made before a listener is set, are
                    // ignored.
                    if (id >= 0 && listener != null) {
                        listener.onAppointmentClick(bean.getAPPOINTMENTLIST().get((int) id));
                    }
                }
            });
        } else {
            helper.setImageResource(R.id.tv_arrow, R.mipmap.arrow);
            helper.setVisible(R.id.list, false);
        }
    }

    /**
     * The listener is read when a click happens, not when the row is bound, so setting it after
     * rows are displayed still takes effect.
     */
    public void setOnAppointmentClickListener(OnAppointmentClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OucOrderLISTBean o) {
        bindHeader(baseViewHolder, o);
    }

    public interface OnAppointmentClickListener {
        void onAppointmentClick(OucOrderAPPOINTMENTLISTBean appointment);
    }
}
