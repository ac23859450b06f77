/*
 * Marker view for ExamNowPresenter; it adds nothing to LoadDataView, whose callbacks carry the
 * results.
 */
package com.ixlavia.learnservice.presenter.examnow;

import com.ixlavia.androidbase.base.LoadDataView;

public interface ExamNowView extends LoadDataView {
}
