/*
 * Wraps a list of LearnAddressDataBean entries with a list-level allowUpdate flag. That flag is
 * separate from the allowUpdate each entry holds, and nothing here copies one into the other.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class LearnAddressGsonBean {

    private List<LearnAddressDataBean> addressList;
    private boolean allowUpdate;//是否允许更新地址

    public List<LearnAddressDataBean> getAddressList() {
        return addressList;
    }

    public boolean isAllowUpdate() {
        return allowUpdate;
    }

    public void setAddressList(List<LearnAddressDataBean> addressList) {
        this.addressList = addressList;
    }

    public void setAllowUpdate(boolean allowUpdate) {
        this.allowUpdate = allowUpdate;
    }
}
