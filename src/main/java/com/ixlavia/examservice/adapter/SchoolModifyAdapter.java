/*
 * Binds each ExamBean in the list to a row showing a test-site title, the assigned site name and
 * address, and a button that hands the row's bean to an OnModifyClickListener. getView inflates a
 * row once and caches its views in a SchoolModifyViewHolder stored as the view's tag. When the
 * list hands back a recycled row, getView reuses that holder. The listener is optional and can be
 * set after construction; until then, button clicks do nothing.
 */
package com.ixlavia.examservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.adapter.BaseListAdapter;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.List;

public class SchoolModifyAdapter extends BaseListAdapter {
    private OnModifyClickListener listener;

    public SchoolModifyAdapter(Context context, int p_layout_res_id, int p_item_ViewsId, List p_list_data) {
        super(context, p_layout_res_id, p_item_ViewsId, p_list_data);
    }

    @Override
    public int getTypeCount() {
        return 1;
    }

    public void setOnModifyClickListener(OnModifyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SchoolModifyViewHolder viewHolder;

        // Only a freshly inflated row runs the findViewById lookups; a recycled row already
        // carries the holder set as its tag here, so scrolling does not repeat them.
        if (view == null) {
            viewHolder = new SchoolModifyViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_exam_school_modify_list, null);
            view.setTag(viewHolder);

            viewHolder.titleView = (TextView) view.findViewById(R.id.tv_examSchoolModifyTitle);
            viewHolder.descView = (TextView) view.findViewById(R.id.tv_examSchoolModifyDesc);
            viewHolder.addressView = (TextView) view.findViewById(R.id.tv_examSchoolModifyAddress);

            //Buttons
            viewHolder.modifyButton = (Button) view.findViewById(R.id.bt_examSchoolModify);

            //RelativeLayout
            viewHolder.infoLayout = (RelativeLayout) view.findViewById(R.id.rl_infoLayout);
        } else {
            viewHolder = (SchoolModifyViewHolder) view.getTag();
        }

        // Declared final so the anonymous click listener below can capture it; a new listener is
        // built on every bind, so a recycled button always reports the bean of the row it
        // currently shows.
        final ExamBean examBean = (ExamBean) dataList.get(i);

        View.OnClickListener listenerClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.bt_examSchoolModify) {
                    // The listener may still be null if setOnModifyClickListener was never called,
                    // in which case the click is ignored.
                    if (listener != null)
                        listener.onModifyClick(examBean);
                } else if (view.getId() == R.id.bt_examSchoolChoose) {
                    if (listener != null)
                        listener.onModifyClick(examBean);
                }
            }
        };

        String examType = examBean.getEXAM_TYPE();
        String pointName = examBean.getPOINT_NAME();
        String address = examBean.getADDRESS();

        // Exam type codes "8" and "11" each select one fixed title text; any other code leaves the
        // title text unchanged.
        if (StringUtils2.isEqual(examType, "8")) {
            viewHolder.titleView.setText("笔试考点");
        } else if (StringUtils2.isEqual(examType, "11")) {
            viewHolder.titleView.setText("机考考点");
        }

        // An empty point name means no site is assigned yet: the button reads "选择考点" and the name
        // and address fall back to "--". Otherwise the button reads "修改考点" and the stored name and
        // address are shown.
        if (StringUtils2.isEmpty(pointName)) {
            viewHolder.modifyButton.setText("选择考点");
            viewHolder.descView.setText("--");
            viewHolder.addressView.setText("地址：--");
        } else {
            viewHolder.modifyButton.setText("修改考点");
            viewHolder.descView.setText(pointName);
            viewHolder.addressView.setText("地址：" + address);
        }

        viewHolder.modifyButton.setOnClickListener(listenerClick);

        return view;
    }

    static class SchoolModifyViewHolder {
        TextView titleView;
        TextView descView;
        TextView addressView;

        //Button
        Button modifyButton;

        //RelativeLayout
        RelativeLayout infoLayout;
    }

    public interface OnModifyClickListener {
        void onModifyClick(ExamBean examBean);
    }
}
