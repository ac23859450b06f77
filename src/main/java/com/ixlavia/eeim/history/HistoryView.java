/*
 * History screen callback that receives each page of messages loaded by HistoryPresenter.
 */
package com.ixlavia.eeim.history;

import com.ixlavia.androidbase.mvp.BaseView;
import com.tencent.TIMMessage;

import java.util.List;

public interface HistoryView extends BaseView {

    void showMessages(List<TIMMessage> messages);

}
