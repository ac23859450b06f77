/*
 * Sends an edited reply to the server and reports the outcome to a ReleaseView. submitRelease
 * URL-encodes the two free-text fields and combines them with the shared study identifiers held in
 * OptionLetters. It then registers the request through addSubscription from StudyPresenter. The
 * anonymous ApiCallback wraps the call in showLoading and hideLoading, shows a toast for both a
 * non-null and a null result, and calls onUpdateSuccess only for a non-null bean.
 */
package com.ixlavia.study.api.release;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyReleaseBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ReleasePresenter extends StudyPresenter<ReleaseView> {

    public ReleasePresenter(ReleaseView view) {
        attachView(view);
    }

    /**
     * submittime is passed twice, in the two positions after modifyuid, so both request fields get
     * the same value.
     */
    public void submitRelease(String submittime, String modifyuid, String replycontent, String moduleuserid,
                              String replyuser, String reply) {

        // UTF-8 is a charset every Java platform must support, so the catch branch is not expected
        // to run; if it did, the unencoded text would be sent.
        try {
            replyuser = URLEncoder.encode(replyuser, "utf-8");
            reply = URLEncoder.encode(reply, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        addSubscription(apiStore.updateRelease(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.courseId,
                OptionLetters.userId,
                modifyuid,
                submittime,
                submittime,
                OptionLetters.clientType,
                replycontent,
                moduleuserid,
                replyuser,
                reply
        ), new ApiCallback<StudyReleaseBean>() {
            @Override
            public void onStart() {
                // Each view call is guarded, so a null mvpView skips the UI update instead of
                // throwing.
                if (mvpView != null)
                    mvpView.showLoading();
            }

            @Override
            public void onSuccess(StudyReleaseBean bean) {
                // A null bean counts as failure: a toast is shown but the view is not told, so
                // onUpdateSuccess runs only for a non-null result.
                if (bean != null) {
                    ToastTool.showToast("更新成功", 1);
                    if (mvpView != null)
                        mvpView.onUpdateSuccess();
                } else {
                    ToastTool.showToast("更新失败，请重试", 0);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null)
                    mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                if (mvpView != null)
                    mvpView.hideLoading();
            }

        });
    }

}
