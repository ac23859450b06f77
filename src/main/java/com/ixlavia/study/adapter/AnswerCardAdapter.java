/*
 * Binds a list of answer beans to a grid of numbered buttons, one per bean in list order, and
 * picks the done or undone background by whether the bean's answer is empty.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;

import java.util.List;

/**
 * Answer card grid: one numbered button per question, marked once the question is answered.
 */
public class AnswerCardAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<StudyVideoTopicCheckedBean> checkedList;

    public AnswerCardAdapter(Context context, List<StudyVideoTopicCheckedBean> checkedList) {
        inflater = LayoutInflater.from(context);
        this.checkedList = checkedList;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
        return checkedList == null ? 0 : checkedList.size();
    }

    @Override
    public Object getItem(int position) {
        return checkedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Cells are inflated only when there is no recycled view to reuse.
            convertView = inflater.inflate(R.layout.study_item_answer_card, parent, false);
        }
        Button button = (Button) convertView.findViewById(R.id.btn_answer_card);
        // Numbers start at 1, so position 0 shows "1".
        button.setText(Integer.toString(position + 1));
        // 已作答的题目用选中背景
        if (!TextUtils.isEmpty(checkedList.get(position).getAnswer())) {
            button.setBackgroundResource(R.drawable.study_answer_card_done);
        } else {
            // Both branches set a background because a recycled cell would otherwise keep the
            // previous one.
            button.setBackgroundResource(R.drawable.study_answer_card_undo);
        }
        return convertView;
    }
}
