/*
 * Holds one notice's fields, ten strings plus the int R, and implements Parcelable so instances
 * can be written to an Android Parcel and rebuilt from it. writeToParcel and the Parcel
 * constructor walk the same eleven fields in the same order. That shared order is the only link
 * between them, since a Parcel stores values without names. StudyNoticeGsonBean keeps a list of
 * these notices.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyNoticeBean implements Parcelable {
        private String BULLETIN_CONTENT;
        private String BULLETIN_ID;
        private String BULLETIN_TITLE;
        private String FINISHED_DT;
        private String IS_OPEN;
        private String MANAGER_ROLE;
        private String NOW_DATE;
        private String PUBLISH_DT;
        private int R;
        private String REALNAME;
        private String STARTED_DT;

        /**
         * Leaves every string null and R at 0, for code that fills the bean through setters.
         */
        public StudyNoticeBean() {
        }

        /**
         * Reads values in the exact order writeToParcel wrote them. The writes begin with
         * BULLETIN_CONTENT, BULLETIN_ID, BULLETIN_TITLE, so the first readString returns the
         * content and the third the title. Swapping two reads here would silently put the ID into
         * the title field with no error raised.
         */
        protected StudyNoticeBean(Parcel in) {
                this.BULLETIN_CONTENT = in.readString();
                this.BULLETIN_ID = in.readString();
                this.BULLETIN_TITLE = in.readString();
                this.FINISHED_DT = in.readString();
                this.IS_OPEN = in.readString();
                this.MANAGER_ROLE = in.readString();
                this.NOW_DATE = in.readString();
                this.PUBLISH_DT = in.readString();
                // The ninth value is an int. Reading it with readString, or moving this line,
                // would misalign R and the two string fields after it.
                this.R = in.readInt();
                this.REALNAME = in.readString();
                this.STARTED_DT = in.readString();
        }

        public String getBULLETIN_CONTENT() {
                return BULLETIN_CONTENT;
        }

        public String getBULLETIN_ID() {
                return BULLETIN_ID;
        }

        public String getBULLETIN_TITLE() {
                return BULLETIN_TITLE;
        }

        public String getFINISHED_DT() {
                return FINISHED_DT;
        }

        public String getIS_OPEN() {
                return IS_OPEN;
        }

        public String getMANAGER_ROLE() {
                return MANAGER_ROLE;
        }

        public String getNOW_DATE() {
                return NOW_DATE;
        }

        public String getPUBLISH_DT() {
                return PUBLISH_DT;
        }

        public int getR() {
                return R;
        }

        public String getREALNAME() {
                return REALNAME;
        }

        public String getSTARTED_DT() {
                return STARTED_DT;
        }

        public void setBULLETIN_CONTENT(String BULLETIN_CONTENT) {
                this.BULLETIN_CONTENT = BULLETIN_CONTENT;
        }

        public void setBULLETIN_ID(String BULLETIN_ID) {
                this.BULLETIN_ID = BULLETIN_ID;
        }

        public void setBULLETIN_TITLE(String BULLETIN_TITLE) {
                this.BULLETIN_TITLE = BULLETIN_TITLE;
        }

        public void setFINISHED_DT(String FINISHED_DT) {
                this.FINISHED_DT = FINISHED_DT;
        }

        public void setIS_OPEN(String IS_OPEN) {
                this.IS_OPEN = IS_OPEN;
        }

        public void setMANAGER_ROLE(String MANAGER_ROLE) {
                this.MANAGER_ROLE = MANAGER_ROLE;
        }

        public void setNOW_DATE(String NOW_DATE) {
                this.NOW_DATE = NOW_DATE;
        }

        public void setPUBLISH_DT(String PUBLISH_DT) {
                this.PUBLISH_DT = PUBLISH_DT;
        }

        /**
         * The parameter r differs from field R only in case, so the plain assignment reaches the
         * field.
         */
        public void setR(int r) {
                R = r;
        }

        public void setREALNAME(String REALNAME) {
                this.REALNAME = REALNAME;
        }

        public void setSTARTED_DT(String STARTED_DT) {
                this.STARTED_DT = STARTED_DT;
        }

        /**
         * Returning 0 declares that no file descriptors are among the written values.
         */
        @Override
        public int describeContents() {
                return 0;
        }

        /**
         * Any new field must be written here and read in the Parcel constructor at the same
         * position. Otherwise it is dropped, or shifts every later value, when the notice passes
         * through a Parcel.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
                parcel.writeString(this.BULLETIN_CONTENT);
                parcel.writeString(this.BULLETIN_ID);
                parcel.writeString(this.BULLETIN_TITLE);
                parcel.writeString(this.FINISHED_DT);
                parcel.writeString(this.IS_OPEN);
                parcel.writeString(this.MANAGER_ROLE);
                parcel.writeString(this.NOW_DATE);
                parcel.writeString(this.PUBLISH_DT);
                // The only writeInt among the eleven writes, matching the readInt for R in the
                // constructor.
                parcel.writeInt(this.R);
                parcel.writeString(this.REALNAME);
                parcel.writeString(this.STARTED_DT);
        }

        /**
         * Android reads this static CREATOR to rebuild notices from a Parcel, calling
         * createFromParcel per object and newArray to allocate arrays.
         */
        public static final Creator<StudyNoticeBean> CREATOR = new Creator<StudyNoticeBean>() {
                @Override
                public StudyNoticeBean createFromParcel(Parcel source) {
                        return new StudyNoticeBean(source);
                }

                @Override
                public StudyNoticeBean[] newArray(int size) {
                        return new StudyNoticeBean[size];
                }
        };
}
