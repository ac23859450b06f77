/*
 * Backs a grid with one button per result entry, numbered from 1. Each button's background depends
 * on two things: the canRand flag fixed at construction, and the entry's CATCH_POINT string. The
 * list is kept as the same reference, so getView reads whatever it holds at bind time.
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
import com.ixlavia.study.bean.StudyExamResultBean;

import java.util.List;

/**
 * Result grid of a test: one numbered button per question. When the answers may be shown
 * (canRand), a question with points is marked right and one without wrong; otherwise all are
 * shown as answered.
 */
public class ExamResultAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<StudyExamResultBean> results;
    private boolean canRand;

    public ExamResultAdapter(Context context, List<StudyExamResultBean> results, boolean canRand) {
        inflater = LayoutInflater.from(context);
        this.results = results;
        this.canRand = canRand;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no buttons rather than failing.
        return results == null ? 0 : results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when the grid offers one. The text and background are both set
        // again below, so nothing from the old row stays.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.study_item_answer_card, parent, false);
        }
        Button button = (Button) convertView.findViewById(R.id.btn_answer_card);
        // Positions are zero-based, so position 0 shows "1".
        button.setText(Integer.toString(position + 1));
        String point = results.get(position).getCATCH_POINT();
        if (!canRand) {
            button.setBackgroundResource(R.drawable.study_answer_card_done);
        } else if (!TextUtils.isEmpty(point) && !"0".equals(point)) {
            button.setBackgroundResource(R.drawable.study_result_anscrad_right);
        } else {
            button.setBackgroundResource(R.drawable.study_result_anscard_warn);
        }
        return convertView;
    }
}
