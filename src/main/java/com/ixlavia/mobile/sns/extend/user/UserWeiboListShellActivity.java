/*
 * Hosts one of four list screens under a toolbar, chosen by an integer type in the launch intent.
 * startActivity writes the type, and initArguments reads it and builds the matching title and
 * fragment. The toolbar shell then takes them back through getCenterTitle and getShellContent, so
 * both return whatever initArguments stored.
 */
package com.ixlavia.mobile.sns.extend.user;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.base.SnsToolbarShellActivity;
import com.ixlavia.mobile.sns.extend.weibo.CommentMeListFragment;

public class UserWeiboListShellActivity extends SnsToolbarShellActivity {

    public static final int TYPE_COMMENT_ME = 1;

    public static final int TYPE_COMMENT_WEIBA = 2;

    public static final int TYPE_DIGG_ME = 3;

    public static final int TYPE_USER_SHARE = 4;

    private String mTitle;

    private Fragment mFragment;

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, UserWeiboListShellActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initArguments() {
        // A missing extra falls back to the comments-on-me screen.
        int type = getIntent().getIntExtra("type", TYPE_COMMENT_ME);
        switch (type) {
            case TYPE_COMMENT_ME:
                mTitle = "评论我的";
                mFragment = CommentMeListFragment.newInstance(TYPE_COMMENT_ME);
                break;
            case TYPE_COMMENT_WEIBA:
                // Shares its title with TYPE_COMMENT_ME; only the type handed to the fragment
                // differs.
                mTitle = "评论我的";
                mFragment = CommentMeListFragment.newInstance(TYPE_COMMENT_WEIBA);
                break;
            case TYPE_DIGG_ME:
                mTitle = "赞我的";
                // Passes TYPE_COMMENT_ME plus a second argument of 2, not its own constant.
                mFragment = CommentMeListFragment.newInstance(TYPE_COMMENT_ME, 2);
                break;
            case TYPE_USER_SHARE:
                mTitle = "动态";
                // Uses the signed-in user's uid with refresh on, so UserWeiboListFragment's
                // own-list empty view applies here.
                mFragment = UserWeiboListFragment.newInstance(SnsOauthManager.getInstance().getUserInfo().getUid(), true);
                break;
        }
    }

    @Override
    protected String getCenterTitle() {
        return mTitle;
    }

    @Override
    protected Fragment getShellContent() {
        return mFragment;
    }
}
