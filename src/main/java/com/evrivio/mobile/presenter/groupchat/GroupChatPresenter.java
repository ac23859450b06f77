/*
 * Loads pages of group chats and deletes a group, both through apiStore. Each call reads the OAuth
 * token and secret from SnsOauthManager at the moment it is made. Each request brackets itself
 * with showLoading and hideLoading on the GroupChatView and passes failure messages to
 * getDataFail. A non-null reply is reported through showGroupChats or onDeleteSuccess.
 */
package com.evrivio.mobile.presenter.groupchat;

import android.content.Context;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.eeim.members.bean.OucGroupChat;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.bean.tieba.TIebaResultBaseBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class GroupChatPresenter extends BasePresenter<GroupChatView> {


    public GroupChatPresenter(GroupChatView mvpView) {
        attachView(mvpView);
    }

    /**
     * From the view's side, deletion succeeds whenever the reply body is non-null; the body's
     * content is not inspected.
     */
    public void deleteGroup(int groupId, String code) {
        String SNSOauthToken= SnsOauthManager.getInstance().getOauthToken();
        String SNSOauthTokenSecret= SnsOauthManager.getInstance().getOauthTokenSecret();

        addSubscription(apiStore.deleteTeacherGroup("weiba_teacher_delete_group",
                "Teacher", SNSOauthToken, SNSOauthTokenSecret, groupId,code), new ApiCallback<TIebaResultBaseBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(TIebaResultBaseBean data) {
                if (data != null) {
                    mvpView.onDeleteSuccess();
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Paging, search text and filter type are forwarded unchanged, alongside the fixed action,
     * module and "gkls" arguments; no range check is made here on pageNo or pageSize.
     */
    public void loadGroupChat(Context context, int pageNo, int pageSize, String searchText, int filterType) {
        String SNSOauthToken= SnsOauthManager.getInstance().getOauthToken();
        String SNSOauthTokenSecret= SnsOauthManager.getInstance().getOauthTokenSecret();

        addSubscription(apiStore.getTeacherGroupChats("teacher_im_group",
                "Weiba", SNSOauthToken, SNSOauthTokenSecret, pageNo, pageSize,"gkls",searchText,filterType), new ApiCallback<OucGroupChat>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucGroupChat data) {
                // The view receives the list held inside the reply, not the wrapper object.
                if (data != null) {
                    mvpView.showGroupChats(data.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
