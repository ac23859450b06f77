/*
 * Renders a forum post row with the author's nickname and avatar, a friendly post time, the title,
 * optional linkified content, read and reply counts, and an optional photo grid. Tapping a grid
 * photo copies the post's photos into the viewer's photo model and opens the full-screen pager.
 * Avatar taps are handed to the adapter's child-click handling.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.android.img.ActivityViewPager;
import com.ixlavia.mobile.sns.extend.model.ModelPhoto;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaPost;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.utils.TimeHelper;
import com.ixlavia.mobile.sns.utils.UnitSociax;

import java.util.ArrayList;
import java.util.List;

public class WeibaDetailAdapter extends SnsListAdapter<ModelWeibaPost> {
    private Context mContext;

    public WeibaDetailAdapter(Context context) {
        super(R.layout.sns_item_weiba, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ModelWeibaPost model) {
        helper.setText(R.id.tv_post_user_name, SnsHelper.getNick(model.getUserInfo()));
        ImageView imgAvatar = helper.getView(R.id.img_post_user_header);
        // Falls back to an empty URL when the post has no user info or the user has no avatar, so
        // neither step dereferences null.
        final String avatarUrl = model.getUserInfo() != null ? (model.getUserInfo().getAvatar() != null ? model.getUserInfo().getAvatar().getThumbAvatar() : "") : "";
        ImageLoader2.display(avatarUrl, imgAvatar, R.drawable.default_user, R.drawable.default_user);
        helper.setOnClickListener(R.id.img_post_user_header, new BaseQuickAdapter.OnItemChildClickListener());
        // The numeric post time is concatenated into a string for friendlyTime.
        helper.setText(R.id.tv_date, TimeHelper.friendlyTime(model.getPostTime() + ""));
        helper.setText(R.id.tv_post_title, model.getTitle());
        // Visibility is set both ways on every bind because row views are reused, so a post
        // without content must hide text left by an earlier one.
        if (TextUtils.isEmpty(model.getContent())) {
            helper.setVisible(R.id.tv_post_des, false);
        } else {
            UnitSociax.showContentLinkViewAndLinkMovement(model.getContent(), (TextView) helper.getView(R.id.tv_post_des));
            helper.setVisible(R.id.tv_post_des, true);
        }
        helper.setText(R.id.tv_post_read, String.valueOf(model.getReadCount()));
        helper.setText(R.id.tv_post_comment, String.valueOf(model.getReplyCount()));

        // Null or empty photo lists hide the grid; otherwise a new grid adapter and click listener
        // are attached for this post on each bind.
        if (model.getPhotos() != null && !model.getPhotos().isEmpty()) {
            helper.setVisible(R.id.grid, true);
            helper.setAdapter(R.id.grid, new PhotoGridAdapter(mContext, model.getPhotos()));
            helper.setOnItemClickListener(R.id.grid, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Each post photo is copied into the sns.model photo type: the full image
                    // becomes the original URL, and the thumbnail serves as both the list URL and
                    // the middle URL.
                    List<com.ixlavia.mobile.sns.model.ModelPhoto> photolist = new ArrayList<>();
                    for (ModelPhoto modelPhoto : model.getPhotos()) {
                        com.ixlavia.mobile.sns.model.ModelPhoto mp = new com.ixlavia.mobile.sns.model.ModelPhoto();
                        mp.setOriUrl(modelPhoto.getImage());
                        mp.setUrl(modelPhoto.getThumb());
                        mp.setMiddleUrl(modelPhoto.getThumb());
                        photolist.add(mp);
                    }
                    Intent intent = new Intent(mContext, ActivityViewPager.class);
                    // The grid item id, narrowed to int, is the starting index; the cast to
                    // ArrayList holds because photolist was created as one.
                    intent.putExtra("index", (int) l);
                    intent.putParcelableArrayListExtra("photolist", (ArrayList<? extends Parcelable>) photolist);
                    mContext.startActivity(intent);
                }
            });
        } else {
            helper.setVisible(R.id.grid, false);
        }
    }
}
