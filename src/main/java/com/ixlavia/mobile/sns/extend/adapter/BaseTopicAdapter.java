/*
 * Common abstract base for adapters that show ModelTopic items from a given layout and list.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import com.ixlavia.androidbase.BaseItemAdapter;
import com.ixlavia.mobile.sns.extend.model.ModelTopic;

import java.util.List;

public abstract class BaseTopicAdapter extends BaseItemAdapter<ModelTopic> {
    public BaseTopicAdapter(int layoutResId, List<ModelTopic> data) {
        super(layoutResId, data);
    }
}
