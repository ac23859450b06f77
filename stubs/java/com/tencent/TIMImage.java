// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

/** One stored size of a sent image; its bytes are kept by the in-process server under its uuid. */
public class TIMImage {
    private final TIMImageType type;
    private final String uuid;
    private final String url;

    TIMImage(TIMImageType type, String uuid, String url) {
        this.type = type;
        this.uuid = uuid;
        this.url = url;
    }

    public TIMImageType getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public String getUrl() {
        return url;
    }

    public void getImage(TIMValueCallBack<byte[]> cb) {
        byte[] bytes = TIMLocalServer.get().file(uuid);
        if (bytes == null) {
            TIMLocalServer.error(cb, TIMLocalServer.ERR_NOT_FOUND, "image not found: " + uuid);
        } else {
            TIMLocalServer.success(cb, bytes);
        }
    }
}
