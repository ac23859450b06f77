/*
 * Receives the list of cloud file entries; the loading and failure callbacks come from BaseView.
 */
package com.evrivio.mobile.d.cloud;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.cloud.CloudDetailBean;

import java.util.List;

/**
 * 展示视图
 */

public interface CloudView extends BaseView {

    void showCloudFiles(List<CloudDetailBean> data);
}
