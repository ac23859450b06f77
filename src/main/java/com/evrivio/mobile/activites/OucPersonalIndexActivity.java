/*
 * When the intent carries no "user_id" and a community user is signed in, puts that user's uid
 * into the intent before the parent screen's onCreate runs; a given "user_id" is left as it is.
 */
package com.evrivio.mobile.activites;

import android.os.Bundle;

import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.model.ModelUserInfo;
import com.ixlavia.mobile.sns.extend.user.UserDetailActivity;

/**
 * 我的主页：社区的用户主页，打开的是当前登录用户自己
 */
public class OucPersonalIndexActivity extends UserDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ModelUserInfo self = SnsOauthManager.getInstance().getUserInfo();
        if (self != null && !getIntent().hasExtra("user_id")) {
            getIntent().putExtra("user_id", self.getUid());
        }
        super.onCreate(savedInstanceState);
    }
}
