/*
 * Gson target for one page of ModelWeibaPost items from the data key. max_id arrives beside the
 * list instead of being computed from its items, and stays 0 when the key is missing.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelWeibaCollectWrapper {

    @SerializedName("data")
    private List<ModelWeibaPost> mPostList;
    @SerializedName("max_id")
    private int mMaxId;

    public List<ModelWeibaPost> getPostList() {
        return mPostList;
    }

    public void setPostList(List<ModelWeibaPost> postList) {
        mPostList = postList;
    }

    public int getMaxId() {
        return mMaxId;
    }

    public void setMaxId(int maxId) {
        mMaxId = maxId;
    }

}
