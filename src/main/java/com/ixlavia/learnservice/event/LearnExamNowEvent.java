/*
 * Pairs an exam_batch_code string with a LearnExamNowBean; both fields are public and also have
 * accessors, so either can be read or replaced directly or through the methods.
 */
package com.ixlavia.learnservice.event;

import com.ixlavia.learnservice.bean.LearnExamNowBean;

public class LearnExamNowEvent {

    public LearnExamNowBean bean;
    public String exam_batch_code;

    /**
     * The code comes first and the bean second, the reverse of the order the fields are declared.
     */
    public LearnExamNowEvent(String exam_batch_code, LearnExamNowBean bean) {
        this.bean = bean;
        this.exam_batch_code = exam_batch_code;
    }

    public LearnExamNowBean getBean() {
        return bean;
    }

    public String getExam_batch_code() {
        return exam_batch_code;
    }

    public void setBean(LearnExamNowBean bean) {
        this.bean = bean;
    }

    public void setExam_batch_code(String exam_batch_code) {
        this.exam_batch_code = exam_batch_code;
    }
}
