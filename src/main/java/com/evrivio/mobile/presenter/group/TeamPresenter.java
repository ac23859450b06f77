/*
 * Reuses the group-chat endpoint with the same fixed arguments as GroupPresenter. Each GroupChat
 * is converted into an OucActiveTeamBean, and the list goes to the view's onLoadSuccess. Loading
 * is shown on start and hidden on finish, and transport failures go to getDataFail.
 */
package com.evrivio.mobile.presenter.group;

import android.content.Context;

import com.ixlavia.eeim.members.bean.GroupChat;
import com.ixlavia.eeim.members.bean.OucGroupChat;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.bean.activity.OucActiveTeamBean;
import com.evrivio.mobile.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class TeamPresenter extends BasePresenter<GroupView> {

    public TeamPresenter(GroupView teamView) {
        attachView(teamView);
    }

    public void loadTeams(Context context, int currentP, int pageSize, String user_id, int crouse_id) {
        addSubscription(apiStore.getGroupChats("teacher_im_group", "Weiba", SnsOauthManager.getInstance().getOauthToken(), SnsOauthManager.getInstance().getOauthTokenSecret(), currentP, pageSize, "gkls",user_id,crouse_id), new ApiCallback<OucGroupChat>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onSuccess(OucGroupChat data) {
                // The list is created before the null checks, so a response with null or empty
                // data still delivers an empty list. Only a null response skips onLoadSuccess.
                List<OucActiveTeamBean> teams= new ArrayList<>();
                if (data != null) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        for (GroupChat groupChat:data.getData()){
                             // Only the weiba id, weiba name, course id and middle avatar are
                             // copied; every other field of the team is left unset.
                             OucActiveTeamBean team = new OucActiveTeamBean();
                             team.setWeiba_id(groupChat.getWeiba_id());
                             team.setWeiba_name(groupChat.getWeiba_name());
                             team.setCrouse_id(groupChat.getCrouse_id());
                             team.setAvatar_middle(groupChat.getAvatar_middle());
                             teams.add(team);
                        }
                    }
                    mvpView.onLoadSuccess(teams);
                }
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
