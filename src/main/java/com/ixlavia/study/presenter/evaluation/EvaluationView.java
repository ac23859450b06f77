/*
 * Callbacks EvaluationPresenter uses to report a non-empty or empty submit reply.
 */
package com.ixlavia.study.presenter.evaluation;

import com.ixlavia.androidbase.mvp.BaseView;

/**
 * 课程评价view
 */

public interface EvaluationView extends BaseView {
    void onEvaluateSuccess();
    void onEvaluateEmpty();
}
