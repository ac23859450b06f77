/*
 * Binds comments into rows showing the author's nick, avatar, first group badge, linkified content
 * and a friendly publish time. Comments without user info are shown with blank author fields.
 * deleteComment rebuilds the list without one comment id.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.model.ModelComment;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.utils.TimeHelper;
import com.ixlavia.mobile.sns.utils.UnitSociax;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表
 */

public class CommentAdapter extends SnsListAdapter<ModelComment> {

    public CommentAdapter() {
        super(R.layout.sns_item_comment, null);
    }

    /**
     * Empties the backing data and also removes every footer view, so any footer added for the
     * list goes too.
     */
    @Override
    public void clear() {
        getData().clear();
        removeAllFooterView();
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelComment item) {
        // A null user info marks the author as gone; name, face and badge then stay empty strings.
        boolean isDelete = item.getUserInfo() == null;
        String uname = "";
        String uface = "";
        String userJob = "";
        if (!isDelete) {
            uname = SnsHelper.getNick(item.getUserInfo());
            // Only the thumbnail avatar is used; a missing avatar object becomes an empty string,
            // and the image loader then shows the default user drawable.
            uface = item.getUserInfo().getAvatar() == null ? "" : item.getUserInfo().getAvatar().getThumbAvatar();
            // The first entry of the user group list is treated as a badge image address; an empty
            // or null list hides the badge below.
            userJob = item.getUserInfo().getUserGroupList() != null && item.getUserInfo().getUserGroupList().size() > 0 ? item.getUserInfo().getUserGroupList().get(0) : "";
        }
        helper.setText(R.id.comment_user_name, uname)
                .setOnClickListener(R.id.comment_user_avatar, new BaseQuickAdapter.OnItemChildClickListener())
                ;
        ImageLoader2.displayImage(uface, (ImageView) helper.getView(R.id.comment_user_avatar), R.drawable.default_user, R.drawable.default_user);
        if (TextUtils.isEmpty(userJob)) {
            helper.setVisible(R.id.comment_user_approve, false);
        } else {
            ImageLoader2.displayImage(userJob, ((ImageView) helper.getView(R.id.comment_user_approve)));
            helper.setVisible(R.id.comment_user_approve, true);
        }
        UnitSociax.showContentLinkViewAndLinkMovementchat(item.getContent(), (TextView) helper.getView(R.id.comment_content), 14);
        // If friendlyTime throws on the stored time, the raw publish time string is shown instead.
        try {
            helper.setText(R.id.comment_ctime, TimeHelper.friendlyTime(item.getPublishTime()));
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.comment_ctime, item.getPublishTime());
        }
    }

    /**
     * 删除一条评论信息
     */
    public void deleteComment(int commentId) {
        // Keeps every comment whose id differs, so all entries with the given id are dropped.
        // Example: ids [3, 5, 7] with 5 removed leave [3, 7]. The rebuilt list is then handed back
        // with the current hasMore flag.
        List<ModelComment> newCommentList = new ArrayList<>();
        for (int index = 0; index < getData().size(); index++) {
            if (getData().get(index).getCommentId() != commentId) {
                newCommentList.add(getData().get(index));
            }
        }
        getData().clear();
        notifyDataChangeAfter(newCommentList, hasMore());
    }
}
