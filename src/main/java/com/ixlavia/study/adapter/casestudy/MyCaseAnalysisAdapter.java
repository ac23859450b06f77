/*
 * Binds the user's own case-analysis replies. Each row shows an avatar, a title, a rich-text
 * reply, a time and a grading area. The grading area depends on SCORE_POINT: unscored rows offer
 * an edit button, scored rows show a grade label and the teacher's comment, and failing rows also
 * offer a rewrite button. Both buttons post a StudyUpdateMyAnalyseEvent with the row's position on
 * the default EventBus for a subscriber to act on.
 */
package com.ixlavia.study.adapter.casestudy;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyMyCaseAnalysisBean;
import com.ixlavia.study.event.StudyUpdateMyAnalyseEvent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

public class MyCaseAnalysisAdapter extends BaseQuickAdapter<StudyMyCaseAnalysisBean, BaseViewHolder> {

    public MyCaseAnalysisAdapter() {
        super(R.layout.study_mycaseanalysis_item, null);
    }

    protected void bindAnalysis(final BaseViewHolder holder, StudyMyCaseAnalysisBean bean){
        //头像
        holder.setImageResource(R.id.replyIcon, R.mipmap.head);
        if(bean.getIMG_PATH()!=null && bean.getIMG_PATH().length()!=0){
            // 验证是否是正确的URL名称
            if (VerifyTool.IsUrl(bean.getIMG_PATH())) {
                // 加载头像
                ImageLoader2.loadImageWithPlaceholder(bean.getIMG_PATH(), ((CircleImageView) holder.getView(R.id.replyIcon)), R.mipmap.head, R.mipmap.head);
            }
        }

        //标题
        if(bean.getREPLY_TITLE()!=null&&bean.getREPLY_TITLE().length()!=0)
            holder.setText(R.id.replyProblem,bean.getREPLY_TITLE());
        else
            holder.setText(R.id.replyProblem,"");

        //回复内容
        if(bean.getREPLY_CONTENT()!=null&& bean.getREPLY_CONTENT().length()!=0)
        {
            // The reply is rendered as rich text with links disabled; empty content clears the
            // view instead.
            RichText.from(bean.getREPLY_CONTENT()).clickable(false).into(((TextView) holder.getView(R.id.replyReq)));
        }
        else
        {
            holder.setText(R.id.replyReq,"");
        }

        //回复时间(创建时间)
        if(bean.getCREATED_DT()!=null&&bean.getCREATED_DT().length()!=0)
        {
            holder.setText(R.id.replyTime,bean.getCREATED_DT());
        }
        else
        {
            holder.setText(R.id.replyTime,"");
        }


        // No score means the reply is not graded yet: the row shows the wait message and the edit
        // button, and hides the comment and the divider.
        if(bean.getSCORE_POINT()==null||bean.getSCORE_POINT().length()==0)
        {
            holder.setText(R.id.teacherIcon,"A");
            holder.setText(R.id.teacherText,"请等待老师评分");
            holder.setVisible(R.id.teacherBtn,true);
            holder.setText(R.id.teacherBtn,"修改");
            holder.setOnClickListener(R.id.teacherBtn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read when the button is tapped, not at bind time, so it
                    // reflects moves since binding. RecyclerView returns NO_POSITION (-1) if the
                    // row is gone.
                    EventBus.getDefault().post(new  StudyUpdateMyAnalyseEvent(holder.getAdapterPosition()));
                }
            });
            holder.getView(R.id.teacherMarkText).setVisibility(View.GONE);
            holder.getView(R.id.line).setVisibility(View.GONE);
        }else
        {
           // SCORE_POINT must be numeric here; Double.parseDouble throws NumberFormatException
           // otherwise.
           double score=Double.parseDouble(bean.getSCORE_POINT());
           // Grades are 90 and above excellent, 80 up to 90 good, 60 up to 80 pass, and below 60
           // fail. For example "85" parses to 85.0, clears 60, and 80 <= 85 < 90 gives the good
           // label.
           if(score>=60)
           {
               holder.setText(R.id.teacherIcon,"A");
               //分数
               if(score>=80&&score<90)
                   holder.setText(R.id.teacherText,"老师己评："+bean.getSCORE_POINT()+"，良好");
               else if(score>=90)
                   holder.setText(R.id.teacherText,"老师己评："+bean.getSCORE_POINT()+"，优秀");
               else
                   holder.setText(R.id.teacherText,"老师己评："+bean.getSCORE_POINT()+"，合格");

               //修改隐藏
               holder.getView(R.id.teacherBtn).setVisibility(View.GONE);
               //评语
               holder.setVisible(R.id.teacherMarkText,true);
               // Scored rows show the teacher's comment as rich text along with the divider line.
               RichText.from(bean.getTCHR_COMMENTS()).into(((TextView) holder.getView(R.id.teacherMarkText)));
               holder.setVisible(R.id.line,true);
           }else
           {
               holder.setText(R.id.teacherIcon,"A");
               holder.setText(R.id.teacherText,"老师己评："+bean.getSCORE_POINT()+"，不及格");
               // A failing score offers a rewrite button that posts the same event type and
               // position as the edit button on unscored rows.
               holder.setVisible(R.id.teacherBtn,true);
               holder.setText(R.id.teacherBtn,"重写");
               holder.setOnClickListener(R.id.teacherBtn, new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       EventBus.getDefault().post(new  StudyUpdateMyAnalyseEvent(holder.getAdapterPosition()));
                   }
               });
               holder.setVisible(R.id.teacherMarkText,true);
               RichText.from(bean.getTCHR_COMMENTS()).into(((TextView) holder.getView(R.id.teacherMarkText)));
               holder.setVisible(R.id.line,true);

           }
          }
      }

    @Override
    protected void convert(BaseViewHolder holder, StudyMyCaseAnalysisBean item) {
        bindAnalysis(holder,item);

    }
}
