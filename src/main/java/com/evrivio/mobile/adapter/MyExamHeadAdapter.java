/*
 * Shows one collapsible header per exam term, with that term's exam courses in a nested
 * non-scrolling list when it is expanded. convert casts each item to a term bean and binds it.
 * Taps on the header go to the adapter's child-click handling. Taps on a course row go to the
 * listener registered through setOnCourseClickListener.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucMyExamCourseBean;
import com.evrivio.mobile.bean.OucMyExamListBean;
import com.evrivio.mobile.widget.NoScrollListView;

import java.util.List;

public class MyExamHeadAdapter extends BaseQuickAdapter {
    private OnCourseClickListener listener;
    private Context context;

    public MyExamHeadAdapter(List<OucMyExamListBean> data, Context context) {
        super(R.layout.item_my_exam_head, data);
        this.context = context;
    }

    /**
     * Empties the backing list when there is one and always refreshes, so the screen shows no
     * terms afterwards.
     */
    public void clearData() {

        if (getData() != null) {
            this.getData().clear();
        }
        notifyDataSetChanged();
    }

    protected void bindHeader(BaseViewHolder holder, final OucMyExamListBean bean) {
        holder.setText(R.id.tv_head, bean.getTERM_NAME())
                .setOnClickListener(R.id.tv_head, new OnItemChildClickListener());
        // An expanded term gets the down arrow, a visible list and a fresh ExamCourseAdapter over
        // its exam list on every bind. A collapsed term only swaps the arrow and hides the list.
        if (bean.isShow()) {
            holder.setImageResource(R.id.tv_arrow, R.mipmap.arrow_down)
                    .setVisible(R.id.list, true);
            ExamCourseAdapter adapter = new ExamCourseAdapter(context, bean.getEXAMLIST());
            NoScrollListView noScrollListView = holder.getView(R.id.list);
            noScrollListView.setAdapter(adapter);
            noScrollListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row id serves as the index into the term's exam list. The listener field
                    // is read at tap time, so a listener registered after binding still receives
                    // clicks.
                    if (id >= 0 && listener != null) {
                        listener.onCourseClick(bean.getEXAMLIST().get((int) id));
                    }
                }

            });
        } else {
            holder.setImageResource(R.id.tv_arrow, R.mipmap.arrow);
            holder.setVisible(R.id.list,false);
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindHeader(holder, (OucMyExamListBean) o);
    }

    public interface OnCourseClickListener {
        void onCourseClick(OucMyExamCourseBean kechengBean);
    }

    public void setOnCourseClickListener(OnCourseClickListener l) {
        listener = l;
    }
}
