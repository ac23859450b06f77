/*
 * Callback a screen implements to learn that ReleasePresenter.submitRelease succeeded.
 */
package com.ixlavia.study.api.release;

import com.ixlavia.androidbase.mvp.BaseView;

public interface ReleaseView extends BaseView {

    void onUpdateSuccess();

}
