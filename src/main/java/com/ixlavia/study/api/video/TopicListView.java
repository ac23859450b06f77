/*
 * Receives topics paired with their options; TopicListPresenter2 calls it only with a non-empty
 * list.
 */
package com.ixlavia.study.api.video;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;

import java.util.List;

public interface TopicListView extends BaseView {

    void showTopicList(List<StudyVideoTopicOptionBean> videoTopicBeen);

}
