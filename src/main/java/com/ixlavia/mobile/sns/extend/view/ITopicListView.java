/*
 * Delivers a loaded topic list with its title; the list is raw-typed.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.base.BaseView;

import java.util.List;

/**
 * Describe 话题列表的回调
 */

public interface ITopicListView extends BaseView {
    void onLoadSuccess(String title, List topicList);
}
