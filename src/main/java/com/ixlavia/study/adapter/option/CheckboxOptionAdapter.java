/*
 * Shows a multiple-choice option list in which each row can be checked on its own. A click handler
 * calls toggleChecked to flip one option's checked flag and redraw that row. convert then binds
 * each row through bindOption, which paints the letter badge from the checked flag. After
 * setShowResult(true), checked rows are painted from the option's stored isRight flag instead,
 * which this adapter reads but never sets.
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

public class CheckboxOptionAdapter extends BaseQuickAdapter<StudyTopicOptionMapBean, BaseViewHolder>{

    /**
     * When false, every checked option gets the pressed style; when true, checked options show the
     * right or warn style instead.
     */
    private boolean showResult = false;

    public CheckboxOptionAdapter() {
        super(R.layout.study_checkbox_item, null);
    }

    /**
     * Only the item at position flips, so other selections remain, and notifyItemChanged redraws
     * just that row.
     */
    public void toggleChecked(int position){
        List<StudyTopicOptionMapBean> list=getData();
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

    protected void bindOption(BaseViewHolder holder, StudyTopicOptionMapBean data) {
        if(!TextUtils.isEmpty(data.getMap().getOPTION_CONTENT())){
            RichText.from(data.getMap().getOPTION_CONTENT()).clickable(false).into((TextView)holder.getView(R.id.questionContent));
        }
        // The badge letter is OptionLetters.letters at the row's layout position, so the list can
        // hold no more rows than that array has entries.
        holder.setText(R.id.questionOpt, OptionLetters.letters[holder.getLayoutPosition()]);

        // Unchecked rows keep the normal badge even in result mode, so only options the user chose
        // are graded.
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

    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyTopicOptionMapBean item) {
        bindOption(holder,item );
    }
}
