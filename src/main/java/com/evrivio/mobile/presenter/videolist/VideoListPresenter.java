/*
 * Loads pages of enterprise videos, either the plain list or a keyword search, both filtered by
 * orgType and sent through apiStore with addSubscription. Each callback shows loading on start and
 * passes the data to showVideoList or showSearchResult on code 200. Otherwise it sends the server
 * message, or a fixed message for a null body, to getDataFail, and it hides loading on finish.
 */
package com.evrivio.mobile.presenter.videolist;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucBaseBean;
import com.evrivio.mobile.bean.OucEnterpriseVideoListBean;
import com.evrivio.mobile.bean.OucSearchEnterpriseVideoListBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class VideoListPresenter extends BasePresenter<VideoListView> {
    public VideoListPresenter(VideoListView view) {
        super();
        attachView(view);
    }

    /**
     * page goes directly into the request; no page counter is kept here, so the caller tracks
     * which page comes next.
     */
    public void loadVideoList(int page, String orgType) {
        addSubscription(apiStore.getEnterpriseVideoList(page, orgType), new ApiCallback<OucBaseBean<OucEnterpriseVideoListBean>>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucBaseBean<OucEnterpriseVideoListBean> bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mvpView.showVideoList(bean.getData());
                    } else {
                        mvpView.getDataFail(bean.getMessage());
                    }
                } else {
                    mvpView.getDataFail("系统繁忙，请稍后再试");
                }
            }

            @Override
            public void onFailure(String error) {
                mvpView.getDataFail(error);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * The search result uses its own bean type and goes to showSearchResult rather than
     * showVideoList, so the view receives search and plain pages through separate calls.
     */
    public void searchVideos(String keyword, int page, String orgType) {
        addSubscription(apiStore.searchEnterpriseVideoList(keyword, page, orgType),
                new ApiCallback<OucBaseBean<OucSearchEnterpriseVideoListBean>>() {
                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(OucBaseBean<OucSearchEnterpriseVideoListBean> bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                mvpView.showSearchResult(bean.getData());
                            } else {
                                mvpView.getDataFail(bean.getMessage());
                            }
                        } else {
                            mvpView.getDataFail("系统繁忙，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        mvpView.getDataFail(error);
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }
}
