/*
 * Defines the list screen contract that receives the term list together with the unfinished-order
 * count; load failures come through BaseListView.
 */
package com.ixlavia.learnservice.presenter.textbook;

import com.ixlavia.androidbase.base.BaseListView;
import com.ixlavia.learnservice.bean.LearnTextbookNewTermBean;

import java.util.List;

public interface TextbookNewTermView extends BaseListView {
    void showTermList(List<LearnTextbookNewTermBean> list, int unfinishedOrder);
}
