/*
 * Shows teacher courses as rows with the course name and, when the course has textbooks, a book
 * detail view filled with them.
 */
package com.ixlavia.learnservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnTeacherBookCoursesBean;
import com.ixlavia.learnservice.widght.BookDetailView;

public class TeacherBookCourseAdapter  extends BaseQuickAdapter<LearnTeacherBookCoursesBean, BaseViewHolder> {
    public TeacherBookCourseAdapter() {
        super(R.layout.learn_item_textbook_service_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnTeacherBookCoursesBean item) {
        helper.setText(R.id.tv_record,item.getCourseName());

        // The book area is shown only for a non-empty textbook list and hidden otherwise, so
        // reused rows do not keep old books.
        if(item.getTextbooks()!=null && item.getTextbooks().size()>0){
            helper.setVisible(R.id.ll_book,true);
            BookDetailView bookDetailView=helper.getView(R.id.bookDetailView);
            bookDetailView.setDatas(item.getTextbooks());
        }else {
            helper.setVisible(R.id.ll_book,false);
        }
    }
}
