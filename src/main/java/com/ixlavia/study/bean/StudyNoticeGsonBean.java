/*
 * Holds a message and a result string, three paging integers and the list of StudyNoticeBean
 * notices, all through plain getters and setters with no checks.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyNoticeGsonBean {
        private String MSG;
        private String RESULT;
        /**
         * The three paging values are ints, so an unset one reads 0 rather than null. MSG, RESULT
         * and courseInfos stay null until set.
         */
        private int courseInfoCount;
        private int courseInfoCurrent;
        private int courseInfoPages;
        /**
         * The elements are StudyNoticeBean, which is Parcelable, so single notices can go into a
         * Parcel even though this wrapper does not implement Parcelable.
         */
        private List<StudyNoticeBean> courseInfos;

        public int getCourseInfoCount() {
                return courseInfoCount;
        }

        public int getCourseInfoCurrent() {
                return courseInfoCurrent;
        }

        public int getCourseInfoPages() {
                return courseInfoPages;
        }

        public List<StudyNoticeBean> getCourseInfos() {
                return courseInfos;
        }

        public String getMSG() {
                return MSG;
        }

        public String getRESULT() {
                return RESULT;
        }

        public void setCourseInfoCount(int courseInfoCount) {
                this.courseInfoCount = courseInfoCount;
        }

        public void setCourseInfoCurrent(int courseInfoCurrent) {
                this.courseInfoCurrent = courseInfoCurrent;
        }

        public void setCourseInfoPages(int courseInfoPages) {
                this.courseInfoPages = courseInfoPages;
        }

        public void setCourseInfos(List<StudyNoticeBean> courseInfos) {
                this.courseInfos = courseInfos;
        }

        public void setMSG(String MSG) {
                this.MSG = MSG;
        }

        public void setRESULT(String RESULT) {
                this.RESULT = RESULT;
        }
}
