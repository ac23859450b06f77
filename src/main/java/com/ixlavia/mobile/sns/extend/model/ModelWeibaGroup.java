/*
 * Gson target that pairs a post list with recommended ModelWeibaInfo entries. The two lists come
 * from separate keys, and this class links them neither by index nor by id.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelWeibaGroup {

    @SerializedName("post")
    private List<ModelWeibaPost> mPostList;
    @SerializedName("recommend_weiba")
    private List<ModelWeibaInfo> mRecommendWeibaList;

    public List<ModelWeibaPost> getPostList() {
        return mPostList;
    }

    public void setPostList(List<ModelWeibaPost> postList) {
        mPostList = postList;
    }

    public List<ModelWeibaInfo> getRecommendWeibaList() {
        return mRecommendWeibaList;
    }

    public void setRecommendWeibaList(List<ModelWeibaInfo> recommendWeibaList) {
        mRecommendWeibaList = recommendWeibaList;
    }

}
