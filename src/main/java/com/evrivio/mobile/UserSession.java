/*
 * Holds the logged-in user's state for the whole process as one eagerly created singleton. Each
 * cache method serialises its bean with Gson into ACache under a fixed key and sets the matching
 * field, and init reads those same keys back once to restore a session after restart. Saving the
 * user also mirrors its fields into the static LearnConstants, preferences, the push alias and IM
 * profile. logout clears the fields, the mirrored globals, the cache and most preferences, and
 * then posts OucLogoutEvent. Profile getters prefer userInfo values over userBean ones.
 */
package com.evrivio.mobile;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.sns.SnsManager;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.JsonTool;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.eeim.EeImLoginManager;
import com.ixlavia.imkf.IMSession;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.google.gson.Gson;
import com.evrivio.mobile.manager.ActiveBoxManager;
import com.evrivio.mobile.bean.OucClassTeacherInfoBean;
import com.evrivio.mobile.bean.OucNewUserBean;
import com.evrivio.mobile.bean.OucTermCourseBean;
import com.evrivio.mobile.bean.OucTermWrapperBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.bean.OucUserEnrollBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.event.OucLogoutEvent;
import com.tencent.TIMFriendshipManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserSession {

    /**
     * Set by the first init call so later calls return at once; logout does not reset it.
     */
    private boolean initialized;

    /**
     * The login bean; saveUser copies its fields into LearnConstants and preferences.
     */
    private OucUserBean userBean;

    /**
     * Profile bean whose non-empty fields take precedence over userBean in the profile getters.
     */
    private OucUserInfoBean userInfo;

    private OucNewUserBean newUser;

    private OucTermCourseBean termCourse;
    private OucTermWrapperBean termWrapper;

    private OucUserEnrollBean enrollBean;

    private OucClassTeacherInfoBean classTeacherInfo;
    /**
     * Stays null until init runs; logout logs each entry out but keeps the list.
     */
    private List<SnsManager> snsManagers;


    private UserSession() {

    }

    public static UserSession getInstance() {
        return instance;
    }

    /**
     * Created when the class is initialised, so getInstance returns the same object for the life
     * of the process.
     */
    private static UserSession instance = new UserSession();


    private void saveUser(OucUserBean bean) {
        // Computed before userBean is overwritten, because isAtidChanged compares against the
        // previous bean.
        boolean atidChanged = bean != null && isAtidChanged(bean);
        this.userBean = bean;

        if (bean != null) {
            // A null bean clears only the field; the LearnConstants values stay until
            // clearLearnServiceInfo runs during logout.
            LearnConstants.studentId = bean.getStudentId();
            // The academic-service screens send these as the studentId parameter too.
            LearnConstants.userId = LearnConstants.learnId = LearnConstants.SYSTEM_CODE = LearnConstants.token = LearnConstants.eeNo = bean.getStudentId();
            LearnConstants.atid = bean.getAtid();
            LearnConstants.userName = bean.getUsername();
            LearnConstants.idNo = bean.getIdNo();
            LearnConstants.idCard = bean.getIdNo();
            LearnConstants.phone = bean.getPhone();
            LearnConstants.mobile = bean.getPhone();
            // Only these two exact names set a school code; any other name keeps whatever code was
            // stored before.
            if (!TextUtils.isEmpty(bean.getSchoolName())) {
                if (bean.getSchoolName().equals("国家开放大学实验学院")) {
                    LearnConstants.schoolCode = "081";
                } else if (bean.getSchoolName().equals("国家开放大学（广州）")) {
                    LearnConstants.schoolCode = "041";
                }
            }
            PreferencesUtils.putString(getContext(), "ATID", bean.getAtid());
            PreferencesUtils.putString(getContext(), "SID", bean.getSid());

            // The alias is pushed only when isAtidChanged, asked before userBean was replaced,
            // reports true; with no previous user it always does.
            if (atidChanged) {
                JPushInterface.setAlias(getContext(), bean.getAtid(), null);
            }

            // Runs after userBean is replaced, but a non-empty userInfo avatar still wins, as
            // getAvatarUrl checks it first.
            IMSession.userAvatar = getAvatarUrl();
        }
    }

    private void setUserInfo(OucUserInfoBean bean) {
        this.userInfo = bean;
    }

    private boolean isAtidChanged(OucUserBean bean) {
        if (userBean != null) {
            String atid = userBean.getAtid();
            // Example: old "a" and new "a" give false; old "a" and new "b", or an empty old atid,
            // give true.
            return TextUtils.isEmpty(atid) || !atid.equals(bean.getAtid());
        }

        return true;
    }

    private void clearLearnServiceInfo() {
        // Blanks every LearnConstants field that saveUser sets, including idCard and mobile.
        LearnConstants.studentId = "";
        LearnConstants.atid = "";
        LearnConstants.userName = "";
        LearnConstants.idNo = "";
        LearnConstants.phone = "";
        LearnConstants.schoolCode = "";
        LearnConstants.userId = LearnConstants.learnId = LearnConstants.SYSTEM_CODE = LearnConstants.token = LearnConstants.eeNo = LearnConstants.idCard = LearnConstants.mobile = "";
    }

    private void backupAndRestorePreferences() {
        // Read before clearData wipes the preferences, then written back, so these seven keys
        // survive logout while keys such as "ATID", "SID" and "USER_IMG" do not.
        String lastAccount = PreferencesUtils.getString(getContext(), "last_account", "");
        String atid = PreferencesUtils.getString(getContext(), "INFORMATION_GROUP", "");
        String teacher_account = PreferencesUtils.getString(getContext(), "teacher_last_account", "");

        boolean CleanUser = PreferencesUtils.getBoolean(getContext(), "CleanUser", false);
        boolean Guide = PreferencesUtils.getBoolean(getContext(), "Guide", false);
        // Absent keys are written back with these defaults, so after logout both guide flags are
        // stored as true unless they were saved as false.
        boolean needGuideMe = PreferencesUtils.getBoolean(getContext(), "needGuideMe", true);
        boolean needGuideLearn = PreferencesUtils.getBoolean(getContext(), "needGuideLearn", true);

        PreferencesUtils.clearData(getContext());

        PreferencesUtils.putString(getContext(), "last_account", lastAccount);
        PreferencesUtils.putString(getContext(), "INFORMATION_GROUP", atid);
        PreferencesUtils.putBoolean(getContext(), "CleanUser", CleanUser);
        PreferencesUtils.putBoolean(getContext(), "Guide", Guide);
        PreferencesUtils.putString(getContext(), "teacher_last_account", teacher_account);
        PreferencesUtils.putBoolean(getContext(), "needGuideMe", needGuideMe);
        PreferencesUtils.putBoolean(getContext(), "needGuideLearn", needGuideLearn);
    }

    private Context getContext() {
        return OucApplication.getContext();
    }

    public void setNewUser(OucNewUserBean newUser) {
        this.newUser = newUser;
    }


    /**
     * Each cache method ignores null, keeping the previous value both in memory and in the cache.
     */
    public void cacheTermCourse(OucTermCourseBean termCourse) {
        if (termCourse != null) {
            ACache.get(getContext()).put("course_list", new Gson().toJson(termCourse));
            setTermCourse(termCourse);
        }
    }

    public void cacheTermWrapper(OucTermWrapperBean termWrapper) {
        if (termWrapper != null) {
            ACache.get(getContext()).put("course_type", new Gson().toJson(termWrapper));
            setTermWrapper(termWrapper);
        }
    }

    public void cacheUser(OucUserBean bean) {
        if (bean != null) {
            ACache.get(getContext()).put("OucUser", new Gson().toJson(bean));
            // The IM profile is synced after saveUser so the new avatar and name reach the IM
            // services.
            saveUser(bean);
            syncImProfile();
        }
    }

    public void cacheEnrollBean(OucUserEnrollBean enrollBean) {
        if (enrollBean != null) {
            ACache.get(getContext()).put("PersonalCenter", new Gson().toJson(enrollBean));
            this.enrollBean = enrollBean;
        }
    }

    public void cacheUserInfo(OucUserInfoBean bean) {
        if (bean != null) {
            ACache.get(getContext()).put("OucUserInfo", new Gson().toJson(bean));
            setUserInfo(bean);
            syncImProfile();
        }
    }

    public OucUserBean getUserBean() {
        return this.userBean;
    }

    /**
     * Stores a changed new-user record (e.g. after binding a phone) in memory and in the cache.
     */
    public void saveUser(OucNewUserBean newUser) {
        // Delegates to cacheNewUser, so a null argument changes nothing.
        cacheNewUser(newUser);
    }

    public void cacheNewUser(OucNewUserBean newUser) {
        if (newUser != null) {
            ACache.get(getContext()).put("OucNewUser", new Gson().toJson(newUser));
            setNewUser(newUser);
        }
    }

    public void setTermCourse(OucTermCourseBean termCourse) {
        this.termCourse = termCourse;
    }

    public void setTermWrapper(OucTermWrapperBean termWrapper) {
        this.termWrapper = termWrapper;
    }

    public OucUserInfoBean getUserInfo() {
        return this.userInfo;
    }

    public void logout() {
        // Fields are cleared first so anything reading the session during the later steps sees no
        // user.
        setTermWrapper(null);
        setTermCourse(null);
        // The cast picks the OucUserBean overload; a bare null would match both saveUser overloads
        // and not compile.
        saveUser((OucUserBean) null);
        setUserInfo(null);
        setNewUser(null);
        MainTabConfig.isNewUser = false;
        AndroidSns.isStudent = false;

        enrollBean = null;
        classTeacherInfo = null;
        MobclickAgent.onProfileSignOff();

        if (snsManagers != null) {
            for (SnsManager manager : snsManagers) {
                manager.logout();
            }
        }
        // Runs after the SNS logouts and before the IM logout and ACache clear.
        backupAndRestorePreferences();
        EeImLoginManager.getInstance().logout();
        ACache.get(getContext()).clear();

        //此方法为取消学习module 相关的本地保存
        clearLearnServiceInfo();

        UserSessionCache.getInstance().clear();

        ActiveBoxManager.getInstance().clearBoxes();

        // Posted last, so subscribers see the session, cache and globals already cleared.
        EventBus.getDefault().post(new OucLogoutEvent());
    }

    public OucNewUserBean getNewUser() {
        return newUser;
    }

    /**
     * 从缓存恢复登录信息, 只执行一次
     */
    public void init() {
        if (initialized) {
            return;
        }

        snsManagers = new ArrayList<>();

        // The flag is set before restoring, so even a partial restore is not repeated.
        initialized = true;
        ACache cache = ACache.get(getContext());
        String userJson = cache.getAsString("OucUser");
        String newUserJson = cache.getAsString("OucNewUser");
        String userInfoJson = cache.getAsString("OucUserInfo");
        String EnrollBeanJson = cache.getAsString("PersonalCenter");
        String termCourseBean = cache.getAsString("course_list");
        String termWrapperBean = cache.getAsString("course_type");

        // 以上完成了缓存数据的提取
        // 下面代码对ACache中的数据进行反序列化

        OucUserBean oucUserBean = JsonTool.fromJson(userJson, OucUserBean.class);
        OucNewUserBean newUserBean = JsonTool.fromJson(newUserJson, OucNewUserBean.class);
        // A restored new-user record marks both global flags true; logout sets them back to false.
        if (newUserBean != null) {
            MainTabConfig.isNewUser = true;
            AndroidSns.isStudent = true;
        }
        OucUserInfoBean userInfoBean = JsonTool.fromJson(userInfoJson, OucUserInfoBean.class);

        OucTermCourseBean mOucTermCourseBean = JsonTool.fromJson(termCourseBean, OucTermCourseBean.class);
        OucTermWrapperBean mOucTermWrapperBean = JsonTool.fromJson(termWrapperBean, OucTermWrapperBean.class);
        enrollBean = JsonTool.fromJson(EnrollBeanJson, OucUserEnrollBean.class);
        // userInfo is set before saveUser so the IMSession avatar set in saveUser can use the
        // restored profile avatar.
        setUserInfo(userInfoBean);
        saveUser(oucUserBean);
        setNewUser(newUserBean);
        if (oucUserBean != null) {
            // Restores the IM login only when a user bean was cached.
            EeImLoginManager.getInstance().saveUserAndSync(oucUserBean.getImObj());
        }
        syncImProfile();
        setTermCourse(mOucTermCourseBean);
        setTermWrapper(mOucTermWrapperBean);

        // 初始化分享 登录 等
        SnsManager snsManager = SnsOauthManager.getInstance();
        snsManager.init(getContext());
        snsManager.setSign(BaseApplication.getContext().getResources().getString(R.string.sns_sign));

        // The SNS manager is added last; before init, isLoginRequired skips the SNS check.
        snsManagers.add(snsManager);
    }

    public OucTermWrapperBean getTermWrapper() {
        return termWrapper;
    }

    public OucTermCourseBean getTermCourse() {
        return termCourse;
    }

    public OucUserEnrollBean getEnrollBean() {
        return enrollBean;
    }


    public void syncImProfile() {
        // Pushes the avatar from getAvatarUrl and the name from getDisplayName to preferences and
        // the two IM services.
        PreferencesUtils.putString(getContext(), "USER_IMG", UserSession.getInstance().getAvatarUrl());

        EeImLoginManager.getInstance().updateFaceUrl(UserSession.getInstance().getAvatarUrl());

        TIMFriendshipManager.getInstance().setNickName(UserSession.getInstance().getDisplayName(), null);
    }

    public String getAvatarUrl() {
        // Takes the first non-empty source in order: profile avatar, login header, IM object
        // image; for example, an empty avatar with header "h" returns "h", and with no source it
        // returns "".
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
            return userInfo.getAvatar();
        } else if (userBean != null && !TextUtils.isEmpty(userBean.getHeader())) {
            return userBean.getHeader();
        } else if (userBean != null && userBean.getImObj() != null && !TextUtils.isEmpty(userBean.getImObj().getUSER_IMG())) {
            return userBean.getImObj().getUSER_IMG();
        } else {
            return "";
        }
    }

    public String getDisplayName() {
        // A non-empty userInfo name wins; otherwise userBean's name, which may itself be null, is
        // returned; "" results only when neither bean is set.
        String name = "";
        if (userBean != null) {
            name = userBean.getName();
        }
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
            name = userInfo.getName();
        }
        return name;
    }

    public String getSex() {
        // getSex, getPhone and getBirthday follow the same precedence as getDisplayName.
        String sex = "";
        if (userBean != null) {
            sex = userBean.getSex();
        }
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getSex())) {
            sex = userInfo.getSex();
        }
        return sex;
    }

    public String getPhone() {
        String phone = "";
        if (userBean != null) {
            phone = userBean.getPhone();
        }
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
            phone = userInfo.getPhone();
        }
        return phone;
    }

    public String getBirthday() {
        String birthday = "";
        if (userBean != null) {
            birthday = userBean.getBirthday();
        }
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getBirthday())) {
            birthday = userInfo.getBirthday();
        }
        return birthday;
    }

    public String getStudentId() {
        // Returns "" when no user is loaded instead of null.
        return userBean == null ? "" : userBean.getStudentId();
    }

    public String getSid() {
        return userBean == null ? "" : userBean.getSid();
    }

    public boolean isLoginRequired() {
        // Both the login bean and the profile bean are needed for a session to count as logged in.
        if (userInfo == null || userBean == null) {
            return true;
        }
        // Without registered SNS managers the beans alone decide; otherwise every manager must
        // still report a login.
        if(snsManagers == null || snsManagers.isEmpty()) {
            return false;
        }
        // 任一第三方登录失效则需要重新登录
        for(SnsManager snsManager: snsManagers) {
            if(!snsManager.isLogin()) {
                return true;
            }
        }

        return false;
    }

    public OucUserBean getUser() {
        return getUserBean();
    }

    public String getUserName() {
        return getDisplayName();
    }

    /**
     * A guest is a user that still has to log in.
     */
    public boolean isGuest() {
        return isLoginRequired();
    }

    /**
     * The enrolment cached under "PersonalCenter" counts as expired once the cache no longer holds it.
     */
    public boolean isEnrollExpired() {
        // Checks only the cache key, not the in-memory enrollBean, so after logout's cache clear
        // it returns true.
        return ACache.get(getContext()).getAsString("PersonalCenter") == null;
    }
}
