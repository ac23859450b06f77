/*
 * Gson fills a topic entry for list screens from the topic_id, topic_name, count and pic keys.
 * mHeader has only @Expose, so plain Gson maps it under its own field name. getMaxId overrides the
 * ModelList hook and returns the topic id.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelTopic extends ModelList {

    @Expose
    private String mHeader;
    @SerializedName("topic_id")
    private int mTopicId;
    @SerializedName("topic_name")
    private String mTopicName;
    @SerializedName("count")
    private int mCount;
    @SerializedName("pic")
    private String mTopicCover;

    public String getHeader() {
        return mHeader;
    }

    public void setHeader(String header) {
        mHeader = header;
    }

    public int getTopicId() {
        return mTopicId;
    }

    public void setTopicId(int topicId) {
        mTopicId = topicId;
    }

    public String getTopicName() {
        return mTopicName;
    }

    public void setTopicName(String topicName) {
        mTopicName = topicName;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public String getTopicCover() {
        return mTopicCover;
    }

    public void setTopicCover(String topicCover) {
        mTopicCover = topicCover;
    }

    /**
     * Returns mTopicId, so any code that reads max ids from ModelList items gets the topic id.
     */
    @Override
    public int getMaxId() {
        return mTopicId;
    }

}
