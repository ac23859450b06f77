/*
 * Opens the page for one topic: startActivity stores the topic name under "topic_name", and the
 * same extra becomes the toolbar title and the argument to WeiboTopicListFragment.
 */
package com.ixlavia.mobile.sns.extend.weibo;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ixlavia.mobile.sns.extend.base.SnsToolbarShellActivity;

/**
 * 微博话题内容展示页面
 */
public class WeiboTopicActivity extends SnsToolbarShellActivity {

    public static void startActivity(Context context, String topicName) {
        Intent intent = new Intent(context, WeiboTopicActivity.class);
        intent.putExtra("topic_name", topicName);
        // Required so the activity can be started from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected String getCenterTitle() {
        return getIntent().getStringExtra("topic_name");
    }

    @Override
    protected Fragment getShellContent() {
        return WeiboTopicListFragment.newInstance(getIntent().getStringExtra("topic_name"));
    }

    @Override
    protected void initArguments() {

    }

}
