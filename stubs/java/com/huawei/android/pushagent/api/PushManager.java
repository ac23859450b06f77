// Stand-in for the old Huawei push agent: there is no Huawei push service here, so a token request
// is only noted and no token is ever delivered.
package com.huawei.android.pushagent.api;

import android.content.Context;

public class PushManager {
    private static int tokenRequests;

    public static void requestToken(Context context) {
        tokenRequests++;
    }
}
