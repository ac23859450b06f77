/*
 * Holds the community sign-in for the whole process as a lazily created singleton: the oauth token
 * pair, the signed-in user, a sign string and a login state. init restores the last sign-in from
 * shared preferences; initData, called directly or through loginSuccess, stores a new one in
 * memory and in preferences and posts SnsLoginEvent; logout clears both and zeroes the unread
 * message counts. login and addGoldByUpload go through a ChangeAccountPresenter made on first use,
 * whose answers come back through the IChangeAccountView callbacks implemented here.
 */
package com.ixlavia.mobile.sns.extend;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.sns.SnsManager;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.extend.conversation.MessageManager;
import com.ixlavia.mobile.sns.extend.event.SnsLoginEvent;
import com.ixlavia.mobile.sns.extend.model.ModelAvatar;
import com.ixlavia.mobile.sns.extend.model.ModelOucUserInfo;
import com.ixlavia.mobile.sns.extend.model.ModelUserInfo;
import com.ixlavia.mobile.sns.extend.presenter.ChangeAccountPresenter;
import com.ixlavia.mobile.sns.extend.view.IChangeAccountView;

import org.greenrobot.eventbus.EventBus;

/**
 * The community sign-in: the oauth token pair and the signed-in user, kept in preferences so a
 * restart stays signed in. Login state 0 is signed out, 1 signing in, 2 signed in.
 */
public class SnsOauthManager implements SnsManager, IChangeAccountView {

    public static final int STATE_LOGOUT = 0;
    public static final int STATE_LOGGING = 1;
    public static final int STATE_LOGIN = 2;

    // The app's "config" preferences, where the members presenters read the oauth token pair.
    private static final String PREFS = PreferencesUtils.PREFERENCE_NAME;

    /**
     * Made on the first getInstance call; the class lock is taken only while it is still null.
     */
    private static SnsOauthManager sInstance;

    private Context mContext;
    private String mOauthToken = "";
    private String mOauthTokenSecret = "";
    private String mSign = "";
    private int mLoginState = STATE_LOGOUT;
    private ModelUserInfo mUserInfo = new ModelUserInfo();
    private ChangeAccountPresenter mPresenter;

    private SnsOauthManager() {
    }

    public static SnsOauthManager getInstance() {
        if (sInstance == null) {
            synchronized (SnsOauthManager.class) {
                if (sInstance == null) {
                    sInstance = new SnsOauthManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Restores the last sign-in from the preferences.
     */
    @Override
    public void init(Context context) {
        // The application context is kept so the singleton does not hold on to an activity.
        mContext = context.getApplicationContext();
        SharedPreferences sp = prefs();
        mOauthToken = sp.getString("oauth_token", "");
        mOauthTokenSecret = sp.getString("oauth_token_secret", "");
        int uid = sp.getInt("uid", 0);
        mUserInfo = new ModelUserInfo(uid, sp.getString("name", ""), new ModelAvatar(sp.getString("avatar", "")),
                sp.getString("major", ""));
        // A stored token alone is not enough: uid 0, the default when nothing was saved, leaves
        // the state signed out.
        mLoginState = mOauthToken.length() > 0 && uid > 0 ? STATE_LOGIN : STATE_LOGOUT;
    }

    /**
     * Stores a sign-in that the app's own login returned and tells the community screens.
     */
    public void initData(String oauthToken, String oauthTokenSecret, int uid, String name, String avatar, String major) {
        // Null tokens become empty strings so isOauth and the getters never see null.
        mOauthToken = oauthToken == null ? "" : oauthToken;
        mOauthTokenSecret = oauthTokenSecret == null ? "" : oauthTokenSecret;
        mUserInfo = new ModelUserInfo(uid, name, new ModelAvatar(avatar), major);
        mLoginState = STATE_LOGIN;
        SharedPreferences sp = prefs();
        // prefs gives null when no context is known yet; the sign-in then lives only in memory.
        if (sp != null) {
            sp.edit().putString("oauth_token", mOauthToken)
                    .putString("oauth_token_secret", mOauthTokenSecret)
                    .putInt("uid", uid)
                    .putString("name", name)
                    .putString("avatar", avatar)
                    .putString("major", major)
                    .apply();
        }
        // Posted after the state and preferences are updated, so listeners read the new user.
        EventBus.getDefault().post(new SnsLoginEvent());
    }

    /**
     * Signs in to the community with the account and password.
     */
    public void login(String account, String password) {
        // Stays in the signing-in state until the presenter calls loginSuccess or loginFaliure.
        mLoginState = STATE_LOGGING;
        if (mPresenter == null) {
            mPresenter = new ChangeAccountPresenter(this);
        }
        mPresenter.login(account, password);
    }

    @Override
    public void loginSuccess(ModelOucUserInfo info) {
        // A null answer counts as a failed sign-in.
        if (info == null) {
            mLoginState = STATE_LOGOUT;
            return;
        }
        ModelOucUserInfo.UserInfoBean user = info.getUser_info();
        // This login carries no major, so it is stored as empty; a missing user_info leaves name
        // and avatar empty too.
        initData(info.getOauth_token(), info.getOauth_token_secret(), info.getUid(),
                user != null ? user.getName() : "", user != null ? user.getAvatar_url() : "", "");
    }

    @Override
    public void loginFaliure(String mobile, String password, NetworkError error) {
        mLoginState = STATE_LOGOUT;
    }

    @Override
    public boolean isLogin() {
        return mLoginState == STATE_LOGIN;
    }

    public boolean isOauth() {
        // isLogin alone can be true with an empty token, e.g. after initData got null tokens; this
        // also requires a token.
        return isLogin() && mOauthToken.length() > 0;
    }

    @Override
    public void logout() {
        mOauthToken = "";
        mOauthTokenSecret = "";
        mUserInfo = new ModelUserInfo();
        mLoginState = STATE_LOGOUT;
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().remove("oauth_token")
                    .remove("oauth_token_secret")
                    .remove("uid")
                    .remove("name")
                    .remove("avatar")
                    .remove("major")
                    .apply();
        }
        // The unread counts belong to the signed-out user, so they are cleared.
        MessageManager.getInstance().setCommentUnReadCount(0);
        MessageManager.getInstance().setDiggUnReadCount(0);
    }

    @Override
    public void setSign(String sign) {
        mSign = sign == null ? "" : sign;
    }

    public String getSign() {
        return mSign;
    }

    public String getOauthToken() {
        return mOauthToken;
    }

    public String getOauthTokenSecret() {
        return mOauthTokenSecret;
    }

    public ModelUserInfo getUserInfo() {
        return mUserInfo;
    }

    public int getLoginState() {
        return mLoginState;
    }

    /**
     * Rewards the user with gold for uploading an avatar.
     */
    public void addGoldByUpload() {
        // Asked for only when signed in with a token; otherwise nothing happens.
        if (!isOauth()) {
            return;
        }
        if (mPresenter == null) {
            mPresenter = new ChangeAccountPresenter(this);
        }
        mPresenter.addGoldByUpload();
    }

    /**
     * A screen showing community counts came to the front: fetch the unread counts.
     */
    public void onResume() {
        MessageManager.getInstance().refreshUnReadCount();
    }

    public void onPause() {
    }

    private SharedPreferences prefs() {
        // Falls back to the context AndroidSns holds when init has not run yet.
        Context context = mContext != null ? mContext : AndroidSns.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
