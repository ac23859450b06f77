/*
 * Receives the single situation record that SituationPresenter parses.
 */
package com.ixlavia.study.api.situation;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudySituationBean;

public interface SituationView extends BaseView {

    void showSituation(StudySituationBean situation);

}
