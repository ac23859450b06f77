/*
 * Gson fills the header data for one topic: picture, name and count. Unlike ModelTopic, the count
 * key maps to a String here, so callers must parse it before using it as a number.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

public class ModelTopicDetail {

    @SerializedName("pic")
    private String mTopicImage;
    @SerializedName("topic_name")
    private String mTopicName;
    @SerializedName("count")
    private String mTopicCount;

    public String getTopicImage() {
        return mTopicImage;
    }

    public void setTopicImage(String topicImage) {
        mTopicImage = topicImage;
    }

    public String getTopicName() {
        return mTopicName;
    }

    public void setTopicName(String topicName) {
        mTopicName = topicName;
    }

    public String getTopicCount() {
        return mTopicCount;
    }

    public void setTopicCount(String topicCount) {
        mTopicCount = topicCount;
    }

}
