/*
 * Loads a user's teaching plans and, per term, their study certificates; both requests send the
 * fixed client value "androidPhone". Each response is unwrapped to its data before it reaches the
 * view. Failures go to separate hooks: onLoadFailure with the NetworkError for plans, and
 * showLoadError with no detail for certificates. The view is called only while one is attached.
 */
package com.evrivio.mobile.presenter.teachplan;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.NetworkCallback;
import com.evrivio.mobile.bean.OucCourseBaseBean;
import com.evrivio.mobile.bean.OucStudyCertificateBean;
import com.evrivio.mobile.bean.OucStudyCertificateWrapperBean;
import com.evrivio.mobile.bean.OucTeachPlanWrapperBean;
import com.evrivio.mobile.presenter.BasePresenter;

import java.util.ArrayList;

public class TeachPlanCertificatePresenter extends BasePresenter<TeachPlanCertificateView> {

    public TeachPlanCertificatePresenter(TeachPlanCertificateView view) {
        attachView(view);
    }

    /**
     * deviceType is sent next to the fixed "androidPhone" value. Plans reach onLoadSuccess only
     * when data is present; otherwise the view gets nothing.
     */
    public void loadTeachPlan(String userId, String deviceType) {
        addSubscription(apiStore.getGrantCoursePlan(userId, deviceType, "androidPhone"),
                new NetworkCallback<OucCourseBaseBean<OucTeachPlanWrapperBean>>() {
                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.onLoadFailure(error);
                        }
                    }

                    @Override
                    public void onSuccess(OucCourseBaseBean<OucTeachPlanWrapperBean> wrapperBeanOucCourseBaseBean) {
                        handleTeachPlan(wrapperBeanOucCourseBaseBean);
                    }

                    private void handleTeachPlan(OucCourseBaseBean<OucTeachPlanWrapperBean> teachPlanWrapperBeanOucCourseBaseBean) {
                        if (isAttach() && teachPlanWrapperBeanOucCourseBaseBean.getData() != null) {
                            mvpView.onLoadSuccess(teachPlanWrapperBeanOucCourseBaseBean.getData().getAllTeachPlan());
                        }
                    }
                });
    }

    /**
     * The callback captures termId and passes it back with the certificates, so each result is
     * tagged with the term it was requested for.
     */
    public void loadCertificates(String userId, String termId) {
        addSubscription(apiStore.getGrantCourseCert(userId, termId, "androidPhone"),
                new NetworkCallback<OucCourseBaseBean<OucStudyCertificateWrapperBean>>() {
                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.showLoadError();
                        }
                    }

                    @Override
                    public void onSuccess(OucCourseBaseBean<OucStudyCertificateWrapperBean> wrapperBeanOucCourseBaseBean) {
                        handleCertificates(wrapperBeanOucCourseBaseBean);
                    }

                    private void handleCertificates(OucCourseBaseBean<OucStudyCertificateWrapperBean> studyCertificateWrapperBeanOucCourseBaseBean) {
                        if (isAttach()) {
                            if (studyCertificateWrapperBeanOucCourseBaseBean.getData() != null) {
                                mvpView.showCertificates(termId, studyCertificateWrapperBeanOucCourseBaseBean.getData().getAllCertificate());
                            }else{
                                // Missing data becomes an empty list rather than no call, so on
                                // success the view still gets a result for the requested term.
                                mvpView.showCertificates(termId, new ArrayList<OucStudyCertificateBean>());
                            }
                        }
                    }
                });
    }
}
