/*
 * Lists grade terms as collapsible headers, and each row holds a non-scrolling list fed by a
 * GradeItemAdapter built from that term's getTERM() entries. convert casts each item and calls
 * bindTerm, which reads isShow() to decide whether the inner list is visible. Taps on an inner row
 * go to the GradeClickListener registered through setGradeClickListener.
 */
package com.ixlavia.learnservice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnGradeDataRealBean;
import com.ixlavia.learnservice.bean.LearnGradeRealBean;
import com.ixlavia.learnservice.widght.LearnNoScrollListView;

import java.util.List;

public class GradeAdapter extends BaseQuickAdapter {
    /**
     * Kept so that each nested GradeItemAdapter can be created with it.
     */
    private Context context;
    protected GradeClickListener listener;

    public interface GradeClickListener {
        /**
         * item点击事件
         *
         * @param bean
         */
        void onGradeClick(LearnGradeRealBean bean);
    }

    public GradeAdapter(List<LearnGradeDataRealBean> data, Context context) {
        super(R.layout.learn_item_grade_head, data);
        this.context = context;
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
     * 绑定学期数据
     */
    protected void bindTerm(BaseViewHolder holder, final LearnGradeDataRealBean bean) {
        // For example, a term name of "2" gives the header "第2学期". A tap on the header is reported
        // through the adapter's child-click callback; this method only reads isShow() and does not
        // change it.
        holder.setText(R.id.tv_head, "第" + bean.getTERM_NAME() + "学期");
        holder.setOnClickListener(R.id.tv_head, new OnItemChildClickListener());
        LearnNoScrollListView listView = holder.getView(R.id.list);
        if (bean.isShow()) {
            holder.setImageResource(R.id.tv_arrow, R.mipmap.lift_icon);
            holder.setVisible(R.id.list, true);

            /**
             * 如果有二级列表的数据
             */
            if (bean.getTERM() != null && bean.getTERM().size() > 0) {//bean.getTERM()这个是学生成绩二级列表的数据
                // A new inner adapter is built on every bind, so the nested list always reflects
                // the current getTERM() list.
                GradeItemAdapter mAdapter = new GradeItemAdapter(context, bean.getTERM());
                listView.setAdapter(mAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The row id, cast to int, is used as the index into getTERM(); a negative
                        // id, or no registered listener, makes the tap do nothing.
                        if (id >= 0 && listener != null) {
                            listener.onGradeClick(bean.getTERM().get((int) id));
                        }
                    }
                });
            } else {
                // An expanded term whose getTERM() list is null or empty shows no inner list.
                holder.setVisible(R.id.list, false);
            }
        } else {
            holder.setImageResource(R.id.tv_arrow, R.mipmap.lift_icon);
            holder.setVisible(R.id.list, false);
        }
    }

    public void setGradeClickListener(GradeClickListener mlistener) {
        this.listener = mlistener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindTerm(baseViewHolder, (LearnGradeDataRealBean) o);
    }
}
