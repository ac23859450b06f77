/*
 * Adds to BaseView the callback that receives a loaded discussion area.
 */
package com.ixlavia.study.discussion2;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyDiscussionBean;

public interface DiscussionView extends BaseView {
    void showDiscussion(StudyDiscussionBean bean);
}
