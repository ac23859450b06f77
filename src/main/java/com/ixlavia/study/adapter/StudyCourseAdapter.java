/*
 * Binds a sectioned course list in which header rows carry a section name and data rows each
 * describe one activity. Items come in through the constructor, convert casts each one to
 * StudySectionActBean, and bindSection picks a branch by the row's view type. A data row is
 * matched by ACT_ID against a separate list of completion records. Those records arrive later
 * through setCompletions, which refreshes every row so each activity's score and state are redrawn
 * from findCompletion.
 */
package com.ixlavia.study.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyActCompletionBean;
import com.ixlavia.study.bean.StudySectionActBean;
import com.ixlavia.study.widget.StudyProgressView;

import java.util.ArrayList;
import java.util.List;

public class StudyCourseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
{
    /**
     * Completion records keyed by act id. The list starts empty and can be replaced, even by null,
     * through setCompletions; findCompletion handles the null case.
     */
    private List<StudyActCompletionBean> completions = new ArrayList<>();

    public StudyCourseAdapter(List data)
    {
        super(data);
        // Each view type maps to its own layout, so header and data rows must use these two type
        // constants for bindSection's switch to fill them.
        addItemType(StudySectionActBean.TYPE_HEADER, R.layout.study_course_item_head);
        addItemType(StudySectionActBean.TYPE_DATA, R.layout.study_course_item);
    }

    /**
     * 通过act_id找出对应的完成情况
     */
    public StudyActCompletionBean findCompletion(String course_id)
    {
        // Scans the list in order and returns the first record whose act id equals the argument.
        // It returns null when the list is null or empty, when nothing matches, or when the
        // argument is null.
        if (completions != null && completions.size() != 0)
        {
            for (int i = 0; i < completions.size(); i++)
            {
                if (completions.get(i).getAct_id().equals(course_id))
                {
                    return completions.get(i);
                }
            }
        }
        return null;
    }


    public void clearData()
    {
        // Clears the adapter's list in place and refreshes only when it holds rows, so an already
        // empty list triggers no redraw.
        if (getData() != null && getData().size() > 0)
        {
            getData().clear();
            notifyDataSetChanged();
        }
    }

    protected void bindSection(BaseViewHolder holder, StudySectionActBean bean)
    {
        switch (holder.getItemViewType())
        {
            case StudySectionActBean.TYPE_HEADER:
                holder.setText(R.id.courseName, bean.pinnedHeaderName);
                break;
            case StudySectionActBean.TYPE_DATA:
                if (!TextUtils.isEmpty(bean.getACT_NAME()))
                    holder.setText(R.id.title, bean.getACT_NAME());

                // The label is the type name plus a required tag for "Y" or an elective tag for
                // "N"; any other code leaves the text unchanged.
                if (!TextUtils.isEmpty(bean.getACT_TYPE_NAME()) && !TextUtils.isEmpty(bean.getNEED_TYPE_CODE()))
                {
                    if (bean.getNEED_TYPE_CODE().equals("Y"))
                    {
                        holder.setText(R.id.time, bean.getACT_TYPE_NAME() + " · " + "必修" );
                    }else if (bean.getNEED_TYPE_CODE().equals("N"))
                    {
                        holder.setText(R.id.time, bean.getACT_TYPE_NAME() + " · " + "选修");
                    }

                }

                if (TextUtils.isEmpty(bean.getNEED_TYPE_CODE()) || bean.getNEED_TYPE_CODE().equals(""))
                {
                    holder.getView(R.id.viewstub_score).setVisibility(View.GONE);
                } else
                {
                    // The score block shows only for required activities, with NEED_POINT as the
                    // total or "0" when it is empty; elective rows and other codes hide it.
                    if (bean.getNEED_TYPE_CODE().equals("Y"))
                    {
                        if (bean.getNEED_POINT() == null || bean.getNEED_POINT().length()==0)
                        {
                            holder.setText(R.id.totalScore, "0");
                        } else
                        {
                            holder.setText(R.id.totalScore, bean.getNEED_POINT());
                        }
                        holder.getView(R.id.viewstub_score).setVisibility(View.VISIBLE);
                    } else
                    {
                        holder.getView(R.id.viewstub_score).setVisibility(View.GONE);
                    }
                }

                StudyActCompletionBean completion = findCompletion(bean.getACT_ID());

                if(completion!=null)
                {
                    if(completion.getPoint()!=null)
                        holder.setText(R.id.score,completion.getPoint()+"");
                    else
                        holder.setText(R.id.score,"0");
                    // pro_over chooses the state: "Y" shows the done icon, an empty string shows a
                    // bar at 0, "N" shows the error icon, and any other value is read as a number
                    // for the bar. For example "40" parses to 40.0, and setPercent receives -40.0.
                    // A non-numeric value makes Float.parseFloat throw NumberFormatException.
                    if (completion.getPro_over()!=null)
                    {
                        if (completion.getPro_over().equals("Y"))
                        {
                            //完成

                            holder.getView(R.id.stateIcon).setVisibility(View.VISIBLE);
                            ((ImageView) holder.getView(R.id.stateIcon)).setImageResource(R.mipmap.btn_wancheng);

                            holder.getView(R.id.stateBar).setVisibility(View.GONE);

                        } else if (completion.getPro_over().equals(""))
                        {
                            //未开始
                            holder.getView(R.id.stateBar).setVisibility(View.VISIBLE);

                            ((StudyProgressView) holder.getView(R.id.stateBar)).setPercent(0);
                            // Requests a redraw so the bar shows the new percent.
                            holder.getView(R.id.stateBar).invalidate();

                            holder.getView(R.id.stateIcon).setVisibility(View.GONE);


                        } else if (completion.getPro_over().equals("N"))
                        {
                            //错误
                            holder.getView(R.id.stateIcon).setVisibility(View.VISIBLE);
                            ((ImageView) holder.getView(R.id.stateIcon)).setImageResource(R.mipmap.btn_cuowu);


                            holder.getView(R.id.stateBar).setVisibility(View.GONE);

                        } else
                        {
                            //进行中（进度条）
                            float process = Float.parseFloat(completion.getPro_over());

                            holder.getView(R.id.stateBar).setVisibility(View.VISIBLE);

                            ((StudyProgressView) holder.getView(R.id.stateBar)).setPercent(-process);
                            holder.getView(R.id.stateBar).invalidate();

                            holder.getView(R.id.stateIcon).setVisibility(View.GONE);
                        }
                    }


                }

                break;
            default:
                break;
        }
    }

    public void setCompletions(List<StudyActCompletionBean> completions){
        // Replaces the list rather than merging into it, then refreshes all rows so each one
        // re-runs findCompletion against the new records.
        this.completions=completions;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item)
    {
        // Every item must be a StudySectionActBean; any other MultiItemEntity makes this cast
        // throw.
        bindSection(helper, (StudySectionActBean) item);
    }


}
