package com.ixlavia.geesen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * Opens a live class (LiveTutoringLiveActivity) or a recorded one (LiveVodActivity) for the other
 * parts of the app. The map holds the extras both screens read: room_number, room_token,
 * user_id, user_name, mobile and title.
 */
public class LiveLauncher {

    private LiveLauncher() {
    }

    public static void start(Context context, Map<String, String> params, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launch(Activity activity, Map<String, String> params, Class<?> cls) {
        start(activity, params, cls);
    }
}
