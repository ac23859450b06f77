/*
 * Renders the catalog entries of an e-board activity list. bindItem sets the name and the type
 * label, then shows a score area depending on NEED_TYPE_CODE. It then uses PRO_OVER to choose
 * between a progress bar and a state icon. An empty string gives a zero bar, N and Y give the two
 * icons, and any other value is parsed as a number for the bar.
 */
package com.ixlavia.study.eboard;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyEboardActBean;
import com.ixlavia.study.widget.StudyProgressView;

public class EboardCatalogAdapter extends BaseQuickAdapter<StudyEboardActBean, BaseViewHolder> {

    public EboardCatalogAdapter() {
        super(R.layout.study_eboardcatalog_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyEboardActBean o) {
        bindItem(holder, o);
    }

    protected void bindItem(BaseViewHolder holder, StudyEboardActBean bean) {
        // The title and the type label are written only when non-empty, so an empty value leaves
        // whatever text the view already held.
        if (!TextUtils.isEmpty(bean.getACT_NAME())) {
            holder.setText(R.id.title, bean.getACT_NAME());
        }
        if (!TextUtils.isEmpty(bean.getACT_TYPE_NAME())) {
            holder.setText(R.id.time, bean.getACT_TYPE_NAME());
        }
        //设置是否需要考虑分数
        if (!TextUtils.isEmpty(bean.getNEED_TYPE_CODE())) {
            if (holder.getView(R.id.viewstub_score) == null) {
                ((ViewStub) holder.getView(R.id.viewstub_score)).inflate();
            }
            // A code other than N or Y leaves the visibility of the score area as it was.
            if (bean.getNEED_TYPE_CODE().equals("N")) {
                holder.getView(R.id.viewstub_score).setVisibility(View.GONE);
            } else if (bean.getNEED_TYPE_CODE().equals("Y")) {
                holder.getView(R.id.viewstub_score).setVisibility(View.VISIBLE);
                // A missing target score or earned score is shown as 0 rather than left blank.
                if (TextUtils.isEmpty(bean.getNEED_POINT())) {
                    holder.setText(R.id.totalScore, "0");
                } else {
                    holder.setText(R.id.totalScore, bean.getNEED_POINT());
                }

                if (TextUtils.isEmpty(bean.getPOINT())) {
                    holder.setText(R.id.score, "0");
                } else {
                    holder.setText(R.id.score, bean.getPOINT());
                }
            }
        }

        //根据PRO_OVER显示进度条或状态图标
        if (bean.getPRO_OVER().equals("")) {
            holder.setVisible(R.id.stateBar, true);
            holder.setVisible(R.id.stateIcon, false);
            ((StudyProgressView) holder.getView(R.id.stateBar)).setPercent(0);
            // invalidate makes the custom bar redraw with its new percent.
            holder.getView(R.id.stateBar).invalidate();
        }
        else if (bean.getPRO_OVER().equals("N")) {
            holder.setVisible(R.id.stateBar, false);
            holder.setVisible(R.id.stateIcon, true);
            holder.setBackgroundRes(R.id.stateIcon, R.mipmap.btn_cuowu);
        }
        else if (bean.getPRO_OVER().equals("Y")) {
            holder.setVisible(R.id.stateBar, false);
            holder.setVisible(R.id.stateIcon, true);
            holder.setBackgroundRes(R.id.stateIcon, R.mipmap.btn_wancheng);
            // For a completed item the earned points are written again, with an empty POINT shown
            // as 0, but only when the row has a score view.
            if (holder.getView(R.id.score) != null) {
                if (TextUtils.isEmpty(bean.getPOINT())) {
                    holder.setText(R.id.score, "0");
                } else {
                    holder.setText(R.id.score, bean.getPOINT());
                }
            }
        }
        //其余值按进度数值解析
        else {
            holder.setVisible(R.id.stateBar, true);
            holder.setVisible(R.id.stateIcon, false);
            // The parsed value is passed negated to setPercent, so a PRO_OVER of "40" gives -40. A
            // non-numeric value such as "abc" throws NumberFormatException, and the bar falls back
            // to 0.
            float per = 0f;
            try {
                per = Float.parseFloat(bean.getPRO_OVER());
                ((StudyProgressView) holder.getView(R.id.stateBar)).setPercent(-per);
                holder.getView(R.id.stateBar).invalidate();
            } catch (Exception e) {
                e.printStackTrace();
                ((StudyProgressView) holder.getView(R.id.stateBar)).setPercent(0);
                holder.getView(R.id.stateBar).invalidate();
            }

        }
    }
}
