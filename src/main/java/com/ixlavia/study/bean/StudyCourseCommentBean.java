/*
 * Holds one page of course comments: the current page number and the page count as strings, plus a
 * list of StudyCourseCommentItemBean entries. Nothing parses current or pages, so a caller that
 * compares them must convert them first. The list stays null until it is set.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyCourseCommentBean {

    /**
     * AllDynaList : [{"ACT_ID":"15","ACT_NAME":"我爱学习","ACT_TYPE_NAME":"学习","COMMENTCONTENT":"好学多问","CREATED_DT":"2017-08-17 16:02:44","EE_NO":"","IMG_PATH":"","INTERFLOW_ID":"d038f380-83c4-46ef-88d5-0b607b28b05b","PARENT_ID":"","REALNAME":"","RECOUNT":"5","USER_ID":""}]
     * current : 1
     * pages : 0
     */

    private String current;
    private String pages;
    private List<StudyCourseCommentItemBean> AllDynaList;

    public List<StudyCourseCommentItemBean> getAllDynaList() {
        return AllDynaList;
    }

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    public void setAllDynaList(List<StudyCourseCommentItemBean> AllDynaList) {
        this.AllDynaList = AllDynaList;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }
}
