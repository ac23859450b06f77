/*
 * Fetches the shared resources of a section for a ShareResourceView, sending the section ID along
 * with the shared OptionLetters identifiers. The response wrapper is unpacked and its data list is
 * handed to the view; failures go to getDataFail.
 */
package com.ixlavia.study.api.share;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyShareResoureGsonBean;

public class ShareResourcePresenter extends StudyPresenter<ShareResourceView> {

    public ShareResourcePresenter(ShareResourceView view) {
        attachView(view);
    }

    public void loadShareResources(String sectionID) {
        addSubscription(apiStore.getShareResources(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                sectionID
        ), new ApiCallback<StudyShareResoureGsonBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(StudyShareResoureGsonBean gson) {
                // Only a null wrapper is filtered out; whatever getDataList returns is passed on
                // without a null or empty check.
                if (gson != null) {
                    if (mvpView != null)
                        mvpView.showShareResources(gson.getDataList());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null)
                    mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

}
