/*
 * Receives SectionProgressPresenter's results: one section from loadSections and one progress
 * record from loadProgress.
 */
package com.ixlavia.study.api.section;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyProgressBean;
import com.ixlavia.study.bean.StudySectionBean;

public interface SectionProgressView extends BaseView {

    void showSection(StudySectionBean section);

    void showProgress(StudyProgressBean progress);

}
