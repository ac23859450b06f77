/*
 * Shows the options of a single-choice question. selectOption flips the chosen option's flag,
 * clears every other option and reports the new state to the registered OnSelectListener. It then
 * redraws the whole list, because up to two rows can change. bindOption styles each letter label
 * from the flag.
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

public class QuestionRadioAdapter extends BaseQuickAdapter<StudyQuestionNairesOptBean, BaseViewHolder> {
    private OnSelectListener listener;

    public QuestionRadioAdapter() {
        super(R.layout.study_questionnaires_radio_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyQuestionNairesOptBean o) {
        bindOption(holder, o);
    }

    /**
     * Selecting the option that is already checked unchecks it, leaving no option checked. For
     * example, with options A and B and A checked, selectOption(0) leaves both unchecked and
     * reports (0, false).
     */
    public void selectOption(int index) {
        List<StudyQuestionNairesOptBean> data = this.getData();
        for (int i = 0; i < data.size(); i++) {
            if (i == index) {
                boolean isChecked = !(data.get(i).getMap().isChecked());
                data.get(i).getMap().setChecked(isChecked);
                // The listener fires only for the chosen index, after its flag has been set. No
                // listener may be registered, so it can be null here.
                if (listener != null) {
                    listener.onSelected(i, isChecked);
                }
            } else {
                data.get(i).getMap().setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    protected void bindOption(final BaseViewHolder holder, final StudyQuestionNairesOptBean bean) {
        if (!TextUtils.isEmpty(bean.getMap().getRESULT_CONTENT())) {
            RichText.from(bean.getMap().getRESULT_CONTENT()).clickable(false).into((TextView) holder.getView(R.id.questionContent));
        }

        // The letter is taken by layout position, so the letters array must cover every row.
        holder.setText(R.id.questionOpt, OptionLetters.letters[holder.getLayoutPosition()]);
        if (bean.getMap().isChecked()) {
            holder.setTextColor(R.id.questionOpt, Color.WHITE);
            holder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_press);
        } else {
            holder.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            holder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_normal);
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen index and whether that option is checked after the toggle.
     */
    public interface OnSelectListener {
        void onSelected(int index, boolean checked);
    }

}
