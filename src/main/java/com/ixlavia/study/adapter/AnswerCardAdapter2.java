/*
 * Supplies answer-card cells to an AdapterView, one per StudyPracticeSubmitBean in the list passed
 * to the constructor. The list is kept by reference, so changes the caller makes to it show on the
 * next notifyDataSetChanged. getView recycles rows through a tag-stored holder and gives each cell
 * the question's one-based number and a background chosen by whether CATCH_POINT is empty.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyPracticeSubmitBean;

import java.util.List;

public class AnswerCardAdapter2 extends BaseAdapter {
    private LayoutInflater inflater;
    private java.util.List<StudyPracticeSubmitBean> answers;

    public AnswerCardAdapter2(Context context, List<StudyPracticeSubmitBean> answers) {
        inflater = LayoutInflater.from(context);
        this.answers = answers;
    }

    public StudyPracticeSubmitBean getAnswer(int position) {
        return answers.get(position);
    }

    @Override
    public int getCount() {
        return answers.size();
    }

    @Override
    public Object getItem(int position) {
        return getAnswer(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnswerCardViewHolder holder;
        // A row is inflated and its views looked up only when there is nothing to recycle; later
        // binds reuse the holder kept in the tag.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.study_item_exam_answer_card, parent, false);
            holder = new AnswerCardViewHolder();
            holder.answerButton = (Button) convertView.findViewById(R.id.btn_answer_card);
            holder.correctIcon = (IconTextView) convertView.findViewById(R.id.correctIcon);
            convertView.setTag(holder);
        } else {
            holder = (AnswerCardViewHolder) convertView.getTag();
        }

        StudyPracticeSubmitBean answer = getAnswer(position);
        // getIndex is zero-based, so an index of 4 is shown as 5.
        holder.answerButton.setText(Integer.toString(answer.getIndex() + 1));

        // A non-empty CATCH_POINT selects the right-answer background, and a null or empty one
        // selects the warning background. Both branches set white text and hide correctIcon, so a
        // recycled row keeps none of its old look.
        if (!TextUtils.isEmpty(answer.getCATCH_POINT())) {
			holder.answerButton.setBackgroundResource(R.drawable.study_result_anscrad_right);
			holder.answerButton.setTextColor(Color.WHITE);
			holder.correctIcon.setVisibility(View.GONE);
		} else {
			holder.answerButton.setBackgroundResource(R.drawable.study_result_anscard_warn);
			holder.answerButton.setTextColor(Color.WHITE);
			holder.correctIcon.setVisibility(View.GONE);
		}

        return convertView;
    }

    static class AnswerCardViewHolder {
        public Button answerButton;
        public IconTextView correctIcon;
    }

}
