package com.ixlavia.study.api;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.network.ApiClient;
import com.ixlavia.study.OptionLetters;

/**
 * Base of the study presenters: the StudyService under the names the presenters use, built when
 * the view is attached.
 */
public class StudyPresenter<V> extends BasePresenter<V> {
    public StudyService apiStore;
    public StudyService apiStores;
    public StudyService apiService;
    public StudyService studyApi;

    @Override
    protected boolean isAttach() {
        return mvpView != null;
    }

    @Override
    protected void initApiStores() {
        apiStore = ApiClient.retrofit(OptionLetters.BASE_URL).create(StudyService.class);
        apiStores = apiStore;
        apiService = apiStore;
        studyApi = apiStore;
    }
}
