/*
 * Models one offline study activity with its downloadable resources and an optional list of child
 * activities, and aggregates over both levels. Each aggregate method walks this activity's
 * RESOURCES_DATA first, then the RESOURCES_DATA of each direct child, and never goes deeper, so
 * grandchild resources are ignored. Download bookkeeping runs in a fixed order:
 * setResoureceDownloadId ties a resource's URL to a download id, and only after that can
 * setResoureceState and setResoureceProgress find the resource by that id. getLeaveResourceList
 * also writes isChild and index into child resources, so the returned beans record where they came
 * from.
 */
package com.ixlavia.study.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyOfflineActBean {
    private String ACT_ID;
    private String TASK_ID;
    private String TASK_NAME;
    private String COURSE_ID;
    private String COURSE_NAME;
    private String CHAPTER_NAME;
    private String ACT_NAME;
    private String ACT_TYPE_CODE;
    private String ACT_TYPE_NAME;
    private String DATA_PATH;

    public String getACT_ID() {
        return ACT_ID;
    }

    public void setACT_ID(String ACT_ID) {
        this.ACT_ID = ACT_ID;
    }

    public String getACT_NAME() {
        return ACT_NAME;
    }

    public void setACT_NAME(String ACT_NAME) {
        this.ACT_NAME = ACT_NAME;
    }

    public String getACT_TYPE_CODE() {
        return ACT_TYPE_CODE;
    }

    public void setACT_TYPE_CODE(String ACT_TYPE_CODE) {
        this.ACT_TYPE_CODE = ACT_TYPE_CODE;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getCOURSE_ID() {
        return COURSE_ID;
    }

    public void setCOURSE_ID(String COURSE_ID) {
        this.COURSE_ID = COURSE_ID;
    }

    public String getCOURSE_NAME() {
        return COURSE_NAME;
    }

    public void setCOURSE_NAME(String COURSE_NAME) {
        this.COURSE_NAME = COURSE_NAME;
    }

    public String getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public String getCHAPTER_NAME() {
        return CHAPTER_NAME;
    }

    public void setCHAPTER_NAME(String CHAPTER_NAME) {
        this.CHAPTER_NAME = CHAPTER_NAME;
    }

    public String getDATA_PATH() {
        return DATA_PATH;
    }

    public void setDATA_PATH(String DATA_PATH) {
        this.DATA_PATH = DATA_PATH;
    }

    /**
     * Direct sub-activities. hasChildAct treats null and empty the same way, and every aggregate
     * below reads only their RESOURCES_DATA, not their own children.
     */
    private List<StudyOfflineActBean> CHILD_ACT_DATA;

    public List<StudyOfflineActBean> getCHILD_ACT_DATA() {
        return CHILD_ACT_DATA;
    }

    public void setCHILD_ACT_DATA(List<StudyOfflineActBean> CHILD_ACT_DATA) {
        this.CHILD_ACT_DATA = CHILD_ACT_DATA;
    }

    public List<StudyOfflineResourceBean> getRESOURCES_DATA() {
        return RESOURCES_DATA;
    }

    /**
     * Sums SIZES over own and child resources and skips null or empty strings; for example, own
     * sizes "10" and "" plus a child's "5" give 15. A SIZES value that is not a plain integer
     * makes Integer.parseInt throw NumberFormatException.
     */
    public int getResoureceSize() {
        int size = 0;
        if (RESOURCES_DATA != null && RESOURCES_DATA.size() > 0) {
            for (int j = 0; j < RESOURCES_DATA.size(); j++) {
                if (!TextUtils.isEmpty(RESOURCES_DATA.get(j).getSIZES())) {
                    size += Integer.parseInt(RESOURCES_DATA.get(j).getSIZES());
                }
            }
        }
        if (hasChildAct()) {
            for (int i = 0; i < CHILD_ACT_DATA.size(); i++) {
                if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA() != null
                        && CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size() > 0) {
                    for (int j = 0; j < CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size(); j++) {
                        if (!TextUtils.isEmpty(CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getSIZES())) {
                            size += Integer.parseInt(CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getSIZES());
                        }
                    }
                }
            }
        }
        return size;
    }

    /**
     * Every aggregate checks this before indexing CHILD_ACT_DATA, so a null or empty child list
     * contributes nothing.
     */
    public boolean hasChildAct() {
        return CHILD_ACT_DATA != null && CHILD_ACT_DATA.size() > 0;
    }

    /**
     * Collects own resources first and then each child's, in list order, keeping only those with a
     * non-empty URL. The beans are added as they are, so changing a returned bean changes this
     * tree.
     */
    public List<StudyOfflineResourceBean> getAllResourceList() {
        List<StudyOfflineResourceBean> list = new ArrayList<>();
        if (RESOURCES_DATA != null && RESOURCES_DATA.size() > 0) {
            for (int j = 0; j < RESOURCES_DATA.size(); j++) {
                if (!TextUtils.isEmpty(RESOURCES_DATA.get(j).getURL())) {
                    list.add(RESOURCES_DATA.get(j));
                }
            }
        }
        if (hasChildAct()) {
            for (int i = 0; i < CHILD_ACT_DATA.size(); i++) {
                if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA() != null
                        && CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size() > 0) {
                    for (int j = 0; j < CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size(); j++) {
                        if (!TextUtils.isEmpty(CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getURL())) {
                            list.add(CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j));
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Works like getAllResourceList but keeps only resources whose state is null, empty or
     * anything other than "1"; a state of "1" leaves a resource out of the returned list.
     */
    public List<StudyOfflineResourceBean> getLeaveResourceList() {
        List<StudyOfflineResourceBean> list = new ArrayList<>();
        if (RESOURCES_DATA != null && RESOURCES_DATA.size() > 0) {
            for (int j = 0; j < RESOURCES_DATA.size(); j++) {
                if (TextUtils.isEmpty(RESOURCES_DATA.get(j).getState()) || !RESOURCES_DATA.get(j).getState().equals("1")) {
                    if (!TextUtils.isEmpty(RESOURCES_DATA.get(j).getURL())) {
                        list.add(RESOURCES_DATA.get(j));
                    }
                }
            }
        }
        if (hasChildAct()) {
            for (int i = 0; i < CHILD_ACT_DATA.size(); i++) {
                if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA() != null
                        && CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size() > 0) {
                    for (int j = 0; j < CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size(); j++) {
                        if (TextUtils.isEmpty(CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getState()) || !CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getState().equals("1")) {
                            if (!TextUtils.isEmpty(CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getURL())) {
                                // Tags the child resource with the child's position i in
                                // CHILD_ACT_DATA so a caller can map it back. Own resources are
                                // not touched here, so their isChild and index keep whatever
                                // values they already had.
                                CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).setChild(true);
                                CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).setIndex(i);
                                list.add(CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j));
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    public void setRESOURCES_DATA(List<StudyOfflineResourceBean> RESOURCES_DATA) {
        this.RESOURCES_DATA = RESOURCES_DATA;
    }

    /**
     * Activity-level state, progress and download id are plain fields; the resource-level
     * counterparts are updated separately through the id-based setters below.
     */
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    private int progress;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    private int downloadId;

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    /**
     * Own resources of this activity. Each loop in this class checks it for null and empty before
     * use.
     */
    private List<StudyOfflineResourceBean> RESOURCES_DATA;

    /**
     * Assigns id to the first resource whose URL equals url, searching own resources before
     * children, and returns true on a match, false otherwise. With duplicate URLs only the first
     * is updated. A null url matches nothing, because null URLs are skipped and equals(null) is
     * false.
     */
    public boolean setResoureceDownloadId(String url, int id) {
        if (RESOURCES_DATA != null && RESOURCES_DATA.size() > 0) {
            for (int j = 0; j < RESOURCES_DATA.size(); j++) {
                if (RESOURCES_DATA.get(j).getURL() != null && RESOURCES_DATA.get(j).getURL().equals(url)) {
                    RESOURCES_DATA.get(j).setDownloadId(id);
                    return true;
                }
            }
        }
        if (hasChildAct()) {
            for (int i = 0; i < CHILD_ACT_DATA.size(); i++) {
                if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA() != null
                        && CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size() > 0) {
                    for (int j = 0; j < CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size(); j++) {
                        if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getURL() != null
                                && CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getURL().equals(url)) {
                            CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).setDownloadId(id);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Finds the first resource whose downloadId equals id, own before children, and stores state
     * there. A resource never given an id holds the int default 0, so an id of 0 matches the first
     * such resource.
     */
    public boolean setResoureceState(int id, String state) {
        if (RESOURCES_DATA != null && RESOURCES_DATA.size() > 0) {
            for (int j = 0; j < RESOURCES_DATA.size(); j++) {
                if (RESOURCES_DATA.get(j).getDownloadId() == id) {
                    RESOURCES_DATA.get(j).setState(state);
                    return true;
                }
            }
        }
        if (hasChildAct()) {
            for (int i = 0; i < CHILD_ACT_DATA.size(); i++) {
                if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA() != null
                        && CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size() > 0) {
                    for (int j = 0; j < CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size(); j++) {
                        if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getDownloadId() == id) {
                            CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).setState(state);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the same search as setResoureceState but records progress; returns false and leaves
     * every bean unchanged when no resource carries the id.
     */
    public boolean setResoureceProgress(int id, int progress) {
        if (RESOURCES_DATA != null && RESOURCES_DATA.size() > 0) {
            for (int j = 0; j < RESOURCES_DATA.size(); j++) {
                if (RESOURCES_DATA.get(j).getDownloadId() == id) {
                    RESOURCES_DATA.get(j).setProgress(progress);
                    return true;
                }
            }
        }
        if (hasChildAct()) {
            for (int i = 0; i < CHILD_ACT_DATA.size(); i++) {
                if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA() != null
                        && CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size() > 0) {
                    for (int j = 0; j < CHILD_ACT_DATA.get(i).getRESOURCES_DATA().size(); j++) {
                        if (CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).getDownloadId() == id) {
                            CHILD_ACT_DATA.get(i).getRESOURCES_DATA().get(j).setProgress(progress);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
