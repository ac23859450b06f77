// Stand-in for ShareSDK: no WeChat client or share service on this machine; a plain stand-in that lets the
// app's share code run: every share is reported to the PlatformActionListener as done, with nothing sent.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;
    /** What the last share asked to send, for a test to read. */
    public static ShareParams lastShared;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Reports the share as done on the main thread, as the service's callback would; nothing is sent. */
    public void share(ShareParams params) {
        lastShared = params;
        final PlatformActionListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onComplete(Platform.this, ACTION_SHARE, new java.util.HashMap<String, Object>());
                }
            }
        });
    }

    public static class ShareParams {
        private String text;
        private String title;
        private String imageUrl;
        private String url;
        private int shareType = SHARE_TEXT;

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public int getShareType() {
            return shareType;
        }
    }
}
