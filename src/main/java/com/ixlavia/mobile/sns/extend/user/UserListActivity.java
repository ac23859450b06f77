/*
 * Hosts one user list in the shared toolbar shell: initArguments reads the list type and user id
 * from the intent and picks the fragment and title that getShellContent and getCenterTitle then
 * return.
 */
package com.ixlavia.mobile.sns.extend.user;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ixlavia.mobile.sns.extend.base.SnsToolbarShellActivity;
import com.ixlavia.mobile.sns.extend.weiba.WeibaDiggListFragment;
import com.ixlavia.mobile.sns.extend.weibo.WeiboDiggListFragment;

public class UserListActivity extends SnsToolbarShellActivity {

    /**
     * List types are passed as "user_list_type"; the follow and follower lists share
     * FollowListFragment, and each of the two like lists uses its own fragment.
     */
    public final static int TYPE_FOLLOW = 1;
    public final static int TYPE_FOLLOWER = 2;
    public static final int TYPE_WEIBO_DIGG = 3;
    public static final int TYPE_WEIBA_DIGG = 4;

    private Fragment mFragmet;

    private String mTitle;

    public static void startActivity(Context context, int userId, int type) {
        Intent intent = new Intent(context, UserListActivity.class);
        intent.putExtra("user_list_token", userId);
        intent.putExtra("user_list_type", type);
        context.startActivity(intent);
    }

    @Override
    protected String getCenterTitle() {
        return this.mTitle;
    }

    @Override
    protected Fragment getShellContent() {
        return this.mFragmet;
    }

    @Override
    protected void initArguments() {

        // A missing type defaults to TYPE_FOLLOW, and a missing id defaults to 0.
        int type = getIntent().getIntExtra("user_list_type", TYPE_FOLLOW);
        int userId = getIntent().getIntExtra("user_list_token", 0);

        switch (type) {
            case TYPE_FOLLOWER:
                this.mFragmet = FollowListFragment.newInstance(userId, type);
                this.mTitle = "粉丝";
                break;

            case TYPE_FOLLOW:
                this.mFragmet = FollowListFragment.newInstance(userId, type);
                this.mTitle = "关注";
                break;

            case TYPE_WEIBO_DIGG:
                this.mFragmet = WeiboDiggListFragment.newInstance(userId);
                this.mTitle = "点赞列表";
                break;

            case TYPE_WEIBA_DIGG:
                this.mFragmet = WeibaDiggListFragment.newInstance(userId);
                this.mTitle = "点赞列表";
                break;

            // An unknown type leaves both the fragment and the title null.
            default:
                break;
        }
    }
}
