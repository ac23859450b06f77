/*
 * BaseView follow-change callbacks that report the affected position on both success and failure.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.base.BaseView;

/**
 * 话题的所有列表
 *
 */

public interface IWeibaView extends BaseView {
    void changeFollowStatusSuccess(int pos);

    void changeFollowStatusFailure(int pos);
}
