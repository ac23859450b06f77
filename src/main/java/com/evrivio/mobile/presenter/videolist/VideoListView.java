/*
 * Contract for the video list screen, with separate callbacks for a plain page and for search
 * results, on top of BaseView.
 */
package com.evrivio.mobile.presenter.videolist;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucEnterpriseVideoListBean;
import com.evrivio.mobile.bean.OucSearchEnterpriseVideoListBean;

public interface VideoListView extends BaseView {
    void showVideoList(OucEnterpriseVideoListBean bean);

    void showSearchResult(OucSearchEnterpriseVideoListBean data);
}
