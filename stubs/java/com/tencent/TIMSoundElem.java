// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

import java.io.FileOutputStream;
import java.io.IOException;

public class TIMSoundElem extends TIMElem {
    private String path;
    private long duration;
    private String uuid;

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public String getUuid() {
        return uuid;
    }

    void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Looks the bytes up in the in-process server under the uuid instead of downloading them from
     * the TIM cloud, and fails with ERR_NOT_FOUND while no uuid is set.
     */
    public void getSound(TIMValueCallBack<byte[]> cb) {
        byte[] bytes = uuid == null ? null : TIMLocalServer.get().file(uuid);
        if (bytes == null) {
            TIMLocalServer.error(cb, TIMLocalServer.ERR_NOT_FOUND, "sound not uploaded");
        } else {
            TIMLocalServer.success(cb, bytes);
        }
    }

    public void getSoundToFile(String target, TIMCallBack cb) {
        byte[] bytes = uuid == null ? null : TIMLocalServer.get().file(uuid);
        if (bytes == null) {
            TIMLocalServer.error(cb, TIMLocalServer.ERR_NOT_FOUND, "sound not uploaded");
            return;
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            out.write(bytes);
        } catch (IOException e) {
            TIMLocalServer.error(cb, TIMLocalServer.ERR_IO, e.toString());
            return;
        }
        TIMLocalServer.success(cb);
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Sound;
    }
}
