/*
 * Holds a titled group of videos, each entry giving a title plus two path strings, one named for
 * m3u8 and one for mp4. Field names match the JSON keys directly because there are no
 * @SerializedName annotations.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class EvrivioVideoBean {

    private String title;
    private List<VideolistBean> videolist;

    public String getTitle() {
        return title;
    }

    public List<VideolistBean> getVideolist() {
        return videolist;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideolist(List<VideolistBean> videolist) {
        this.videolist = videolist;
    }

    public static class VideolistBean {

        private String title;
        /**
         * Either path stays null if the JSON omits that key, so a caller picking a format must
         * check the one it uses.
         */
        private String videopathm3u8;
        private String videopathmp4;

        public String getTitle() {
            return title;
        }

        public String getVideopathm3u8() {
            return videopathm3u8;
        }

        public String getVideopathmp4() {
            return videopathmp4;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideopathm3u8(String videopathm3u8) {
            this.videopathm3u8 = videopathm3u8;
        }

        public void setVideopathmp4(String videopathmp4) {
            this.videopathmp4 = videopathmp4;
        }
    }
}
