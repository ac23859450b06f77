/*
 * Standalone view contract that SubmitPresenter drives; it does not extend BaseView.
 */
package com.evrivio.mobile.presenter.submit;

public interface SubmitView {

    void showMessage(String msg);

    void showLoading();

    void hideLoading();

    void showSuccess();

    void showFailure();

    void showFormSuccess();
}
