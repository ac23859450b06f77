/*
 * View contract that receives the whole find response from FindPresenter.
 */
package com.evrivio.mobile.presenter.find;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucFindGsonBean;

public interface FindView extends BaseView {

    void showFind(OucFindGsonBean data);
}
