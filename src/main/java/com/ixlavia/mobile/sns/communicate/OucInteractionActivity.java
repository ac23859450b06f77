/*
 * Fills the message screen's pager with two comment-list fragments of the comment-me type, the
 * second created with the extra argument 2, and ties the tab strip to that pager. Because the
 * screen shows these messages, both the comment and the digg unread counts in MessageManager are
 * set to zero as soon as the views are built.
 */
package com.ixlavia.mobile.sns.communicate;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.TabAdapter;
import com.ixlavia.mobile.sns.extend.conversation.MessageActivity;
import com.ixlavia.mobile.sns.extend.conversation.MessageManager;
import com.ixlavia.mobile.sns.extend.user.UserWeiboListShellActivity;
import com.ixlavia.mobile.sns.extend.weibo.CommentMeListFragment;

/**
 * The interaction messages of the school work screens: the community messages (comments and
 * diggs on the user's posts), one tab each. Opening the screen marks them read.
 */
public class OucInteractionActivity extends MessageActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.sns_activity_message;
    }

    @Override
    protected String getCenterTitle() {
        return "互动";
    }

    @Override
    protected void initViews() {
        // Tabs appear in the order they are added here.
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        adapter.addTab(CommentMeListFragment.newInstance(UserWeiboListShellActivity.TYPE_COMMENT_ME), "评论");
        adapter.addTab(CommentMeListFragment.newInstance(UserWeiboListShellActivity.TYPE_COMMENT_ME, 2), "赞");
        ViewPager pager = (ViewPager) findViewById(R.id.message_pager);
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.message_tabs)).setupWithViewPager(pager);
        // Zeroed after the pager is set up, on every creation of the screen.
        MessageManager.getInstance().setCommentUnReadCount(0);
        MessageManager.getInstance().setDiggUnReadCount(0);
    }
}
