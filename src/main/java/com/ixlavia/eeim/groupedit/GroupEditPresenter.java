/*
 * Renames a group or changes its introduction through the Tencent IM group manager. Both methods
 * pass the change straight to the manager. Success notifies GroupEditView through onGroupModified,
 * while an error message is shown as a short toast.
 */
package com.ixlavia.eeim.groupedit;

import android.widget.Toast;

import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.eeim.api.EeImApiPresenter;
import com.tencent.TIMCallBack;
import com.tencent.TIMGroupManager;

public class GroupEditPresenter extends EeImApiPresenter<GroupEditView> {


    public GroupEditPresenter(GroupEditView view) {
        attachView(view);
    }


    public void modifyGroupName2(String groupId, final String newName) {
        TIMGroupManager.getInstance().modifyGroupName(groupId, newName, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // Errors go to a toast instead of getDataFail, so the view is not told that the
                // edit failed.
                ToastTool.showToast(s, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess() {
                mvpView.onGroupModified();
            }
        });
    }

    public void modifyGroupIntroduction2(String groupId, final String newIntroduction) {
        TIMGroupManager.getInstance().modifyGroupIntroduction(groupId, newIntroduction, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                ToastTool.showToast(s, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess() {
                mvpView.onGroupModified();
            }
        });
    }
}
