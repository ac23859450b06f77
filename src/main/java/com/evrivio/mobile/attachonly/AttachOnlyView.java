/*
 * View type that adds no methods beyond those of BaseView.
 */
package com.evrivio.mobile.attachonly;

import com.ixlavia.androidbase.mvp.BaseView;

public interface AttachOnlyView extends BaseView{

}
