/*
 * Carries one notice as a ModelList that is also Serializable: its id, title, content, creation
 * time and attached images. getMaxId returns the notice id. OucTiebaListBean's TiebaList holds one
 * of these in its notices field.
 */
package com.evrivio.mobile.bean.notice;

import com.ixlavia.mobile.sns.extend.model.ModelList;
import com.evrivio.mobile.bean.tieba.TiebaImageBean;

import java.io.Serializable;
import java.util.List;

public class NoticeDetailBean extends ModelList implements Serializable {
    /**
     * Changing this serialVersionUID makes previously serialized notices fail to deserialize.
     */
    private static final long serialVersionUID = 1332214556264377200L;
    private int id;
    private String title;
    private String content;
    private String create_time;
    /**
     * Stored by reference. The getter returns this same list, or null if it was never set, so
     * edits made through it change this notice.
     */
    private List<TiebaImageBean> attach_info;

    public List<TiebaImageBean> getAttach_info() {
        return attach_info;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    /**
     * Uses id as the ModelList max id, so a notice built without setId reports 0.
     */
    @Override
    public int getMaxId() {
       return id;
    }

    public String getTitle() {
        return title;
    }

    public void setAttach_info(List<TiebaImageBean> attach_info) {
        this.attach_info = attach_info;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
