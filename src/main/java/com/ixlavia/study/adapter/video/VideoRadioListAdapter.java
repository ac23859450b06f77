/*
 * Shows a single-choice option list for a video question and grades it in place. selectSingle
 * moves or clears the one checked option. showAnswers switches on result mode and copies each
 * option's IS_ANSWER verdict into isRight. bindOption then draws the checked row as right or warn
 * and every other row as normal. clearAnswers returns all options and the mode to their unanswered
 * state, and each method redraws the full list.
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

public class VideoRadioListAdapter extends BaseQuickAdapter<StudyVideoMapOptionBean, BaseViewHolder>{


    /**
     * Decides in bindOption whether a checked row is graded or merely shown as pressed; only
     * showAnswers and clearAnswers change it.
     */
    private boolean showResult = false;

    public VideoRadioListAdapter() {
        super(R.layout.study_videotopic_radio_item, null);
    }

    /**
     * Worked case: options A, B, C with C checked and only B's IS_ANSWER "Y". C gets isRight false
     * and shows warn, B gets isRight true but draws as normal, and A is left as it was.
     */
    public void showAnswers(){
        showResult = true;
        List<StudyVideoMapOptionBean> list=getData();
        for (int i =0;i<list.size();i++){
            StudyVideoMapOptionBean radioListOptionBean=list.get(i);
            if (radioListOptionBean.getMap().isChecked()){
                if(radioListOptionBean.getMap().getIS_ANSWER().equals("Y")){
                    radioListOptionBean.getMap().setRight(true);
                }else{
                    radioListOptionBean.getMap().setRight(false);
                }
            }

            if(radioListOptionBean.getMap().getIS_ANSWER().equals("Y")){
                radioListOptionBean.getMap().setRight(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Re-tapping the checked option clears it; any other tap checks only that option, so at most
     * one stays checked.
     */
    public void selectSingle(int position){
        List<StudyVideoMapOptionBean> list=getData();
        for (int i =0;i<list.size();i++){
            if (i==position){
                if (list.get(i).getMap().isChecked()){
                    list.get(i).getMap().setChecked(false);
                }else{
                    list.get(i).getMap().setChecked(true);
                }
            }else{
                list.get(i).getMap().setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    protected void bindOption(BaseViewHolder holder, StudyVideoMapOptionBean data) {
        if(!TextUtils.isEmpty(data.getMap().getOPTION_CONTENT())){
            RichText.from(data.getMap().getOPTION_CONTENT()).clickable(false).into((TextView)holder.getView(R.id.questionContent));
        }
        // The letter is looked up in OptionLetters.letters by layout position, which limits how
        // many rows the list may hold.
        holder.setText(R.id.questionOpt, OptionLetters.letters[holder.getLayoutPosition()]);

        if(data.getMap().isChecked()){
            if (showResult){
                if (data.getMap().isRight()){
                    holder.setTextColor(R.id.questionOpt,Color.WHITE);
                    holder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_right);
                }else{
                    holder.setTextColor(R.id.questionOpt,Color.WHITE);
                    holder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_warn);
                }
            }else{
                holder.setTextColor(R.id.questionOpt,Color.WHITE);
                holder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_press);
            }
        }else{
            holder.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            holder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_normal);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyVideoMapOptionBean item) {
        bindOption(holder, item);
    }

    /**
     * Restores the unanswered state: result mode off, nothing checked and nothing marked right,
     * followed by one full refresh.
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
