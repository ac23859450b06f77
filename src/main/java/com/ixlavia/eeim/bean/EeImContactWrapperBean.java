package com.ixlavia.eeim.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the grouped contact list: itemType 1 is a section header (header text), 2 a contact.
 * contactType names the section: 1 friends, 2 classes, 3 teachers.
 */
public class EeImContactWrapperBean extends MultiItemEntity {

    private String header;
    private EeImFriendBean contactBean;
    private int contactType;
    private boolean expand;

    public EeImContactWrapperBean(String header, int itemType, int contactType) {
        this.header = header;
        this.itemType = itemType;
        this.contactType = contactType;
    }

    public EeImContactWrapperBean(EeImFriendBean contactBean, int itemType, int contactType) {
        this.contactBean = contactBean;
        this.itemType = itemType;
        this.contactType = contactType;
    }

    public String getHeader() {
        return header;
    }

    public EeImFriendBean getContactBean() {
        return contactBean;
    }

    public int getContactType() {
        return contactType;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
