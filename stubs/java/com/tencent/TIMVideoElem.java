// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

public class TIMVideoElem extends TIMElem {
    private final TIMVideo video = new TIMVideo();

    public void setVideoPath(String path) {
        video.setPath(path);
    }

    public String getVideoPath() {
        return video.getPath();
    }

    public TIMVideo getVideoInfo() {
        return video;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Video;
    }
}
