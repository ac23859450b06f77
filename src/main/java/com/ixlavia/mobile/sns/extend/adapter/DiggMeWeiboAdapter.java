/*
 * Binds rows of comments or likes aimed at the current user. Each row shows the sender's nick,
 * avatar and first group badge, plus either a like icon or the reply text. The row ends with the
 * source post as its first attachment image, its text, or a deleted notice. mType selects like
 * mode, which also decides which id getMaxId reports for paging.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.model.ModelCommentWeibo;
import com.ixlavia.mobile.sns.extend.model.ModelUserInfo;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.utils.UnitSociax;

public class DiggMeWeiboAdapter extends SnsListAdapter<ModelCommentWeibo> {
    /**
     * Value 2 selects like mode, as checked in isDigg; any other value is treated as comment mode.
     */
    private int mType;

    public DiggMeWeiboAdapter(int type) {
        super(R.layout.sns_item_comment_me, null);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelCommentWeibo item) {
        if (isDigg()) {
            helper.setVisible(R.id.iv_dig_icon, true).setVisible(R.id.tv_weibo_content, false);
        } else {
            helper.setVisible(R.id.iv_dig_icon, false).setVisible(R.id.tv_weibo_content, true);
            String content = item.getContent();

            if (TextUtils.isEmpty(content) == false) {
                String userName = "";
                if (SnsOauthManager.getInstance().getUserInfo() != null) {
                    userName = SnsOauthManager.getInstance().getUserInfo().getName();
                }
                // Strips a reply prefix aimed at the current user and rewrites other reply
                // prefixes. With current name X, "回复@X：hi" becomes "hi", and "回复@Y：hi" becomes "回复
                // Y：hi". String.replace acts on every occurrence, not only the prefix. With no
                // logged-in user, the name is empty, so only "回复@：" matches the first case.
                if (content.startsWith("回复@" + userName + "：")) {
                    content = content.replace("回复@" + userName + "：", "");
                } else if (content.startsWith("回复@")) {
                    content = content.replace("回复@", "回复 ");
                }
            }
            UnitSociax.showContentLinkViewAndLinkMovement(content, (TextView) helper.getView(R.id.tv_weibo_content));
        }

        ModelUserInfo userInfo = item.getUserInfo();
        String uname = "";
        String uface = "";
        String userJob = "";
        // Without user info, name, face and badge stay empty, as for deleted authors elsewhere.
        if (userInfo != null) {
            uface = userInfo.getAvatar() == null ? "" : userInfo.getAvatar().getThumbAvatar();
            uname = SnsHelper.getNick(userInfo);
            userJob = userInfo.getUserGroupList() != null && userInfo.getUserGroupList().isEmpty() == false ? userInfo.getUserGroupList().get(0) : "";
        }

        helper.setText(R.id.tv_weibo_user_name, uname)
                .setOnClickListener(R.id.iv_weibo_user_head, new BaseQuickAdapter.OnItemChildClickListener())
                ;
        ImageLoader2.displayImage(uface, ((ImageView) helper.getView(R.id.iv_weibo_user_head)), R.drawable.default_user, R.drawable.default_user);

        if (TextUtils.isEmpty(userJob)) {
            helper.setVisible(R.id.image_group, false);
        } else {
            helper.setVisible(R.id.image_group, true);
            ImageLoader2.displayImage(userJob, ((ImageView) helper.getView(R.id.image_group)));
        }
        // A null source post counts as deleted, so the branch below can dereference getModelWeibo
        // only where isAttach allows.
        if (isDelete(item.getModelWeibo())) {
            helper.setText(R.id.tv_weibocontent, "内容已被删除")
                    .setVisible(R.id.tv_weibocontent, true)
                    .setVisible(R.id.img_weibobg, false);
        } else {
            helper.setOnClickListener(R.id.fl_source_content, new BaseQuickAdapter.OnItemChildClickListener());
            // When the post has attachments, only the small image of the first one is shown, in
            // place of its text.
            if (SnsHelper.isAttach(item.getModelWeibo())) {
                helper.setVisible(R.id.img_weibobg, true).setVisible(R.id.tv_weibocontent, false);
                ImageLoader2.displayImage(item.getModelWeibo().getAttachList().get(0).getAttachSmall(),
                        ((ImageView) helper.getView(R.id.img_weibobg)), R.drawable.sns_default_bg);
            } else {
                helper.setVisible(R.id.img_weibobg, false).setVisible(R.id.tv_weibocontent, true);
                UnitSociax.showContentLinkViewAndLinkMovement((item.getModelWeibo() != null) ? item.getModelWeibo().getContent() : "",
                        (TextView) helper.getView(R.id.tv_weibocontent));
            }
        }
    }


    @Override
    public int getMaxId() {
        // Uses the last item as the paging cursor: its like id in like mode, otherwise its comment
        // id, and 0 when the list is empty.
        ModelCommentWeibo modelCommentWeibo = getLastItem();
        if (modelCommentWeibo != null) {
            return isDigg() ? modelCommentWeibo.getDiggId() : modelCommentWeibo.getCommentId();
        }
        return 0;
    }

    public boolean isDelete(ModelWeibo modelWeibo) {
        return modelWeibo == null || SnsHelper.isDelete(modelWeibo.getIsDel());
    }

    protected boolean isDigg() {
        return mType == 2;
    }
}
