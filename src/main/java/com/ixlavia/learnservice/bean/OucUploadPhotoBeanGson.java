/*
 * Wraps a list of OucUploadPhotoBean entries in one field, stored and returned as given and null
 * until set.
 */
package com.ixlavia.learnservice.bean;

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
