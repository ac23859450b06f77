/*
 * View contract for the teacher course screen: the followed Weiba list and its network error, plus
 * the teacher's course list, on top of BaseView's loading and failure hooks.
 */
package com.evrivio.mobile.presenter.teachercourse;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;
import com.evrivio.mobile.bean.OucTeacherCourseBean;

import java.util.List;

public interface TeacherCourseView extends BaseView {
    void showWeibaList(List<ModelWeibaInfo> weibaList);

    void showLoadError(NetworkError error);

    void showTeacherCourses(List<OucTeacherCourseBean> data);
}
