/*
 * Callbacks through which CoursePresenter pushes term courses, term wrappers, enrollment, check
 * state and errors to the screen. Extending IFindPeopleView lets the same view also receive
 * FindPeoplePresenter results.
 */
package com.evrivio.mobile.mvp.course;

import com.ixlavia.learnservice.bean.OucCheckStateBean;
import com.ixlavia.mobile.sns.extend.view.IFindPeopleView;
import com.ixlavia.androidbase.network.NetworkError;
import com.evrivio.mobile.bean.OucTermCourseBean;
import com.evrivio.mobile.bean.OucTermWrapperBean;
import com.evrivio.mobile.bean.OucUserEnrollBean;

public interface CourseView extends IFindPeopleView {

    /**
     * data获取失败时显示
     * @param msg
     */
    void showMessage(String msg);

    /**
     * 获取网络错误
     * @param error
     */
    void showNetworkError(NetworkError error);
    /**
     * 加载学期课程
     */
    void showTermCourse(OucTermCourseBean courseBean);

    /**
     * 加载学期课程id
     * @param courseBean
     */
    void showTermWrapper(OucTermWrapperBean courseBean);

    /**
     * 展示学生录课信息
     *
     * @param data 录课信息
     */
    void showUserEnroll(OucUserEnrollBean data);

    /**
     * 显示检测状态
     * @param stateBeans
     */
    void showCheckState(OucCheckStateBean stateBeans);
}
