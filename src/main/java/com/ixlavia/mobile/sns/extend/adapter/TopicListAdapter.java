/*
 * Binds topics to rows that show the name between # marks, an optional share count and an optional
 * header label.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.model.ModelTopic;

public class TopicListAdapter extends SnsListAdapter<ModelTopic> {

    /**
     * False by default; set it before rows are bound.
     */
    private boolean mShowCount;

    public TopicListAdapter() {
        super(R.layout.item_topic_new, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelTopic item) {
        helper.setText(R.id.txt_topic, "#" + item.getTopicName() + "#");
        // When the flag is off, the count view is left unchanged rather than hidden.
        if (mShowCount) {
            helper.setText(R.id.tv_topic_count, String.format("已有%d条分享", item.getCount()))
                    .setVisible(R.id.tv_topic_count, true);
        }

        // An empty or null header hides the label; otherwise the label is shown with the header
        // text.
        if (TextUtils.isEmpty(item.getHeader())) {
            helper.setVisible(R.id.tv_topic_type, false);
        } else {
            helper.setVisible(R.id.tv_topic_type, true)
                    .setText(R.id.tv_topic_type, item.getHeader());
        }
    }

    public void setShowCount(boolean mShowCount) {
        this.mShowCount = mShowCount;
    }
}
