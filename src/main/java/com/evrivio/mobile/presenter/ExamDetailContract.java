/*
 * Groups the exam detail view and presenter under one contract class. Each subclasses its namesake
 * in the examdetail package and adds no behaviour of its own.
 */
package com.evrivio.mobile.presenter;

/**
 * Exam detail screen, as {@link com.evrivio.mobile.d.examdetail} holds it.
 */
public class ExamDetailContract {

    public interface ExamDetailView extends com.evrivio.mobile.d.examdetail.ExamDetailView {
    }

    public static class ExamDetailPresenter extends com.evrivio.mobile.d.examdetail.ExamDetailPresenter {
        public ExamDetailPresenter(ExamDetailView view) {
            super(view);
        }
    }
}
