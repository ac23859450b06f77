/*
 * Shows the options of a multiple-choice question. Each option is labelled with a letter from
 * OptionLetters by row position, and the label is styled by the option's checked flag.
 * toggleChecked flips one option's flag and refreshes only that row, leaving every other option
 * unchanged.
 */
package com.ixlavia.study.questionnaire;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyQuestionNairesOptBean;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class QuestionCheckboxAdapter extends BaseQuickAdapter<StudyQuestionNairesOptBean, BaseViewHolder> {

    public QuestionCheckboxAdapter() {
        super(R.layout.study_questionnaires_checkbox_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyQuestionNairesOptBean o) {
        bindOption(holder, o);
    }

    /**
     * Only the option at index changes. An index outside the list changes no data, although
     * notifyItemChanged is still called with it.
     */
    public void toggleChecked(int index) {
        List<StudyQuestionNairesOptBean> data = this.getData();
        for (int i = 0; i < data.size(); i++) {
            if (i == index) {
                if (data.get(i).getMap().isChecked()) {
                    data.get(i).getMap().setChecked(false);
                } else {
                    data.get(i).getMap().setChecked(true);
                }
            }
        }
        notifyItemChanged(index);
    }

    protected void bindOption(final BaseViewHolder holder, final StudyQuestionNairesOptBean bean) {

        if (!TextUtils.isEmpty(bean.getMap().getRESULT_CONTENT())) {
            RichText.from(bean.getMap().getRESULT_CONTENT()).clickable(false).into((TextView) holder.getView(R.id.questionContent));
        }

        // The letter comes from the row's layout position, so row 0 gets letters[0]. The letters
        // array must have at least as many entries as there are options.
        holder.setText(R.id.questionOpt, OptionLetters.letters[holder.getLayoutPosition()]);

        // Checked options get white text on the pressed drawable; unchecked ones get grey #666666
        // text on the normal drawable.
        if (bean.getMap().isChecked()) {
            holder.setTextColor(R.id.questionOpt, Color.WHITE);
            holder.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_press);
        } else {
            holder.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            holder.setBackgroundRes(R.id.questionOpt, R.drawable.study_checkboxtheme_normal);
        }
    }

}
