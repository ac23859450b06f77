/*
 * Marker view for LogPresenter, adding nothing to BaseView.
 */
package com.ixlavia.geesen.api.log;

import com.ixlavia.androidbase.mvp.BaseView;

public interface LogView extends BaseView{
//TODO 上传日志的view实现
}
