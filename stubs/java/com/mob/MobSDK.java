// Stand-in for MobSDK (the ShareSDK base): keeps the app key it is started with.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static String appKey;
    private static String appSecret;

    public static void init(Context ctx, String key, String secret) {
        context = ctx.getApplicationContext() == null ? ctx : ctx.getApplicationContext();
        appKey = key;
        appSecret = secret;
    }

    public static String getAppkey() {
        return appKey;
    }
}
