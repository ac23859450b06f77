/*
 * Combines user-follow callbacks with BaseView without adding any methods.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.base.BaseView;

public interface IUserListView extends IUserFollowView, BaseView {
}
