/*
 * View contract that adds no methods beyond those BaseView declares.
 */
package com.ixlavia.study.api.empty;

import com.ixlavia.androidbase.mvp.BaseView;

public interface EmptyView extends BaseView {
}
