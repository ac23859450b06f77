/*
 * Wraps a list of upload results read from the key resultList. The list stays null until it is set
 * or filled.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class OucUploadPhotoBeanGson {
    private List<OucUploadPhotoBean> resultList;

    public List<OucUploadPhotoBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<OucUploadPhotoBean> resultList) {
        this.resultList = resultList;
    }
}
