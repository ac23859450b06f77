/*
 * Receives the quiz parent information from loadVideoParentInfo and the true or false outcome of
 * submitVideoAnswers.
 */
package com.ixlavia.study.api.video;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyVideoParentInfoBean;

public interface VideoInfoView extends BaseView {
    void showVideoParentInfo(StudyVideoParentInfoBean info);
    void showSubmitResult(boolean result);
}
