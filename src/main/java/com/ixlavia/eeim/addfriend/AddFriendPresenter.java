/*
 * Sends one friend request through the Tencent IM friendship manager and reports the outcome to
 * AddFriendView. addFriend2 packs the target identifier, remark and greeting into a one-element
 * request list. On success, the status of the matching result goes to the view; an error reaches
 * no view method.
 */
package com.ixlavia.eeim.addfriend;

import com.ixlavia.eeim.api.EeImApiPresenter;
import com.tencent.TIMAddFriendRequest;
import com.tencent.TIMFriendResult;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class AddFriendPresenter extends EeImApiPresenter<AddFriendView> {

    public AddFriendPresenter(AddFriendView view) {
        attachView(view);
    }

    public void addFriend2(String user, String remark, String requestWord) {
        List<TIMAddFriendRequest> config = new ArrayList<>();
        TIMAddFriendRequest req = new TIMAddFriendRequest();
        req.setAddWording(requestWord);
        req.setIdentifier(user);
        req.setRemark(remark);
        config.add(req);
        // The manager takes a list, so the single request is wrapped, and results come back per
        // identifier.
        TIMFriendshipManager.getInstance().addFriend(config, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                for (TIMFriendResult result : timFriendResults) {
                    // Results are matched by identifier, so the view only sees the entry for the
                    // requested user; if none matches, nothing is shown.
                    if (result.getIdentifer().equals(user)) {
                        mvpView.showAddFriendStatus(result.getStatus());
                    }
                }
            }
        });
    }

}
