package com.ixlavia.androidbase.sns;

import android.content.Context;

/**
 * A community (SNS) account the app signs in to beside its own.
 */
public interface SnsManager {

    void init(Context context);

    void setSign(String sign);

    boolean isLogin();

    void logout();
}
