/*
 * Loads the parts of a teacher's space page: forum posts, activities, courses and teacher types,
 * plus a device log upload whose reply is not shown. The post and activity requests carry the
 * OAuth token pair from SnsOauthManager. The course and type requests are signed instead: an
 * ordered parameter list goes to NetAutoUtil.signature with a timestamp and a random nonce. Every
 * result goes to the attached TeacherSpaceView, and only the course request drives showLoading and
 * hideLoading.
 */
package com.evrivio.mobile.presenter.teacherspace;

import android.content.Context;
import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.bean.OucTeacherSpaceCourseBean;
import com.evrivio.mobile.bean.OucTeacherTypeListBean;
import com.evrivio.mobile.bean.activity.OucActivieBean;
import com.evrivio.mobile.bean.tieba.OucArticleBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.NetAutoUtil;

import java.util.ArrayList;
import java.util.List;

public class TeacherSpacePresenter extends BasePresenter<TeacherSpaceView> {

    public TeacherSpacePresenter(TeacherSpaceView mvpView) {
        attachView(mvpView);
    }

    /**
     * Page number and size go to the "teacher_weiba_list" action; showTiebas receives the reply's
     * inner list, not the whole data object.
     */
    public void loadTeacherWeibaList(int pageNo,int pageSize){
        String SNSOauthToken= SnsOauthManager.getInstance().getOauthToken();
        String SNSOauthTokenSecret= SnsOauthManager.getInstance().getOauthTokenSecret();

        addSubscription(apiStore.getTeacherWeibaList("teacher_weiba_list","Weiba",
                pageNo,pageSize,SNSOauthToken,SNSOauthTokenSecret),new ApiCallback<OucArticleBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(OucArticleBean data) {
                if(data!=null){
                    mvpView.showTiebas(data.getData().getList());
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
    /**
     * Adds teacherId to the paging arguments and forwards a non-null reply's data list to
     * showActivities.
     */
    public void loadTeacherActivities(int pageNo,int pageSize,int teacherId){
        String SNSOauthToken= SnsOauthManager.getInstance().getOauthToken();
        String SNSOauthTokenSecret= SnsOauthManager.getInstance().getOauthTokenSecret();

        addSubscription(apiStore.getTeacherActivities("weiba_teacher_activitys_list","NewTeacher",
                pageNo,pageSize,teacherId,SNSOauthToken,SNSOauthTokenSecret),new ApiCallback<OucActivieBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(OucActivieBean data) {
                if(data!=null){
                    mvpView.showActivities(data.getData());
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



    /**
     * The signed list holds teacherUsername, pageNo, pageSize and courseType as strings in that
     * order, then flag and paramKey only when they are non-empty. For example, teacher "t1", page
     * 2, size 10, type 0, flag "x" and an empty paramKey give [t1, 2, 10, 0, x].
     */
    public void loadTeacherCourses( int pageNo, int pageSize,String teacherUsername,int courseType,String paramKey,String flag){

        List<String> params = new ArrayList<>();
        params.add(teacherUsername);
        params.add(""+pageNo);
        params.add(""+pageSize);
        params.add(""+courseType);
        // flag is appended before paramKey; swapping these two steps would reorder the signed list
        // whenever both are set.
        if(!TextUtils.isEmpty(flag)){
            params.add(flag);
        }
        if(!TextUtils.isEmpty(paramKey)){
            params.add(paramKey);
        }

        // sign the request parameters with a timestamp and a random nonce
        String timestamp = NetAutoUtil.getSecondTimestamp();
        // The same timestamp and nonce are also passed as request arguments, so regenerating
        // either after signing would send values the signature was not built from.
        String nonce = NetAutoUtil.getRandomString();
        String signature = NetAutoUtil.signature(params, timestamp, nonce);

        // pageNo and pageSize are sent as strings, while courseType stays an int; paramKey and
        // flag are passed even when empty, though empty ones were left out of the signature.
        addSubscription(apiStore.getTeacherSpaceCourses((pageNo)+"", pageSize+"",
         teacherUsername,courseType,paramKey, timestamp, nonce, signature, flag),
                new ApiCallback<OucTeacherSpaceCourseBean>() {
                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(OucTeacherSpaceCourseBean data) {
                        // A non-empty flag makes the view show the course list with its title;
                        // otherwise the same list is shown without it.
                        if (!TextUtils.isEmpty(flag)){
                            mvpView.showCourses(data.getData().getCourseList(),true);
                        }else{
                            mvpView.showCourses(data.getData().getCourseList(),false);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure the loading indicator is hidden, but the message is not
                        // passed to the view.
                        mvpView.hideLoading();
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }



    /**
     * Collects device details from PhoneInfomation: IP, operator, product name, system version,
     * MAC address, resolution and app version. The OS is fixed as "android", and the details are
     * uploaded with the caller's module, action and device fields.
     */
    public void postDeviceLog(Context context, String module, String action, String device_id, String device_data,
                              String device_msg, String device_remark){
        String ip = PhoneInfomation.getIPAddress(context);
        String mnc = PhoneInfomation.getOperator(context);
        String model = PhoneInfomation.getProductName();
        String os = "android";
        String os_version = Integer.toString(PhoneInfomation.getSysVersion());
        String mac = PhoneInfomation.getMacAddr();
        String resolution = PhoneInfomation.getResolution(context);
        String app_version = PhoneInfomation.getAppVersion();

        addSubscription(apiStore.uploadDeviceLog(module, action, device_id, device_data, device_msg, device_remark,
                ip, mnc, model, os, os_version, mac, resolution, app_version), new ApiCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object data) {
                onResult((String)data);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }

            public void onResult(String data){

            }
        });
    }

    /**
     * Signs a list holding only teacherUsername with a fresh timestamp and nonce. It then sends
     * all four values to getTeacherTypes and passes the reply's type list to showTeacherTypes.
     */
    public void loadTeacherTypes(String teacherUsername){

        List<String> params = new ArrayList<>();
        params.add(teacherUsername);

        // sign the request parameters with a timestamp and a random nonce
        String timestamp = NetAutoUtil.getSecondTimestamp();
        String nonce = NetAutoUtil.getRandomString();
        String signature = NetAutoUtil.signature(params, timestamp, nonce);

        addSubscription(apiStore.getTeacherTypes(teacherUsername, timestamp, nonce, signature),
                new ApiCallback<OucTeacherTypeListBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(OucTeacherTypeListBean data) {
                        mvpView.showTeacherTypes(data.getData().getTypeList());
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
