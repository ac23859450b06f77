/*
 * View contract that displays the loaded user profile.
 */
package com.ixlavia.eeim.userinfo;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.eeim.bean.EeImUserBean;

public interface UserInfoView extends BaseView {

    void showUserInfo(EeImUserBean user);
}
