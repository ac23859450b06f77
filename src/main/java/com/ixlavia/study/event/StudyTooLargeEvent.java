/*
 * Event object that bundles an exam bean, an exam work-list bean and a list of integrated beans so
 * the three travel together as one object. Each field is stored by reference and can be read or
 * replaced on its own.
 */
package com.ixlavia.study.event;

import com.ixlavia.study.bean.StudyExamBean;
import com.ixlavia.study.bean.StudyExamWorkListBean;
import com.ixlavia.study.bean.StudyIntegratedBean;

import java.util.ArrayList;

/**
 * 透传数据因太大的特殊处理
 */
public class StudyTooLargeEvent {
    private StudyExamBean examBean;
    private StudyExamWorkListBean examWorkListBean;
    private ArrayList<StudyIntegratedBean> myIntegratedList;

    /**
     * The constructor takes its arguments in the order exam bean, integrated list, work-list bean,
     * which differs from the field order above, so callers must pass them in this order.
     */
    public StudyTooLargeEvent(StudyExamBean examBean, ArrayList<StudyIntegratedBean> myIntegratedList, StudyExamWorkListBean examWorkListBean) {
        this.examBean = examBean;
        this.myIntegratedList = myIntegratedList;
        this.examWorkListBean = examWorkListBean;
    }

    public StudyExamBean getExamBean() {
        return examBean;
    }

    public StudyExamWorkListBean getExamWorkListBean() {
        return examWorkListBean;
    }

    public ArrayList<StudyIntegratedBean> getMyIntegratedList() {
        return myIntegratedList;
    }

    public void setExamBean(StudyExamBean examBean) {
        this.examBean = examBean;
    }

    public void setExamWorkListBean(StudyExamWorkListBean examWorkListBean) {
        this.examWorkListBean = examWorkListBean;
    }

    public void setMyIntegratedList(ArrayList<StudyIntegratedBean> myIntegratedList) {
        this.myIntegratedList = myIntegratedList;
    }
}
