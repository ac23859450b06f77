/*
 * Plain holder for four string values with getters and setters; it has no Parcel support, so
 * unlike its neighbours it cannot go into an Intent or Bundle as is, and every field is null until
 * set.
 */
package com.ixlavia.study.bean;

public class StudyVideoTopicInfoBean {
    private String qa_type;            //内嵌问题的类型
    private String qa_id;              //题目id
    private String qa_time;            //弹题时间
    private String is_right;           //是否回答正确

    public String getIs_right() {
        return is_right;
    }

    public String getQa_id() {
        return qa_id;
    }

    public String getQa_time() {
        return qa_time;
    }

    public String getQa_type() {
        return qa_type;
    }

    public void setIs_right(String is_right) {
        this.is_right = is_right;
    }

    public void setQa_id(String qa_id) {
        this.qa_id = qa_id;
    }

    public void setQa_time(String qa_time) {
        this.qa_time = qa_time;
    }

    public void setQa_type(String qa_type) {
        this.qa_type = qa_type;
    }
}
