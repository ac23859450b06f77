// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMImageElem extends TIMElem {
    private String path;
    private int level;
    private final List<TIMImage> images = new ArrayList<>();

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** 0 sends the original; other levels are taken as compressed, which here keeps the same bytes. */
    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    /** Filled when the message is sent: an original and a thumb, both stored under their uuids. */
    public ArrayList<TIMImage> getImageList() {
        return new ArrayList<>(images);
    }

    void upload(String uuid, String url) {
        images.clear();
        images.add(new TIMImage(TIMImageType.Original, uuid, url));
        images.add(new TIMImage(TIMImageType.Thumb, uuid, url));
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
