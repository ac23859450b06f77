/*
 * Loads two lists for a teacher screen: the followed Weiba list from a parameter-map request, and
 * the teacher's courses by user id. Weiba parameters are built from alternating key and value
 * strings; a fixed module name and the SNS OAuth token and secret are then added before the call.
 * The Weiba request reports a NetworkError through showLoadError, while the course request uses
 * the loading and getDataFail hooks. Both requests call the view only while one is attached.
 */
package com.evrivio.mobile.presenter.teachercourse;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.NetworkCallback;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaWrapper;
import com.evrivio.mobile.bean.OucTeacherCourseAllBean;
import com.evrivio.mobile.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class TeacherCoursePresenter extends BasePresenter<TeacherCourseView> {
    public TeacherCoursePresenter(TeacherCourseView view) {
        attachView(view);
    }

    /**
     * Reads the array as key, value, key, value. For example, {"page","1","count","20"} gives
     * page=1 and count=20. A null, empty or odd-length array adds no pairs, and a pair with a null
     * key or value is skipped; the auth params are added in every case.
     */
    private Map<String, Object> buildParamMap(Object[] strings) {
        Map<String, Object> params = new HashMap<>();
        if (strings != null && (strings.length % 2 == 0) && strings.length > 0) {
            for (int i = 0; i < strings.length; i = i + 2) {
                if (strings[i] != null && strings[i + 1] != null) {
                    params.put(strings[i].toString(), strings[i + 1]);
                }
            }
        }
        return addAuthParams(params);
    }

    /**
     * A null map is replaced with a new one, so the result is never null. Any existing mod,
     * oauth_token or oauth_token_secret entries are overwritten.
     */
    private Map<String, Object> addAuthParams(Map<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }

        params.put("mod", "Weiba");
        params.put("oauth_token", SnsOauthManager.getInstance().getOauthToken());
        params.put("oauth_token_secret", SnsOauthManager.getInstance().getOauthTokenSecret());

        return params;
    }

    /**
     * 获取关注的微吧列表
     *
     * @param page  页数
     * @param count 每页数量
     */
    public void loadWeibaDetail(int page, int count) {
        // page and count are sent as decimal strings with a fixed sign value. act is passed to
        // getWeibaModel separately from the map.
        Map<String, Object> map = buildParamMap(new String[]{"page", page + "", "count", count + "", "sign", "gkls"});
        String act = "weiba_detail_new";
        addSubscription(apiStore.getWeibaModel(act, map), new NetworkCallback<ModelBase<ModelWeibaWrapper>>() {

            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.showLoadError(error);
                }
            }


            @Override
            public void onSuccess(ModelBase<ModelWeibaWrapper> modelWeibaBase) {
                handleWeibaList(modelWeibaBase);
            }

            private void handleWeibaList(ModelBase<ModelWeibaWrapper> modelWeibaBase) {
                if (isAttach()) {
                    mvpView.showWeibaList(modelWeibaBase.getData().getFollowWeibaList());
                }
            }
        });
    }


    public void loadTeacherCourses(String userId) {
        addSubscription(apiStore.getTeacherCourses(userId), new ApiCallback<OucTeacherCourseAllBean>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(OucTeacherCourseAllBean teacherCourseBean) {
                if (isAttach()) {
                    if (null != teacherCourseBean) {
                        // A null body or content leaves the view unchanged; only the course list
                        // inside content reaches the view.
                        if (null != teacherCourseBean.getContent()) {
                            mvpView.showTeacherCourses(teacherCourseBean.getContent().getCourseList());
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {
                if (isAttach()) {
                    mvpView.hideLoading();
                }
            }
        });
    }
}
