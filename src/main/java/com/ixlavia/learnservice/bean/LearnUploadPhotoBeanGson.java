/*
 * Wraps the list of per-image upload results behind a getter and setter, with no other logic.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class LearnUploadPhotoBeanGson{

    private List<LearnUploadPhotoBean> resultList;

    public List<LearnUploadPhotoBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<LearnUploadPhotoBean> resultList) {
        this.resultList = resultList;
    }
}
