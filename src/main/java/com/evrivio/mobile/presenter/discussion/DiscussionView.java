/*
 * Callback contract for the discussion presenter, adding one method for the discussion data to
 * BaseView's loading and error calls.
 */
package com.evrivio.mobile.presenter.discussion;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucClassDiscussionDataBean;

public interface DiscussionView extends BaseView {
    void showDiscussion(OucClassDiscussionDataBean bean);
}
