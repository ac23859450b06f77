/*
 * Adds to BaseView the outcome callbacks for publishing or editing a topic, plus one for the
 * parsed reply result.
 */
package com.ixlavia.study.discussionreply;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyDiscussionReplyBean;

public interface DiscussionReplyView extends BaseView {
    void onReleaseFailure();

    void onReleaseSuccess();

    void discussionReplyDone(StudyDiscussionReplyBean bean);
}
