/*
 * Shows a single-choice option list for a question inside a video. selectSingle keeps at most one
 * option checked. showAnswers turns on result mode and writes isRight from each option's IS_ANSWER
 * flag, so bindOption can paint the checked option as right or warn. clearAnswers turns result
 * mode off and unchecks and ungrades every option for a new attempt. Each method refreshes the
 * whole list once it has changed the data.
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

public class VideoRadioAdapter extends BaseQuickAdapter<StudyVideoMapOptionBean, BaseViewHolder>{


    /**
     * Set to true by showAnswers and to false by clearAnswers; read in bindOption.
     */
    private boolean showResult = false;

    public VideoRadioAdapter() {
        super(R.layout.study_videotopic_radio_item, null);
    }

    /**
     * Call this once the user has chosen. For example, with B checked and only A's IS_ANSWER set
     * to "Y", B gets isRight false and draws as warn. A gets isRight true but stays normal because
     * it is unchecked.
     */
    public void showAnswers(){
        showResult = true;
        List<StudyVideoMapOptionBean> list=getData();
        for (int i =0;i<list.size();i++){
            StudyVideoMapOptionBean radioOptionBean=list.get(i);
            if (radioOptionBean.getMap().isChecked()){
                if(radioOptionBean.getMap().getIS_ANSWER().equals("Y")){
                    radioOptionBean.getMap().setRight(true);
                }else{
                    radioOptionBean.getMap().setRight(false);
                }
            }

            // Correct options are marked whether or not they were selected, so IS_ANSWER must be
            // non-null on every option.
            if(radioOptionBean.getMap().getIS_ANSWER().equals("Y")){
                radioOptionBean.getMap().setRight(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Tapping the checked option again clears it and leaves no selection; tapping another option
     * moves the selection there.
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
        // The row's layout position indexes OptionLetters.letters, so rows cannot outnumber its
        // entries.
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

    public void clearAnswers() {
        showResult = false;
        for (StudyVideoMapOptionBean data:getData()){
            data.getMap().setChecked(false);
            data.getMap().setRight(false);
        }
        notifyDataSetChanged();
    }
}
