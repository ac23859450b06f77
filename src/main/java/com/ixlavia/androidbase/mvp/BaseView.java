package com.ixlavia.androidbase.mvp;

/**
 * What every MVP screen shows while its presenter works: loading on and off, and a failure.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void getDataFail(String msg);
}
