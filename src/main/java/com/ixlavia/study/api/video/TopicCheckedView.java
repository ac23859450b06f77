/*
 * Receives true only when the RESULT field of the server reply equals SUCCESS.
 */
package com.ixlavia.study.api.video;

import com.ixlavia.androidbase.mvp.BaseView;

public interface TopicCheckedView extends BaseView {

    void showCheckResult(boolean result);

}
