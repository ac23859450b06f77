/*
 * Loads C-Job list entries for a type and category and hands them to a CJobView, with showLoading
 * and hideLoading around the request. Request parameters are collected in a map, signed with
 * SignUtils and sent through apiStore.
 */
package com.evrivio.mobile.d.cjob;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucCJobGsonBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

public class CJobPresenter extends BasePresenter<CJobView> {

    public CJobPresenter(CJobView view) {
        attachView(view);
    }

    /**
     * 加载C-Job数据
     * @param type
     * @param categoryId
     * @param schoolCode
     * @param learnCenterCode
     */
    public void loadCJobData(String type,String categoryId,String  schoolCode,String learnCenterCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("category_id", categoryId);
        params.put("school_code",schoolCode);
        params.put("learn_center_code",learnCenterCode);
        params.put("school_code","041");//学校代码固定为041
        // The sign is computed over only the entries added so far. sign, appid and time are put
        // into the map afterwards, so they are not part of the signed input.
        String sign = SignUtils.getSign(params);
        params.put("sign", sign);
        params.put("appid", "YOUR_APP_ID");
        params.put("time", SignUtils.time);
        addSubscription(apiStore.getCJobList(params), new ApiCallback<OucCJobGsonBean>() {
            @Override
            public void onStart() {
                if (isAttach())
                    mvpView.showLoading();
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onSuccess(OucCJobGsonBean data) {
                // A null body or a null data list produces no view callback apart from the loading
                // calls.
                if (isAttach() && data != null&&data.getData()!=null) {
                    mvpView.showCJobData(data.getData());
                }
            }

            @Override
            public void onFinish() {
                if (isAttach())
                    mvpView.hideLoading();
            }
        });
    }
}
