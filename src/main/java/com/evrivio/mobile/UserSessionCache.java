/*
 * In-memory singleton that caches session data. The term wrapper, the check state and a boolean
 * flag are stored in maps keyed by userKey, so reads return only the entries of the user most
 * recently set with setUserKey. Courses are keyed by their own id, independent of the user. Each
 * map is created on its first put and set back to null by clear. Puts silently ignore an empty key
 * or a null value, and getters return null or false when the key is empty or the map is absent.
 */
package com.evrivio.mobile;

import android.text.TextUtils;

import com.ixlavia.learnservice.bean.OucCheckStateBean;
import com.evrivio.mobile.bean.OucTermCourseBean;
import com.evrivio.mobile.bean.OucTermWrapperBean;

import java.util.HashMap;
import java.util.Map;

public class UserSessionCache {

    /**
     * Created on first use by getInstance.
     */
    private static UserSessionCache instance;
    private Map<String, OucTermWrapperBean> termCache;
    //课程
    private Map<String, OucTermCourseBean> courseCache;
    private Map<String, OucCheckStateBean> checkStateCache;
    private Map<String, Boolean> flagCache;

    /**
     * getStudyState returns this same field, so setCurrentWeek also sets what that method reports.
     */
    private int currentWeek;

    //这个类时基于用户缓存的,所以需要一个相对唯一的key标识
    private String userKey;

    public int getCurrentWeek(){
        return currentWeek;
    }

    /**
     * Values are appended as given, without URL encoding: ("1","2","3") gives
     * "sid=1&semester=2&termId=3", and a null argument appears as "null".
     */
    public String buildParams(String sid, String semester , String termId){
        StringBuilder builder = new StringBuilder();
        builder.append("sid=").append(sid).append("&semester=").append(semester).append("&termId=").append(termId);
        return builder.toString();
    }


    public void setCurrentWeek(int currentWeek) {
        this.currentWeek = currentWeek;
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both passed the outer check from each creating an instance.
     */
    public static UserSessionCache getInstance() {
        if(instance == null){
            synchronized (UserSessionCache.class){
                if(instance == null){
                    instance = new UserSessionCache();
                }
            }
        }
        return instance;
    }

    private UserSessionCache(){

    }

    private boolean isKeyEmpty(){
        return TextUtils.isEmpty(userKey);
    }

    public void putCheckState(OucCheckStateBean checkState){
        if(isKeyEmpty() || checkState == null) return;
        if(checkStateCache == null) checkStateCache = new HashMap<>();
        // Each user holds one check state, and a new put replaces the previous one.
        checkStateCache.put(userKey, checkState);
    }


    public void putTermWrapper(OucTermWrapperBean bean){
        if(TextUtils.isEmpty(userKey) || bean == null) return;
        if(termCache == null) termCache = new HashMap<>();
        termCache.put(userKey, bean);
    }

    /**
     * Changing the key does not remove the old user's entries; switching back to that key makes
     * them readable again until clear runs.
     */
    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    /**
     * Courses do not depend on userKey, so they remain through key changes until removeCourse or
     * clear.
     */
    public void putCourse(String id, OucTermCourseBean bean){
        if(TextUtils.isEmpty(id) || bean == null) return;
        if(courseCache == null) courseCache = new HashMap<>();
        courseCache.put(id, bean);
    }

    public void putFlag(boolean flag){
        if(isKeyEmpty()) return;
        if(flagCache == null) flagCache = new HashMap<>();
        flagCache.put(userKey, flag);
    }

    public boolean hasCourse(String id){
        // True only when the id is non-empty, the map exists and the stored value is non-null.
        return !(TextUtils.isEmpty(id) || courseCache == null || courseCache.get(id) == null);
    }


    public OucTermCourseBean getCourse(String id){
        return courseCache.get(id);
    }

    public OucTermWrapperBean getTermWrapper(){
        // Returns null when no key is set, when no term has been stored yet, or when the current
        // user has no entry.
        return isKeyEmpty()||termCache == null ? null:termCache.get(userKey);
    }

    public void removeCourse(String id){
        if(courseCache != null && !TextUtils.isEmpty(id)){
            courseCache.remove(id);
        }
    }

    public boolean hasTermWrapper(){
        return getTermWrapper() != null;
    }

    /**
     * Removes every user's entries and resets currentWeek to 0. userKey is kept, so later puts go
     * under the same key.
     */
    public void clear(){
        //清除老数据
        if(courseCache != null) courseCache.clear();
        if(termCache != null) termCache.clear();
        if(checkStateCache != null) checkStateCache.clear();
        if(flagCache != null) flagCache.clear();

        // Setting the maps to null makes the next put create them again, matching the state before
        // any data was stored.
        termCache = null;
        courseCache = null;
        checkStateCache = null;
        flagCache = null;
        // The study state (休学/退学) belongs to the user that logs out.
        currentWeek = 0;
    }

    public boolean hasCheckState(){
        return getCheckState() != null;
    }

    public OucCheckStateBean getCheckState(){
        return isKeyEmpty()||checkStateCache == null? null:checkStateCache.get(userKey);
    }

    /**
     * True only when the type is "1" and content.isOverdue is "1"; a null or empty value at any
     * step gives false.
     */
    public boolean isOverdue(){
        return  getCheckState() != null &&
                !TextUtils.isEmpty(getCheckState().getType()) &&
                getCheckState().getType().equals("1") &&
                getCheckState().getContent() != null &&
                !TextUtils.isEmpty(getCheckState().getContent().getIsOverdue()) &&
                getCheckState().getContent().getIsOverdue().equals("1");
    }

    public boolean getFlag(){
        if(isKeyEmpty()||flagCache == null) return false;
        Boolean flag = flagCache.get(userKey);
        // A missing entry yields null, which is treated as false instead of being unboxed.
        return flag != null && flag;
    }

    public void removeCheckState(){
        if(isKeyEmpty() || checkStateCache == null) return;
        checkStateCache.remove(userKey);
        // Removing the check state also sets this user's flag to false, so isCheckPassed returns
        // false afterwards.
        putFlag(false);
    }

    public boolean hasKey(){
        return !isKeyEmpty();
    }

    /**
     * Study state as OucCourseFragment keeps it in currentWeek: 4 suspended, 5 withdrawn.
     */
    public int getStudyState() {
        // Returns currentWeek as it is; for example, after setCurrentWeek(4) this returns 4.
        return getCurrentWeek();
    }

    public boolean isCheckPassed() {
        // Alias for getFlag: false when there is no key, no map or no stored entry.
        return getFlag();
    }

    public boolean hasUserKey() {
        // Same result as hasKey: true whenever userKey is non-empty.
        return hasKey();
    }
}
