/*
 * Lists saved drafts with a friendly time, a type label, and a description from the text. The
 * description falls back to placeholder text when no text was saved.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseItemAdapter;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.model.ModelDraft;
import com.ixlavia.mobile.sns.extend.weibo.PublishWeiboActivity;
import com.ixlavia.mobile.sns.utils.TimeHelper;
import com.ixlavia.mobile.sns.utils.UnitSociax;

/**
 * 草稿箱适配器
 */
public class DraftAdapter extends BaseItemAdapter<ModelDraft> {
    public DraftAdapter() {
        super(R.layout.sns_item_draft, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelDraft item) {
        // The numeric timestamp is converted to a string because friendlyTime takes string input.
        helper.setText(R.id.tv_ctime, TimeHelper.friendlyTime(String.valueOf(item.getTimeStamp())));

        // Drafts are labelled "分享" unless their type is TYPE_WEIBA.
        String type = "分享";
        String title = item.getContent();
        if (TextUtils.isEmpty(title)) {
            if (!TextUtils.isEmpty(item.getAttachImages())) {
                title = "[图片]无文字内容";
            } else {
                title = "无文字内容";
            }
        }
        // TYPE_WEIBA drafts take their text from the title instead of the content. The
        // content-based fallback set above is replaced.
        if (item.getType() == PublishWeiboActivity.TYPE_WEIBA) {
            type = "帖子";
            title = item.getTitle();
            if (TextUtils.isEmpty(title)) {
                if (!TextUtils.isEmpty(item.getAttachImages())) {
                    title = "[图片]无文字内容";
                } else {
                    title = "[帖子]无文字内容";
                }
            }
        }
        helper.setText(R.id.tv_title, type);
        // Both labels are set only after the type check, so the row always reflects the final type
        // and title chosen above.
        helper.setText(R.id.tv_des, UnitSociax.showContentLintView(AndroidSns.getContext(), title));
    }
}
