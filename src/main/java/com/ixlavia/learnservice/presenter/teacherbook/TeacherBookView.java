/*
 * Callbacks that TeacherBookPresenter drives: loading is shown and hidden around the request, then
 * either the distribution list or a failure message arrives.
 */
package com.ixlavia.learnservice.presenter.teacherbook;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.OucCTeacherBookDataBean;

import java.util.List;

/**
 * The list of textbooks handed out per term.
 */
public interface TeacherBookView extends BaseView {

    void showLoading();

    void hideLoading();

    void getDataFail(String msg);

    void showTeacherBooks(List<OucCTeacherBookDataBean> data);
}
