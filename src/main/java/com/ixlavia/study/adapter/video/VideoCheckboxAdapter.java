/*
 * Shows a multiple-choice option list for a question inside a video, with its own grading step.
 * toggleChecked flips single options. showAnswers turns on result mode and writes isRight from
 * each option's IS_ANSWER flag, after which bindOption shows checked options as right or warn.
 * clearAnswers turns result mode off and resets both flags so the question can be answered again.
 * Each of these methods refreshes the view after changing the data.
 */
package com.ixlavia.study.adapter.video;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyVideoMapOptionBean;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class VideoCheckboxAdapter extends BaseQuickAdapter<StudyVideoMapOptionBean, BaseViewHolder>{


    /**
     * Set only by showAnswers and clearAnswers; it decides whether checked rows are graded or just
     * shown as pressed.
     */
    private boolean showResult = false;

    public VideoCheckboxAdapter() {
        super(R.layout.study_checkbox_item, null);
    }

    /**
     * IS_ANSWER must be non-null on every option, because equals is called on it.
     */
    public void showAnswers(){
        showResult = true;
        List<StudyVideoMapOptionBean> list=getData();
        for (int i =0;i<list.size();i++){
            StudyVideoMapOptionBean questionOptionBean=list.get(i);
            // A checked option is right exactly when IS_ANSWER is "Y"; a checked wrong option is
            // set false, so it draws with the warn badge.
            if (questionOptionBean.getMap().isChecked()){
                if(questionOptionBean.getMap().getIS_ANSWER().equals("Y")){
                    questionOptionBean.getMap().setRight(true);
                }else{
                    questionOptionBean.getMap().setRight(false);
                }
            }

            // Every correct option is marked right even when unchecked. Because bindOption reads
            // isRight only for checked rows, unchecked correct options still draw as normal.
            if(questionOptionBean.getMap().getIS_ANSWER().equals("Y")){
                questionOptionBean.getMap().setRight(true);
            }
        }
        notifyDataSetChanged();
    }

    public void toggleChecked(int position){
        List<StudyVideoMapOptionBean> list=getData();
        for (int i =0;i<list.size();i++){
            if (i==position){
                if (list.get(i).getMap().isChecked()){
                    list.get(i).getMap().setChecked(false);
                }else{
                    list.get(i).getMap().setChecked(true);
                }
            }
        }
        notifyItemChanged(position);
    }

    protected void bindOption(BaseViewHolder holder, StudyVideoMapOptionBean data) {
        if(!TextUtils.isEmpty(data.getMap().getOPTION_CONTENT())){
            RichText.from(data.getMap().getOPTION_CONTENT()).clickable(false).into((TextView)holder.getView(R.id.questionContent));
        }
        holder.setText(R.id.questionOpt, OptionLetters.letters[holder.getLayoutPosition()]);

        if(data.getMap().isChecked()){
            if (showResult){
                if (data.getMap().isRight()){
                    holder.setTextColor(R.id.questionOpt,Color.WHITE);
                    holder.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_right);
                }else{
                    holder.setTextColor(R.id.questionOpt,Color.WHITE);
                    holder.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_warn);
                }
            }else{
                holder.setTextColor(R.id.questionOpt,Color.WHITE);
                holder.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_press);
            }
        }else{
            holder.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            holder.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_normal);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyVideoMapOptionBean item) {
        bindOption(holder, item );
    }

    /**
     * Resets showResult, the checked flag and isRight on every option, undoing both toggleChecked
     * and showAnswers.
     */
    public void clearAnswers() {
        showResult = false;
        for (StudyVideoMapOptionBean data:getData()){
            data.getMap().setChecked(false);
            data.getMap().setRight(false);
        }
        notifyDataSetChanged();
    }
}
