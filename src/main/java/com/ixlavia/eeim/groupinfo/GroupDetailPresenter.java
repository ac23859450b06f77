/*
 * Shows one group's details and members, and lets the current user quit or delete the group. Each
 * method makes an asynchronous group-manager request; an error is shown as a toast with the SDK's
 * message, and success goes to the matching view callback. loadGroupMembers chains two requests:
 * the member list yields user ids, which then fetch the members' profiles for their avatar URLs.
 */
package com.ixlavia.eeim.groupinfo;

import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.eeim.api.EeImApiPresenter;
import com.tencent.TIMCallBack;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailPresenter extends EeImApiPresenter<GroupDetailView> {

    public GroupDetailPresenter(GroupDetailView view) {
        attachView(view);
    }

    public void loadGroupDetail(String groupId) {
        List<String> groupIds = new ArrayList<>();
        // The SDK takes a list of ids, so the single id is wrapped, and only the first returned
        // detail is shown.
        groupIds.add(groupId);

        TIMGroupManager.getInstance().getGroupDetailInfo(groupIds, new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            @Override
            public void onError(int i, String s) {
                ToastTool.showToast(s, 0);
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
                // A null or empty answer ends silently, with neither a toast nor a view call.
                if (timGroupDetailInfos == null || timGroupDetailInfos.size() == 0)
                    return;

                mvpView.showGroupDetail(timGroupDetailInfos.get(0));
            }
        });
    }

    public void loadGroupMembers(String groupId) {
        TIMGroupManager.getInstance().getGroupMembers(groupId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int i, String s) {
                ToastTool.showToast(s, 0);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                if (timGroupMemberInfos == null || timGroupMemberInfos.size() == 0)
                    return;

                // Declared final so the inner profile callback can read it.
                final ArrayList<String> imIds = new ArrayList<>();

                // Collects the user ids in member order; these ids drive the profile request that
                // follows.
                for (TIMGroupMemberInfo item : timGroupMemberInfos) {
                    imIds.add(item.getUser());
                }

                //获取群成员用户信息(特别是:头像url)
                TIMFriendshipManager.getInstance().getUsersProfile(imIds, new TIMValueCallBack<List<TIMUserProfile>>() {
                    @Override
                    public void onError(int i, String s) {
                        // If this second call fails, only the toast appears and the view gets no
                        // members.
                        ToastTool.showToast(s, 0);
                    }

                    @Override
                    public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                        List<String> headImgs = new ArrayList<>();

                        for (TIMUserProfile item : timUserProfiles) {
                            // headImgs follows the order of the returned profiles and is passed
                            // beside imIds, which follows member order.
                            headImgs.add(item.getFaceUrl());
                        }
                        mvpView.showGroupMembers(headImgs, imIds);
                    }
                });
            }
        });
    }

    public void quitGroup2(String groupId){
        // On success the view decides what happens after quitting; an error only shows a toast.
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                ToastTool.showToast(s, 0);
            }

            @Override
            public void onSuccess() {
                mvpView.onQuitSuccess();
            }
        });
    }

    public void deleteGroup2(String groupId){
        TIMGroupManager.getInstance().deleteGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                ToastTool.showToast(s, 0);
            }

            @Override
            public void onSuccess() {
                mvpView.onDeleteSuccess();
            }
        });
    }

}
