/*
 * Adds to BaseView the callback through which the user's own parsed comment is shown.
 */
package com.ixlavia.study.discussionmycomment;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyDiscussionMyCommentBean;

public interface DiscussionMyCommentView extends BaseView {
    void showMyComment(StudyDiscussionMyCommentBean comment);
}
