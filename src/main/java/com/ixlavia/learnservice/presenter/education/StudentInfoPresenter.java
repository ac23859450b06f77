/*
 * Loads a student's education record, grades and credits and requests course resets, passing
 * results to a StudentInfoView. Each public method registers one server request through
 * addSubscription with an anonymous ApiCallback that routes the response to a matching view method
 * or to getDataFail. The grades and credits requests both send the fixed client tag
 * "androidPhone". A successful reset in repairCourse chains into loadGrades, so the view receives
 * fresh grades through the same path as a direct grades load.
 */
package com.ixlavia.learnservice.presenter.education;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnCreditRealGsonBean;
import com.ixlavia.learnservice.bean.LearnExamRepairResultBean;
import com.ixlavia.learnservice.bean.LearnGradeGsonRealBean;
import com.ixlavia.learnservice.bean.OucCUserEducationBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class StudentInfoPresenter extends LearnPresenter<StudentInfoView> {

    public StudentInfoPresenter(StudentInfoView mvpView) {
        attachView(mvpView);
    }


    /**
     * Forwards the education data only when the envelope's message code is numerically 200;
     * otherwise the server's own message goes to getDataFail. onStart shows no loading indicator,
     * and onError reports the message and then calls hideLoading.
     */
    public void loadEducation(final String studentId){
        addSubscription(apiService.getUserEducation(studentId), new ApiCallback<LearnBaseDataBean<OucCUserEducationBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(LearnBaseDataBean<OucCUserEducationBean> oucCUserBean) {
                if (isAttach()) {
                    if(oucCUserBean.getMsgCode()==200){
                        mvpView.showEducation(oucCUserBean.getData());
                    }else{
                        mvpView.getDataFail(oucCUserBean.getMessage());
                    }

                }
            }

            @Override
            public void onError(String message) {
                if (isAttach()) {
                    mvpView.getDataFail(message);
                    mvpView.hideLoading();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 加载成绩，获取返回的数据进行处理
     *
     * @param studentId
     */
    public void loadGrades(String studentId) {
        addSubscription(apiService.getGrades(studentId,"androidPhone"),
                new ApiCallback<LearnGradeGsonRealBean>() {

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(LearnGradeGsonRealBean opussBaseOcpManageBaseResponseBean) {
                        if (isAttach()) {
                            // A null response body becomes a fixed busy-system message instead of
                            // being passed to showGrades; any non-null body is shown as is, with
                            // no message-code check.
                            if (opussBaseOcpManageBaseResponseBean!=null) {
                                mvpView.showGrades(opussBaseOcpManageBaseResponseBean);
                            }else{
                                mvpView.getDataFail("系统繁忙，请稍后重试...");
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (isAttach()) {

                            mvpView.getDataFail(message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isAttach()) {
                            mvpView.hideLoading();
                        }
                    }
                });
    }


    /**
     * 获取学分
     *
     * @param studentId
     */
    public void loadCredits(String studentId) {
        // Credits follow the grades pattern without a loading indicator at start: a non-null body
        // goes straight to showCredits and a null one yields the fixed busy-system message.
        addSubscription(apiService.getCredits(studentId,"androidPhone"),
                new ApiCallback<LearnCreditRealGsonBean>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(LearnCreditRealGsonBean creditData) {
                        if (creditData!=null) {
                            mvpView.showCredits(creditData);

                        }else{
                            mvpView.getDataFail("系统繁忙，请稍后重试...");
                        }


                    }

                    @Override
                    public void onError(String message) {
                        mvpView.getDataFail(message);
                        mvpView.hideLoading();


                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks for the reset of a course; a granted reset reloads the grades, anything else shows its failure.
     */
    public void repairCourse(final String studentId, String teachPlanId) {
        // The second argument of repairExam is passed as null, so only the student and teaching
        // plan identifiers are sent. This callback shows no loading indicator of its own.
        addSubscription(apiService.repairExam(studentId, null, teachPlanId),
                new ApiCallback<LearnBaseDataBean<LearnExamRepairResultBean>>() {
                    @Override
                    public void onSuccess(LearnBaseDataBean<LearnExamRepairResultBean> data) {
                        if (isAttach()) {
                            // The checks short-circuit left to right, so getData() is never
                            // dereferenced when the envelope is null or the code differs from 200.
                            // For example, a 200 reply whose payload reports isSuccess() false
                            // still ends in the fixed failure text, and the server's message is
                            // not shown.
                            if (data != null && data.getMsgCode() == 200 && data.getData() != null && data.getData().isSuccess()) {
                                // Reuses the grades load, which shows and hides its own loading
                                // indicator and reports its own errors.
                                loadGrades(studentId);
                            } else {
                                mvpView.getDataFail("操作失败");
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (isAttach()) {
                            mvpView.getDataFail(message);
                        }
                    }
                });
    }

}
