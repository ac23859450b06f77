/*
 * Fetches class teacher messages for an id through the shared API store. It passes the data to the
 * attached ClassTeacherView only when the server reports code 200.
 */
package com.evrivio.mobile.contract.classteacher;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucClassTeacherDataBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class ClassTeacherPresenter extends BasePresenter<ClassTeacherView> {
    public ClassTeacherPresenter(ClassTeacherView mvpView) {
        attachView(mvpView);
    }


    public void loadClassTeacher(String id) {
        addSubscription(apiStore.getTeacherMessages(id), new ApiCallback<OucBaseMessageBean<OucClassTeacherDataBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(OucBaseMessageBean<OucClassTeacherDataBean> model) {
                // A null model or any code other than 200 reaches no view method. The start,
                // failure and finish callbacks are empty, so the view gets no loading or error
                // signal from this request.
                if (null != model) {
                    if (model.getMsgCode() == 200) {
                        mvpView.showClassTeacher(model.getData());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
