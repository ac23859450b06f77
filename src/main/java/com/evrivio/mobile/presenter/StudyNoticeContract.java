package com.evrivio.mobile.presenter;

import com.ixlavia.androidbase.mvp.BaseView;

/**
 * Study notice screen: its page loads on its own, the presenter only holds the view.
 */
public class StudyNoticeContract {

    public interface StudyNoticeView extends BaseView {
    }

    public static class StudyNoticePresenter extends BasePresenter<StudyNoticeView> {
        public StudyNoticePresenter(StudyNoticeView view) {
            attachView(view);
        }
    }
}
