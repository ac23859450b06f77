/*
 * Binds a mixed feed list to a RecyclerView: each ModelMultiItem's type code picks a layout
 * registered in the constructor, and convert fills either a horizontal row of suggested friends or
 * a post card with text, attachment area, author, time, like, comment and follow controls. For
 * friend rows, a child adapter and a saved scroll position are cached per data index, so rebinding
 * a recycled view restores the same list and horizontal offset. clear() empties both caches along
 * with the data. The other public methods scan the data for posts by feed id or uid, or copy fresh
 * like and comment counts onto a listed post and refresh the list.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.model.ModelAttachInfo;
import com.ixlavia.mobile.sns.extend.model.ModelMaybeKnown;
import com.ixlavia.mobile.sns.extend.model.ModelMultiItem;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.utils.VerifyUtils;
import com.ixlavia.mobile.sns.utils.TimeHelper;
import com.ixlavia.mobile.sns.utils.UnitSociax;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeiboAdapter extends SnsListAdapter<ModelMultiItem> {

    /**
     * Type codes come from ModelMultiItem.getItemType(); each one must be registered with
     * addItemType in the constructor, because getLayoutId has no fallback layout.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_REPOST = 3;
    public static final int TYPE_REPOST_WEIBA = 4;
    public static final int TYPE_SINGLE = 5;
    public static final int TYPE_MAYBE_KNOWN = 6;

    /**
     * Maps a view type code to its layout resource id; created lazily on the first addItemType
     * call.
     */
    private SparseArray<Integer> layouts;

    private Context mContext;
    /**
     * Half the window size in pixels, used as the bounds for a single attached image; for example,
     * a 1080x1920 window gives 540 and 960.
     */
    private int mMaxWidth;
    private int mMaxHeight;

    /**
     * Both caches are keyed by the data index of a maybe-known row, not by adapter position, so
     * header views do not shift the keys.
     */
    private Map<Integer, HorizontalFriendsAdapter> mCacheAdapter;
    private Map<Integer, ScrollPosition> mCacheScroll;

    /**
     * When false, the follow button is hidden on every post regardless of follow state.
     */
    private boolean mAttachFollow = true;

    private OnChildItemClickListener mOnChildItemClickListener;

    public interface OnChildItemClickListener {
        void onItemClick(View view, int parentPos, int childPos);
    }

    public WeiboAdapter(Context context) {
        super(null);
        mContext = context;
        addItemType(TYPE_TEXT, R.layout.sns_item_weibo_text);
        addItemType(TYPE_IMAGE, R.layout.sns_item_weibo_grid);
        addItemType(TYPE_REPOST, R.layout.sns_item_weibo_repost);
        addItemType(TYPE_REPOST_WEIBA, R.layout.sns_item_weiba_repost);
        addItemType(TYPE_SINGLE, R.layout.sns_item_weibo_single);
        addItemType(TYPE_MAYBE_KNOWN, R.layout.sns_item_maybe_known);

        mMaxWidth = (int) (SnsHelper.getWindowWidth(mContext) / 2f);
        mMaxHeight = (int) (SnsHelper.getWindowHeight(mContext) / 2f);

        mCacheAdapter = new HashMap<>();
        mCacheScroll = new HashMap<>();
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The item's own type code is the view type, so onCreateDefViewHolder can look up its
        // layout directly.
        return getItem(position).getItemType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutId(viewType));
    }


    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseArray<>();
        }
        layouts.put(type, layoutResId);
    }


    private int getLayoutId(int viewType) {
        // An unregistered view type makes get return null, and unboxing it to int throws a
        // NullPointerException.
        return layouts.get(viewType);
    }

    public void setAttachFollow(boolean isAttachFollow) {
        mAttachFollow = isAttachFollow;
    }

    @Override
    public void clear() {
        super.clear();
        // The caches are cleared with the data because their keys are data indexes; left in place,
        // old adapters and offsets would attach to new rows at the same index.
        mCacheAdapter.clear();
        mCacheScroll.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelMultiItem wholeItem) {
        int type = wholeItem.getItemType();

        if (type == TYPE_MAYBE_KNOWN) {
            showMaybeKnownFriends(helper, wholeItem);
        } else {
            // Any item that is not a maybe-known row is cast to ModelWeibo, so every other type
            // code must come from a ModelWeibo.
            ModelWeibo item = (ModelWeibo) wholeItem;

            //set text
            boolean containsText = VerifyUtils.isValid(item.getContent());
            if (containsText) {
                UnitSociax.showContentLinkViewAndLinkMovement(item.getContent(),
                        (TextView) helper.getView(R.id.tv_weibo_content));
            }
            // Visibility is set on every bind, shown or hidden, because holders are recycled and a
            // view that showed text before must be hidden again.
            helper.setVisible(R.id.tv_weibo_content, containsText);

            if (type == TYPE_REPOST_WEIBA) {
                //weiba来源
                helper.setText(R.id.tv_source_name, item.getSourceName())
                        .setVisible(R.id.tv_source_name, true);
            } else {
                helper.setVisible(R.id.tv_source_name, false);
                if (type == TYPE_REPOST) {
                    //转发
                    RelativeLayout layout = helper.getView(R.id.weibo_forward_content);
                    SnsHelper.appendTranspond(layout, item);
                } else {

                    if (item.getAttachList() != null) {
                        if (type == TYPE_IMAGE) {
                            //图片
                            GridView gridView = helper.getView(R.id.weibo_grid);
                            SnsHelper.setAboutImageGroup(mContext, item.getAttachList(), gridView);
                        } else if (type == TYPE_SINGLE) {
                            //单张
                            ModelAttachInfo info = item.getAttachList().get(0);
                            ImageView single = helper.getView(R.id.weibo_single);
                            SnsHelper.setSingleImage(mContext, info, single, mMaxWidth, mMaxHeight);
                        }
                    }

                }
            }

            helper.setText(R.id.tv_weibo_ctime, TimeHelper.friendlyTime(item.getPublishTime()));

            // The empty defaults mean a post without user info still overwrites the name, major,
            // avatar and group icon left by a recycled holder.
            String url = "";
            String head = "";
            String name = "";
            String major = "";
            if (item.getUserInfo() != null) {
                head = item.getUserInfo().getAvatar() == null ? "" : item.getUserInfo().getAvatar().getThumbAvatar();
                name = SnsHelper.getNick(item.getUserInfo());
                // The first entry of the user's group list is used as the URL for the group icon.
                url = (item.getUserInfo().getUserGroupList() != null &&
                        item.getUserInfo().getUserGroupList().size() > 0) ?
                        item.getUserInfo().getUserGroupList().get(0) : "";
                major = TextUtils.isEmpty(item.getUserInfo().getMajor()) ? "" : item.getUserInfo().getMajor();
            }
            helper.setText(R.id.tv_weibo_user_name, name)
                    .setText(R.id.tv_user_major, major);
            helper.setOnClickListener(R.id.iv_weibo_user_head, new BaseQuickAdapter.OnItemChildClickListener());

            ImageLoader2.displayImage(head, (ImageView) helper.getView(R.id.iv_weibo_user_head),
                    R.drawable.default_user, R.drawable.default_user);

            //用户组图标
            if (TextUtils.isEmpty(url)) {
                // Hiding the icon when there is no URL stops a recycled holder from keeping the
                // previous author's icon.
                helper.setVisible(R.id.image_group, false);
            } else {
                helper.setVisible(R.id.image_group, true);
                ImageLoader2.loadImage(url, (ImageView) helper.getView(R.id.image_group));
            }


            //点赞
            if (SnsHelper.isDigg(item.getIsDigg())) {
                helper.setImageResource(R.id.iv_dig, R.mipmap.qz_ydz);
            } else {
                helper.setImageResource(R.id.iv_dig, R.mipmap.qz_like);
            }
            helper.setOnClickListener(R.id.iv_dig, new OnPowerItemChildClickListener());
            helper.setText(R.id.tv_dig_num, String.valueOf(item.getDigestCount()));

            //评论
            helper.setText(R.id.tv_comment_num, String.valueOf(item.getCommentCount()));

            // The follow button appears only when follow display is enabled, the post is not the
            // current user's, and its author is not already followed.
            if (mAttachFollow) {
                //关注
                if (SnsHelper.isMySelf(item)) {
                    helper.setVisible(R.id.tv_follow, false);
                } else if (SnsHelper.isFollow(item)) {
                    helper.setVisible(R.id.tv_follow, false);
                } else {
                    helper.setVisible(R.id.tv_follow, true);
                    helper.setBackgroundRes(R.id.tv_follow, R.drawable.roundbackground_green_digg);
                    helper.setText(R.id.tv_follow, mContext.getString(R.string.fav_add_follow));
                    helper.setTextColor(R.id.tv_follow, mContext.getResources().getColor(R.color.fav_border));
                    helper.setOnClickListener(R.id.tv_follow, new OnPowerItemChildClickListener());
                }
            } else {
                helper.setVisible(R.id.tv_follow, false);
            }

        }
    }

    /**
     * Returns the first post with the given feed id, or null if none; maybe-known rows are
     * skipped.
     */
    public ModelWeibo getWeiboById(int feedId) {
        ModelWeibo weibo = null;
        for (ModelMultiItem item : getData()) {
            if (item instanceof ModelWeibo) {
                ModelWeibo m = (ModelWeibo) item;
                if (m.getFeedId() == feedId) {
                    weibo = m;
                    break;
                }
            }
        }
        return weibo;
    }

    /**
     * Collects every post whose author uid matches, in list order; posts without user info are
     * skipped, and the result is empty rather than null when nothing matches.
     */
    public List<ModelWeibo> getWeiboByUId(int uId) {
        List<ModelWeibo> list = new ArrayList<>();
        for (ModelMultiItem item : getData()) {
            if (item instanceof ModelWeibo) {
                ModelWeibo m = (ModelWeibo) item;
                if (m.getUserInfo() != null && m.getUserInfo().getUid() == uId) {
                    list.add(m);
                }
            }
        }

        return list;
    }

    /**
     * Refreshes the horizontal list cached for this data index; it does nothing if that row has
     * never been bound.
     */
    public void notifyFriendsAdapter(int position) {
        if (mCacheAdapter.containsKey(position)) {
            HorizontalFriendsAdapter friendsAdapter = mCacheAdapter.get(position);
            friendsAdapter.notifyDataSetChanged();
        }
    }

    private void showMaybeKnownFriends(BaseViewHolder helper, final ModelMultiItem item) {

        // Header views are subtracted so the key is the data index; with 2 headers, adapter
        // position 5 becomes key 3, which is also the parentPos passed to the child click
        // listener.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        ScrollPosition record = null;
        if (mCacheScroll.containsKey(position)) {
            record = mCacheScroll.get(position);
        } else {
            record = new ScrollPosition();
        }

        // Storing the record before binding lets the scroll listener's updates persist for the
        // next bind of this row.
        mCacheScroll.put(position, record);

        RecyclerView recyclerView = helper.getView(R.id.friend_list);
        // A fresh layout manager starts at offset zero on every bind, which is why the saved
        // offset is restored at the end.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        final ScrollPosition finalRecord = record;
        // A recycled RecyclerView still carries the listener from its previous binding, which
        // would keep writing into another row's record.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each change of scroll state saves the first visible child's adapter position and
                // left edge; for example, item 4 with 30 px cut off on the left is saved as
                // position 4 and x -30.
                View firstChildView = recyclerView.getLayoutManager().getChildAt(0);
                if (firstChildView != null) {
                    finalRecord.mLastX = firstChildView.getLeft();
                    int position = recyclerView.getLayoutManager().getPosition(firstChildView);
                    finalRecord.mLastPosition = position;
                }
            }
        });
        HorizontalFriendsAdapter adapter = null;

        // A reused adapter keeps the click listener created on its first bind, which captured the
        // data index from that bind.
        if (mCacheAdapter.containsKey(position)) {
            adapter = mCacheAdapter.get(position);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = new HorizontalFriendsAdapter();
            adapter.setOnFriendsItemClickListener(new HorizontalFriendsAdapter.OnFriendsItemClickListener() {
                @Override
                public void onFriendItemClick(View itemView, int childPosition) {
                    if (mOnChildItemClickListener != null) {
                        mOnChildItemClickListener.onItemClick(itemView, position, childPosition);
                    }
                }
            });
            mCacheAdapter.put(position, adapter);

            //绑定数据
            recyclerView.setAdapter(adapter);
        }

        // Items are set again on every bind, so a cached adapter always shows this row's current
        // friends.
        adapter.setItems(((ModelMaybeKnown) item).getItems());

        // >>>> Next,set offset
        if (record.mLastX != Integer.MAX_VALUE && record.mLastPosition >= 0) {
            layoutManager.scrollToPositionWithOffset(record.mLastPosition, record.mLastX);
        }

    }

    public void update(ModelWeibo item) {
        // Returns without change when the list is empty or no post is given.
        if (getItems() == null || getItems().isEmpty()) {
            return;
        }
        if (item == null) {
            return;
        }
        boolean flag = false;
        for (ModelMultiItem modelMultiItem : getData()) {
            if (modelMultiItem instanceof ModelWeibo) {
                ModelWeibo bean = (ModelWeibo) modelMultiItem;
                // Only the first post with the same feed id is changed, and only its like count,
                // like users, comment count and like flag; content and author stay as they were.
                if (bean.getFeedId() == item.getFeedId()) {
                    bean.setDigestCount(item.getDigestCount());
                    bean.setDiggUserList(item.getDiggUserList());
                    bean.setCommentCount(item.getCommentCount());
                    bean.setIsDigg(item.getIsDigg());
                    flag = true;
                    break;
                }
            }
        }
        // The whole list is refreshed only if a matching post was found and changed.
        if (flag) {
            this.notifyDataSetChanged();
        }
    }

    public void setOnChildItemClickListener(OnChildItemClickListener listener) {
        mOnChildItemClickListener = listener;
    }

    /**
     * Saved horizontal scroll for one maybe-known row; -1 and Integer.MAX_VALUE are sentinels
     * meaning no scroll has been recorded yet.
     */
    private static class ScrollPosition {
        int mLastPosition = -1;
        int mLastX = Integer.MAX_VALUE;
    }

}
