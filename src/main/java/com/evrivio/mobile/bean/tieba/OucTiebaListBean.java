/*
 * Groups an int code, a msg String and a TiebaList data object. TiebaList bundles one
 * NoticeDetailBean, a list of TiebaBean entries and a TiebaTeacherType value. Every accessor only
 * stores or returns references, so data and each nested field are null when they were never set.
 */
package com.evrivio.mobile.bean.tieba;

import com.evrivio.mobile.bean.notice.NoticeDetailBean;

import java.util.List;

public class OucTiebaListBean {
    private int code;
    private TiebaList data;
    private String msg;

    public int getCode() {
        return code;
    }

    public TiebaList getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(TiebaList data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A non-static inner class: constructing it outside OucTiebaListBean needs an enclosing
     * instance, and each TiebaList keeps a reference to that instance.
     */
    public class TiebaList {
        private NoticeDetailBean notices;
        private List<TiebaBean> list;
        private TiebaTeacherType teacherInfo;

        public List<TiebaBean> getList() {
            return list;
        }

        public NoticeDetailBean getNotices() {
            return notices;
        }

        public TiebaTeacherType getTeacherInfo() {
            return teacherInfo;
        }

        public void setList(List<TiebaBean> list) {
            this.list = list;
        }

        public void setNotices(NoticeDetailBean notices) {
            this.notices = notices;
        }

        public void setTeacherInfo(TiebaTeacherType teacherInfo) {
            this.teacherInfo = teacherInfo;
        }
    }
}
