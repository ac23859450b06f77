/*
 * Builds a group-creation request for the app server from the cached current user and the checked
 * friends, posts it, and reports the result to CreateGroupView. The body is serialized with Gson
 * and wrapped in a JSON array before it goes to apiStores.createGroup. Loading is shown on start
 * and hidden on finish, and a STATUS of "1" counts as success.
 */
package com.ixlavia.eeim.creategroup;

import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.eeim.EeImDataCache;
import com.ixlavia.eeim.api.EeImApiPresenter;
import com.ixlavia.eeim.bean.EeImCreateGroupBean;
import com.ixlavia.eeim.bean.EeImFriendBean;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.eeim.body.EeImCreateGroupBody;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupPresenter extends EeImApiPresenter<CreateGroupView> {

    public CreateGroupPresenter(CreateGroupView view) {
        attachView(view);
    }

    public void createGroup(List<EeImFriendBean> data, String groupName, String groupType) {
        // The current user must already be cached; its IM id becomes the group owner.
        EeImUserBean user = EeImDataCache.getInstance().getCurrentUser();
        EeImCreateGroupBody body = new EeImCreateGroupBody();
        body.setAPP_ID("YOUR_APP_ID");
        body.setOWNER_ID(user.getIM_USERID());
        body.setGROUP_NAME(groupName);
        body.setGROUP_TYPE(groupType);
        // Fixed settings: FreeAccess validation, a member limit of "200", and empty description,
        // image and intro.
        body.setGROUP_VALIDATE("FreeAccess");
        body.setGROUP_USERNUMS("200");
        body.setGROUP_DESC("");
        body.setGROUP_IMG("");
        body.setGROUP_INTRO("");

        List<String> users = new ArrayList<>();
        // A friend becomes a member only if checked and with a non-empty IM id; for example, three
        // checked friends with one blank id yield two ids.
        for(EeImFriendBean friend : data){
            if(friend.isChecked() && !TextUtils.isEmpty(friend.getIM_USERID())){
                users.add(friend.getIM_USERID());
            }
        }
        body.setGROUP_USERS(users);

        String bodys = new Gson().toJson(body);
        // The server receives an array holding the one object, so {...} is sent as [{...}].
        bodys = "["+bodys+"]";

        addSubscription(apiStores.createGroup(bodys), new ApiCallback<EeImCreateGroupBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(EeImCreateGroupBean data) {
                // A null response calls neither onGroupCreated nor getDataFail; any STATUS other
                // than "1" passes the server's MESSAGE on as a failure.
                if(null != data){
                    if(data.getSTATUS().equals("1")){
                        mvpView.onGroupCreated();
                    }else{
                        mvpView.getDataFail(data.getMESSAGE());
                    }
                }
            }

            @Override
            public void onError(String errMsg) {
                mvpView.getDataFail(errMsg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
