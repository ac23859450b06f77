/*
 * Renders the posts of a discussion board, each row with title, digest and pinned badges, linked
 * content, an image grid, author, time, like and reply counts, and a settings menu shown according
 * to the adapter flag and the poster's teacher type. bindImageGrid is static so the comment
 * adapter can share it: it turns a post's attachments into ModelPhoto items, feeds them to a grid
 * and opens a full-screen pager at the tapped picture. findPostById looks a post up in the current
 * data, and clear() resets the base list and the two maps together.
 */
package com.evrivio.mobile.adapter2;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.mobile.sns.adapter.AdapterWeiBoImageGridView;
import com.ixlavia.mobile.sns.android.img.ActivityViewPager;
import com.ixlavia.mobile.sns.extend.adapter.HorizontalFriendsAdapter;
import com.ixlavia.mobile.sns.extend.adapter.SnsListAdapter;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.utils.VerifyUtils;
import com.ixlavia.mobile.sns.model.ModelPhoto;
import com.ixlavia.mobile.sns.utils.TimeHelper;
import com.ixlavia.mobile.sns.utils.UnitSociax;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.tieba.TiebaBean;
import com.evrivio.mobile.bean.tieba.TiebaImageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TiebaPostAdapter extends SnsListAdapter<TiebaBean> {
    private int halfWidth, halfHeight;
    private Context context;
    private boolean hideMore;
    private Map<Integer, HorizontalFriendsAdapter> friendsAdapters;
    private Map<Integer, Object> cache;

    /**
     * A true hideMore hides the settings menu on every row, whatever the post.
     */
    public TiebaPostAdapter(Context context, boolean hideMore) {
        super(R.layout.sns_item_teiba_grid, null);
        this.context = context;
        this.halfWidth = (int) (SnsHelper.getWindowWidth(context) / 2f);
        this.halfHeight = (int) (SnsHelper.getWindowHeight(context) / 2f);
        friendsAdapters = new HashMap<>();
        cache = new HashMap<>();
        this.hideMore = hideMore;

    }

    /**
     * 每个帖子配图
     *
     * @param context
     * @param arrays
     * @param gridview
     */
    public static void bindImageGrid(final Context context, final List<TiebaImageBean> arrays, GridView gridview) {
        // arrays must not be null, as its size is read straight away; an empty list gives the grid
        // zero photos.
        int count = arrays.size();//总数
        /**管理列数**/
        gridview.setNumColumns((count == 2 || count == 4) ? 2 : 3);
        final List<ModelPhoto> photos = new ArrayList<>();
        /**处理图片数据格式**/
        for (int i = 0; i < count; i++) {
            ModelPhoto photo = new ModelPhoto();
            // Each photo's id is its index, and it carries the original, middle and small URLs of
            // its attachment.
            photo.setId(i);
            photo.setOriUrl(arrays.get(i).getAttach_origin());
            photo.setMiddleUrl(arrays.get(i).getAttach_middle());
            photo.setUrl(arrays.get(i).getAttach_small());
            photos.add(photo);
        }
        /**设置adapter**/
        AdapterWeiBoImageGridView adapter = new AdapterWeiBoImageGridView(context, photos);
        gridview.setAdapter(adapter);
        gridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The viewer gets the tapped position as "index" and the whole list as
                // "photolist", so it opens on that picture and can page through the rest; the cast
                // holds because photos is an ArrayList.
                Intent intent = new Intent(context, ActivityViewPager.class);
                intent.putExtra("index", position);
                intent.putParcelableArrayListExtra("photolist", (ArrayList<? extends Parcelable>) photos);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void clear() {
        super.clear();
        friendsAdapters.clear();
        cache.clear();
    }


    @Override
    protected void convert(BaseViewHolder vh, TiebaBean o) {
        bindPost(vh, o);
    }

    /**
     * Linear scan returning the first post with the given id, or null when none matches.
     */
    public TiebaBean findPostById(int postId) {
        for (Object item : getData()) {
            TiebaBean postbean = (TiebaBean) item;
            if (postbean.getPost_id() == postId) {
                return postbean;
            }
        }

        return null;
    }


    /**
     * 绑定单个帖子数据
     *
     * @param holder
     * @param bean
     */
    protected void bindPost(BaseViewHolder holder, final TiebaBean bean) {
        holder.setOnClickListener(R.id.ll_setting_more, new OnItemChildClickListener());
        // With hideMore false, the menu shows only for posters of teacher type 2, and then only
        // when the post is not both digest and top; other teacher types hide it, and with no
        // teacher info the visibility from an earlier bind is left unchanged.
        if (hideMore) {
            holder.setVisible(R.id.ll_setting_more, false);
        } else {
            if (bean.getTeacherInfo() != null) {
                if (bean.getTeacherInfo().getTeacherType() == 2) {
                    if (bean.getDigest() == 1 && bean.getTop() == 1) { //精华和置顶的时候不显示
                        holder.setVisible(R.id.ll_setting_more, false);
                    } else {
                        holder.setVisible(R.id.ll_setting_more, true);
                    }
                } else {
                    holder.setVisible(R.id.ll_setting_more, false);
                }
            }
        }
        holder.setText(R.id.tv_title, bean.getTitle());
        //精华显示
        if (bean.getDigest() == 1) {
            holder.setVisible(R.id.iv_jinghua, true);
        } else {
            holder.setVisible(R.id.iv_jinghua, false);
        }
        if (bean.getTop() == 1) {
            holder.setVisible(R.id.iv_zhiding, true);
        } else {
            holder.setVisible(R.id.iv_zhiding, false);
        }
        // Content that VerifyUtils rejects is blanked instead of rendered, so recycled rows do not
        // keep old text.
        if (VerifyUtils.isValid(bean.getContent())) {
            UnitSociax.showContentLinkViewAndLinkMovement(bean.getContent(), (TextView) holder.getView(R.id.tv_weibo_content));
        } else {
            holder.setText(R.id.tv_weibo_content, "");
        }
        bindImageGrid(context, bean.getAttach_info(), (GridView) holder.getView(R.id.weibo_grid));

        //用户信息
        if (bean.getUser_info() != null) {
            // Avatar and name are set only when user info is present.
            ImageLoader2.displayImageWithDefault(bean.getUser_info().getAvatar().getAvatar_middle(), (ImageView) holder.getView(R.id.iv_user_icon), R.drawable.default_user, R.drawable.default_user);
            holder.setText(R.id.tv_user_name, bean.getUser_info().getUname());
        }
        holder.setText(R.id.tv_date, TimeHelper.friendlyTime(bean.getPost_time()));
        //设置点赞
        holder.setText(R.id.tv_dig_num, bean.getDigg_count() + "");
        //评论数
        holder.setText(R.id.tv_comment_num, bean.getReply_count() + "");
        //是否点赞
        if (bean.getDigg().equals("undigg")) {
            // This unliked icon appears only for "undigg"; any other digg value shows the liked
            // icon.
            holder.setImageResource(R.id.iv_dig, R.mipmap.qz_like);
        } else {
            holder.setImageResource(R.id.iv_dig, R.mipmap.dianzan);
        }
        holder.setOnClickListener(R.id.ll_digg_info, new OnItemChildClickListener());
    }
}
