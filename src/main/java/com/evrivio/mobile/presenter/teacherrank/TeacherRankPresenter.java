/*
 * Requests a teacher ranking of a given type and size from apiStore, using the current
 * SnsOauthManager token pair. The returned RankBean is passed to the TeacherRankView. No loading
 * indicator is shown, and only a non-null reply reaches the view.
 */
package com.evrivio.mobile.presenter.teacherrank;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.bean.tieba.TeacherRankBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class TeacherRankPresenter extends BasePresenter<TeacherRankView> {
    public TeacherRankPresenter(TeacherRankView mvpView) {
        attachView(mvpView);
    }

    /**
     * type and limit are sent as given, with "get_rank" and "User" as the fixed action and module
     * names.
     */
    public void loadTeacherRank(int type,int limit){
        String SNSOauthToken = SnsOauthManager.getInstance().getOauthToken();
        String SNSOauthTokenSecret = SnsOauthManager.getInstance().getOauthTokenSecret();

        addSubscription(apiStore.getTeacherRank("get_rank","User",SNSOauthToken,SNSOauthTokenSecret,type,limit),
                new ApiCallback<TeacherRankBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(TeacherRankBean data) {
                        if(data!=null){
                            mvpView.showRank(data.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
