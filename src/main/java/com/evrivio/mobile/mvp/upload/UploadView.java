/*
 * View contract adding the callback fired once saved file info is confirmed with code 200.
 */
package com.evrivio.mobile.mvp.upload;

import com.ixlavia.androidbase.mvp.BaseView;

public interface UploadView extends BaseView {
    void onUploadSuccess();
}
