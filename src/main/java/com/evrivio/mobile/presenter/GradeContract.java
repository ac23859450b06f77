package com.evrivio.mobile.presenter;

import com.ixlavia.androidbase.mvp.BaseView;

/**
 * Grade screen: its page loads on its own, the presenter only holds the view.
 */
public class GradeContract {

    public interface GradeView extends BaseView {
    }

    public static class GradePresenter extends BasePresenter<GradeView> {
        public GradePresenter(GradeView view) {
            attachView(view);
        }
    }
}
