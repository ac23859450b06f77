/*
 * BaseView callbacks for a weiba list: the loaded wrapper, and follow changes whose success and
 * failure both report the row position.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.base.BaseView;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaWrapper;

/**
 * 话题的所有列表
 *
 */

public interface IWeibaListView extends BaseView {
    void onLoadSuccess(ModelWeibaWrapper weibaWrapper);

    void changeFollowStatusSuccess(int pos);

    void changeFollowStatusFailure(int pos);
}
