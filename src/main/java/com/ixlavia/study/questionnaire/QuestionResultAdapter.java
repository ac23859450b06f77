/*
 * Shows the vote result of each questionnaire option: a letter from OptionLetters joined to the
 * option text, and a NumberProgressBar filled to the option's percentage.
 */
package com.ixlavia.study.questionnaire;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyQuestionNairesOptBean;

public class QuestionResultAdapter extends BaseQuickAdapter<StudyQuestionNairesOptBean, BaseViewHolder> {
    public QuestionResultAdapter() {
        super(R.layout.study_adapter_questionnaires_result, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyQuestionNairesOptBean o) {
        bindResult(holder, o);
    }

    protected void bindResult(final BaseViewHolder holder, final StudyQuestionNairesOptBean bean) {
        // The letter and the text are joined with no separator, so the option text "Yes" in row 1
        // reads as letters[1] followed directly by Yes.
        holder.setText(R.id.questionOpt, OptionLetters.letters[holder.getLayoutPosition()] + bean.getMap().getRESULT_CONTENT());
        //设置投票百分比
        if (!TextUtils.isEmpty(bean.getMap().getPERCENTAGE())) {
            // A PERCENTAGE that is not a whole number, such as "12.5", fails parseInt, and the bar
            // is set to 0. An empty value leaves the bar untouched.
            int percent = 0;

            try {
                percent = Integer.parseInt(bean.getMap().getPERCENTAGE());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((NumberProgressBar) holder.getView(R.id.numberbar)).setProgress(percent);
        }
    }

}
