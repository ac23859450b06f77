/*
 * Shows one exam ticket per row. The row layout is fixed in the constructor, and convert casts
 * each row's item and passes it to bindTicket, which copies its fields one by one into the
 * ticket's text views.
 */
package com.ixlavia.learnservice.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnExamTicketBean;

public class ExamTicketAdapter extends BaseRecyclerAdapter {
    public ExamTicketAdapter() {
        super(R.layout.learn_item_exam_ticket, null);
    }

    protected void bindTicket(BaseViewHolder holder, LearnExamTicketBean item) {
        holder.setText(R.id.exam_style, item.getExamStyle())
                .setText(R.id.course_name, item.getCourseName())
                .setText(R.id.exam_mode, item.getExamType())
                .setText(R.id.exam_date, item.getExamDate())
                .setText(R.id.exam_time, item.getExamTime())
                .setText(R.id.exam_seat, item.getSeatNumber())
                .setText(R.id.exam_reel_number, item.getExamNumber());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The cast requires every item in the data to be a LearnExamTicketBean; any other type
        // fails here with a ClassCastException.
        bindTicket(baseViewHolder, (LearnExamTicketBean) o);
    }

}
