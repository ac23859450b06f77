/*
 * Combines list loading, digg-state updates and progress-dialog callbacks into the one view
 * contract that TiebaPresenter uses.
 */
package com.evrivio.mobile.presenter.tieba2;

import com.ixlavia.androidbase.base.BaseListView;
import com.ixlavia.mobile.sns.extend.view.IChangeDiggView;
import com.ixlavia.mobile.sns.extend.view.IProgressView;

public interface DiggView extends BaseListView,
        IChangeDiggView,
        IProgressView {

}
