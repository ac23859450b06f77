// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.vod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.taskret.OnTaskRet;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds a recorded class: the vod id is the room number of the InitParam (an empty number reports
 * ERR_PARAM). No chat or Q&A was recorded here, so history pages come back empty.
 */
public class VodSite {
    public static final int ERR_PARAM = -101;

    public interface OnVodListener {
        void onVodObject(String vodId);

        void onVodDetail(VodObject vodObject);

        void onVodErr(int errCode);

        void onQaHistory(String vodId, List<QAMsg> qaMsgs, int page, boolean hasMore);

        void onChatHistory(String vodId, List<ChatMsg> chatMsgs, int page, boolean hasMore);
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private OnVodListener listener;

    public VodSite(Context context) {
        this.context = context;
    }

    public static void init(Context context, final OnTaskRet ret) {
        if (ret == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                ret.onTaskRet(true, 0, "");
            }
        });
    }

    public void setVodListener(OnVodListener listener) {
        this.listener = listener;
    }

    public void getVodObject(InitParam param) {
        final String number = param == null ? null : param.getNumber();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (number == null || number.isEmpty()) {
                    listener.onVodErr(ERR_PARAM);
                    return;
                }
                listener.onVodObject(number);
                listener.onVodDetail(new VodObject(number, number));
            }
        });
    }

    public void getChatHistory(final String vodId, final int page) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onChatHistory(vodId, new ArrayList<ChatMsg>(), page, false);
            }
        });
    }

    public void getQaHistory(final String vodId, final int page) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onQaHistory(vodId, new ArrayList<QAMsg>(), page, false);
            }
        });
    }
}
