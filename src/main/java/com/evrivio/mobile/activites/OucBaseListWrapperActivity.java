/*
 * Typed list-screen base over BaseListActivity that adds no members.
 */
package com.evrivio.mobile.activites;

import com.ixlavia.androidbase.BaseListActivity;
import com.ixlavia.androidbase.mvp.BasePresenter;

public abstract class OucBaseListWrapperActivity<P extends BasePresenter> extends BaseListActivity<P> {
}
