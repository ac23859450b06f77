/*
 * Receives the quiz result bean fetched by VideoResultPresenter.
 */
package com.ixlavia.study.api.video;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyVideoResultBean;

public interface VideoResultView extends BaseView {

    void showVideoResult(StudyVideoResultBean bean);

}
