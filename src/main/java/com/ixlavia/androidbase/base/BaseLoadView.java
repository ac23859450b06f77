package com.ixlavia.androidbase.base;

/**
 * A list screen's view under the name its presenter uses; see {@link BaseView}.
 */
public interface BaseLoadView extends BaseView {
}
