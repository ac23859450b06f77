/*
 * Receives the list of shared resources that ShareResourcePresenter unwraps from the server
 * response.
 */
package com.ixlavia.study.api.share;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyShareResoureBean;

import java.util.List;

public interface ShareResourceView extends BaseView {

    void showShareResources(List<StudyShareResoureBean> shareResources);

}
