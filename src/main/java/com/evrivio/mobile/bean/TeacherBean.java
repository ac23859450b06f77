/*
 * Groups a teacher's login result: an OAuth token and secret, a uid, two im objects of different
 * types, a base profile as OucUserBean, and a user_info as OucUserInfoBean. No field carries
 * @SerializedName, so with Gson's default naming each is read from a key spelled exactly like it,
 * such as base_info or oauth_token_secret.
 */
package com.evrivio.mobile.bean;

import com.ixlavia.eeim.bean.EeImNewUserBean;
import com.ixlavia.eeim.bean.EeImUserBean;

public class TeacherBean {
    private String oauth_token, oauth_token_secret, uid;
    /**
     * imObj and imNewObj are separate fields of different types, and either may be null
     * independently.
     */
    private EeImUserBean imObj;
    private OucUserBean base_info;
    private OucUserInfoBean user_info;
    private EeImNewUserBean imNewObj;

    public OucUserBean getBase_info() {
        return base_info;
    }

    public EeImNewUserBean getImNewObj() {
        return imNewObj;
    }

    public EeImUserBean getImObj() {
        return imObj;
    }

    public String getOauth_token() {
        return oauth_token;
    }

    /**
     * Returned exactly as stored, with no checks.
     */
    public String getOauth_token_secret() {
        return oauth_token_secret;
    }

    public String getUid() {
        return uid;
    }

    public OucUserInfoBean getUser_info() {
        return user_info;
    }

    public void setBase_info(OucUserBean base_info) {
        this.base_info = base_info;
    }

    public void setImNewObj(EeImNewUserBean imNewObj) {
        this.imNewObj = imNewObj;
    }

    public void setImObj(EeImUserBean imObj) {
        this.imObj = imObj;
    }

    public void setOauth_token(String oauth_token) {
        this.oauth_token = oauth_token;
    }

    public void setOauth_token_secret(String oauth_token_secret) {
        this.oauth_token_secret = oauth_token_secret;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_info(OucUserInfoBean user_info) {
        this.user_info = user_info;
    }
}
