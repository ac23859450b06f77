/*
 * Shows a single-choice option list. selectSingle checks the tapped option and unchecks all the
 * others, or clears the tapped option if it was already checked, and then redraws the whole list.
 * bindOption styles each letter badge from the checked flag. After setShowResult(true) it uses the
 * option's stored isRight flag, which this adapter reads but never sets.
 */
package com.ixlavia.study.adapter.option;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyTopicOptionMapBean;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class RadioOptionAdapter extends BaseQuickAdapter<StudyTopicOptionMapBean, BaseViewHolder>{


    /**
     * False shows checked rows as pressed; true grades them as right or warn.
     */
    private boolean showResult = false;

    public RadioOptionAdapter() {
        super(R.layout.study_videotopic_radio_item, null);
    }

    /**
     * Tapping the selected option leaves no selection, and at most one option is checked
     * afterwards. Every row may change, so the whole list is refreshed rather than a single item.
     */
    public void selectSingle(int position){
        List<StudyTopicOptionMapBean> list=getData();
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

    protected void bindOption(BaseViewHolder holder, StudyTopicOptionMapBean data) {
        if(!TextUtils.isEmpty(data.getMap().getOPTION_CONTENT())){
            RichText.from(data.getMap().getOPTION_CONTENT()).clickable(false).into((TextView)holder.getView(R.id.questionContent));
        }
        // Letters come from OptionLetters.letters by layout position, so the row count must stay
        // within that array.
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
            // Unchecked rows get the normal badge whatever the result mode.
            holder.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            holder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_normal);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyTopicOptionMapBean item) {
        bindOption(holder, item);
    }

    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
    }
}
