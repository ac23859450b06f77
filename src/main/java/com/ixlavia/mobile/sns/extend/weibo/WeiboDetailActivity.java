/*
 * Shows one weibo post with its author, content, attachments, likers and paged comments, and lets
 * a logged-in user like, follow, comment, reply and share. The post comes in as a parcelable
 * extra. initHeader inflates its header and binds the views, and loadData then refetches it
 * through the presenter. Presenter callbacks such as getWeiboDetailSuccess,
 * changeDiggStatusSuccess and addComment change mModelWeibo in place and redraw the counters.
 * mModelWeibo is the shared state that every handler reads, and onDestroy posts it on the default
 * EventBus as a WeiboUpdateEvent.
 */
package com.ixlavia.mobile.sns.extend.weibo;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TitleBar;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.adapter.WeiboAdapter;
import com.ixlavia.mobile.sns.extend.event.WeiboUpdateEvent;
import com.ixlavia.mobile.sns.extend.model.ModelAttachInfo;
import com.ixlavia.mobile.sns.extend.model.ModelComment;
import com.ixlavia.mobile.sns.extend.model.ModelDiggUser;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.presenter.WeiboDetailPresenter;
import com.ixlavia.mobile.sns.extend.user.UserDetailActivity;
import com.ixlavia.mobile.sns.extend.user.UserListActivity;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.utils.SnsShareHelper;
import com.ixlavia.mobile.sns.extend.utils.VerifyUtils;
import com.ixlavia.mobile.sns.extend.view.IWeiboDetailView;
import com.ixlavia.mobile.sns.extend.widget.PullToNotRefreshListView;
import com.ixlavia.mobile.sns.statistics.SNSEventManager;
import com.ixlavia.mobile.sns.utils.TimeHelper;
import com.ixlavia.mobile.sns.utils.UnitSociax;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WeiboDetailActivity extends BaseDetailActivity<WeiboDetailPresenter> implements View.OnClickListener, IWeiboDetailView{
    /**
     * The post on screen. It is replaced as a whole when the detail request succeeds, and like,
     * follow and comment callbacks change its fields in place.
     */
    protected ModelWeibo mModelWeibo;
    protected ImageView mDigg;
    private TextView mFollow;
    private TextView mDiggCount;
    private TextView mHeaderDiggCount;
    private TextView mHeaderCommentCount;

    private View mDiggListLayout;
    private ImageButton mDiggMenu;
    /**
     * mMaxWidth and mMaxHeight are half the window size, set in initContentView, and they bound
     * the single-image preview built in getHeader.
     */
    private int mMaxWidth;
    private int mMaxHeight;

    /**
     * Id of the comment that the next sent comment replies to; -1 means a top-level comment. reply
     * sets it and onCommentSuccess clears it.
     */
    private int mReplyCommentId = -1;

    @Override
    public void addComment(ModelComment comment) {
        // The new comment goes in at position 0 so it shows first. The comment count is raised
        // locally by one, not refetched.
        mAdapter.add(0, comment);
        mModelWeibo.setCommentCount(mModelWeibo.getCommentCount() + 1);
        updateCommentCount(mModelWeibo.getCommentCount());
    }

    @Override
    protected void addKeyboardMenu() {
        mDiggMenu = new ImageButton(this);
        mDiggMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Students get no like action from the keyboard menu, and the login check only
                // runs for everyone else.
                if(!AndroidSns.isStudent) {
                    if (SnsHelper.isLogin(WeiboDetailActivity.this)) {
                        mvpPresenter.diggWeibo(mModelWeibo);
                    }
                }
            }
        });
        mKeyboard.addExtendMenu(mDiggMenu);
    }

    @Override
    public void changeCollectFailure(int msg) {

    }

    @Override
    public void changeCollectSuccess(int msg) {

    }

    @Override
    public void changeDiggStatusFailure(int msg, NetworkError networkError) {
        SnsHelper.handleError(networkError);
    }

    @Override
    public void changeDiggStatusSuccess(int msg) {
        // The success reply carries no new state, so the like flag is flipped locally. Example:
        // isDigg "1" with a count of 3 becomes "0" with a count of 2.
        boolean toDigg = !SnsHelper.isDigg(mModelWeibo.getIsDigg());
        mModelWeibo.setIsDigg(toDigg ? "1" : "0");
        List<ModelDiggUser> list = mModelWeibo.getDiggUserList();
        // A post with no liker list gets a new empty list so the current user can be added to it.
        if(list == null){
            list = new ArrayList<>();
        }

        if(toDigg){
            mModelWeibo.setDigestCount(mModelWeibo.getDigestCount() + 1);
            // The current user is put at index 0, so they appear first in the liker strip.
            list.add(0, ModelDiggUser.convert(SnsOauthManager.getInstance().getUserInfo()));
        }else{
            int count = mModelWeibo.getDigestCount() - 1;
            // The count is held at zero or above. Example: a count of 0 gives -1, which is stored
            // as 0.
            mModelWeibo.setDigestCount(count >= 0 ? count : 0);

            // getNewDiggList gets back the list for the current user's uid, which replaces the old
            // list.
            list = getNewDiggList(list, SnsOauthManager.getInstance().getUserInfo().getUid());
        }
        mModelWeibo.setDiggUserList(list);
        // Redraws both like icons, the liker strip and both like counters from the updated post.
        updateDiggList();
    }

    @Override
    public void changeFollowStatusFailure(NetworkError networkError) {
        SnsHelper.handleError(networkError);
    }

    @Override
    public void changeFollowStatusSuccess(int uid) {
        // The follow flag is flipped locally, the same way as likes. After any successful change
        // the follow button is hidden.
        boolean follow = !SnsHelper.isFollow(mModelWeibo);
        mModelWeibo.getUserInfo().getFollowState().setFollowing(follow ? "1" : "0");
        mFollow.setVisibility(View.GONE);
    }

    @Override
    protected WeiboDetailPresenter createPresenter() {
        return new WeiboDetailPresenter(this);
    }

    @Override
    public boolean enableRefresh() {
        // The comment list cannot be pulled to refresh.
        return false;
    }

    @Override
    protected String getCenterTitle() {
        return "动态详情";
    }

    @Override
    protected int getContentView() {
        return R.layout.sns_activity_weibo_detail;
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        // This view is shown in place of the comment list when there are no comments.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_sns_empty, parent, false);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("还没有人评论");
        return emptyView;
    }

    @Override
    protected int getType() {
        return TYPE_WEIBO_DETAIL;
    }

    @Override
    public void getWeiboDetailSuccess(ModelWeibo weibo) {
        // A null result keeps the post that came from the intent. The progress dialog is closed in
        // both cases.
        if(weibo != null){
            mModelWeibo = weibo;
            updateDiggList();
            updateCommentCount(mModelWeibo.getCommentCount());
            updateFollowStatus();
        }
        hideProgressDialog();
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        // startActivity puts the post here under the "weibo" key. loadData and onClick do nothing
        // while it is null.
        mModelWeibo = getIntent().getParcelableExtra("weibo");

    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // Example: a 1080 by 1920 window gives a 540 by 960 limit for the single image.
        mMaxWidth = (int) (SnsHelper.getWindowWidth(this) / 2f);
        mMaxHeight = (int) (SnsHelper.getWindowHeight(this) / 2f);
        // The editor hint stays disabled until onLoadSuccess enables it after a comment page
        // loads.
        mKeyboard.getEditorHint().setEnabled(false);
        NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.scroll);
        ((PullToNotRefreshListView) mPullToRefreshLayout).setNestedScrollView(scrollView);
        // Records a statistics event each time this screen's content view is set up.
        SNSEventManager.getInstance().onEnterWeiboDetails();

        // The right-hand menu shows a share icon that calls doShare, and the back control closes
        // the activity.
        mTitleBar.setMenuDrawable(getResources().getDrawable(R.mipmap.sns_share));
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onNavigationFinishListener(Context mController, View navigationFinsh) {
                finish();
            }

            @Override
            public void onNavigationMenuClickListener(View navigationRight) {
                doShare();
            }
        });
    }

    @Override
    protected void initHeader() {
        ((FrameLayout) findViewById(R.id.weibo_content)).addView(getHeader(mModelWeibo));
        mDiggListLayout = findViewById(R.id.digg_list_layout);
        mDiggUserList = (RecyclerView) findViewById(R.id.digg_list);
        mCommentCount = (TextView) findViewById(R.id.comment_list_title);
        mDiggCount = (TextView) findViewById(R.id.digg_count);
        mDiggCount.setOnClickListener(this);

        updateCommentCount(mModelWeibo.getCommentCount());
        updateDiggList();
    }

    /**
     * Image used for sharing when the post has no attachments.
     */
    private static String ic_launcher = "http://share.example/ic_launcher.png";
    private void doShare() {
        if (mModelWeibo != null) {
            // The share text is the post content, or empty if there is none. The link carries the
            // feed id. The image is the first attachment's middle size, or the fallback image if
            // the list is null or empty. A completed share asks the presenter to add gold.
            SnsShareHelper.doShare(
                    this,
                    "学习圈子",
                    TextUtils.isEmpty(mModelWeibo.getContent())?"":mModelWeibo.getContent(),
                    "http://share.example/share.html?feed_id=" + mModelWeibo.getFeedId(),
                    mModelWeibo.getAttachList()==null || mModelWeibo.getAttachList().size() <=0 ? ic_launcher : mModelWeibo.getAttachList().get(0).getAttachMiddle(),
                    new SnsShareHelper.OnShareStateListener() {
                        @Override
                        public void onComplete() {
                            mvpPresenter.addGoldByShare();
                        }
                    });
        }
    }


    /**
     * Chooses a layout by item type, and any unknown type gets the text-only layout. Returns null
     * when the post is null.
     */
    private View getHeader(ModelWeibo weibo) {
        View header = null;
        if (weibo != null) {
            int itemType = weibo.getItemType();
            switch (itemType) {
                case WeiboAdapter.TYPE_IMAGE: {
                    header = LayoutInflater.from(this).inflate(R.layout.sns_item_weibo_grid, null);
                    break;
                }
                case WeiboAdapter.TYPE_REPOST: {
                    header = LayoutInflater.from(this).inflate(R.layout.sns_item_weibo_repost, null);
                    break;
                }
                case WeiboAdapter.TYPE_REPOST_WEIBA: {
                    header = LayoutInflater.from(this).inflate(R.layout.sns_item_weiba_repost, null);
                    break;
                }
                case WeiboAdapter.TYPE_SINGLE: {
                    header = LayoutInflater.from(this).inflate(R.layout.sns_item_weibo_single, null);
                    break;
                }
                default: {
                    header = LayoutInflater.from(this).inflate(R.layout.sns_item_weibo_text, null);
                }
            }

            String avatar = "";
            String name = "";
            String major = "";
            String group = "";

            // isContain is true when there is no user info; avatar, name, group and major then
            // stay empty and the avatar shows the default image.
            boolean isContain = weibo.getUserInfo() == null;
            if (!isContain) {
                avatar = weibo.getUserInfo().getAvatar() == null ? "" : weibo.getUserInfo().getAvatar().getThumbAvatar();
                name = SnsHelper.getNick(weibo.getUserInfo());
                // Only the first group entry is used, as the image loaded into image_group; with
                // no groups that view is hidden.
                group = (weibo.getUserInfo().getUserGroupList() == null || weibo.getUserInfo().getUserGroupList().size() <= 0 ? "" : weibo.getUserInfo().getUserGroupList().get(0));
                major = TextUtils.isEmpty(weibo.getUserInfo().getMajor()) ? "" : weibo.getUserInfo().getMajor();
            }

            ImageView head = (ImageView) header.findViewById(R.id.iv_weibo_user_head);
            ImageLoader2.loadImage(avatar, head, R.drawable.default_user, R.drawable.default_user);
            head.setOnClickListener(this);

            ImageView imageGroup = (ImageView) header.findViewById(R.id.image_group);

            if (TextUtils.isEmpty(group)) {
                imageGroup.setVisibility(View.GONE);
            } else {
                imageGroup.setVisibility(View.VISIBLE);
                ImageLoader2.displayImage(group, imageGroup);
            }

            TextView tvUserName = (TextView) header.findViewById(R.id.tv_weibo_user_name);
            tvUserName.setText(name);

            TextView tvMajor = (TextView) header.findViewById(R.id.tv_user_major);
            tvMajor.setText(major);

            // Weiba reposts show the weiba block in place of text. Every other type shows its text
            // only when VerifyUtils.isValid accepts it.
            if (itemType == WeiboAdapter.TYPE_REPOST_WEIBA) {
                LinearLayout fromWeiba = (LinearLayout) header.findViewById(R.id.ll_from_weiba_content);
                SnsHelper.setAboutWeiba(this, fromWeiba, weibo);
            } else {
                TextView content = (TextView) header.findViewById(R.id.tv_weibo_content);
                boolean isTrue = VerifyUtils.isValid(weibo.getContent());
                if (isTrue) {
                    UnitSociax.showContentLinkViewAndLinkMovement(weibo.getContent(), content);
                }
                content.setVisibility(isTrue ? View.VISIBLE : View.GONE);

                // A repost embeds the forwarded post. Image types fill the grid from all
                // attachments, and the single type shows the first attachment within the
                // half-window bounds.
                if (itemType == WeiboAdapter.TYPE_REPOST) {
                    RelativeLayout transContent = (RelativeLayout) header.findViewById(R.id.weibo_forward_content);
                    SnsHelper.appendTranspond(transContent, weibo);
                } else {
                    if (weibo.getAttachList() != null) {
                        if (itemType == WeiboAdapter.TYPE_IMAGE) {
                            GridView gridImages = (GridView) header.findViewById(R.id.weibo_grid);
                            SnsHelper.setAboutImageGroup(this, weibo.getAttachList(), gridImages);
                        } else if (itemType == WeiboAdapter.TYPE_SINGLE) {
                            ImageView singleImage = (ImageView) header.findViewById(R.id.weibo_single);
                            SnsHelper.setSingleImage(this, weibo.getAttachList().get(0), singleImage, mMaxWidth, mMaxHeight);
                        }
                    }
                }
            }

            //关注
            mFollow = (TextView) header.findViewById(R.id.tv_follow);
            // The follow button is bound here and its state is set right away.
            updateFollowStatus();

            //点赞
            mDigg = (ImageView) header.findViewById(R.id.iv_dig);
            mDigg.setOnClickListener(this);

            //点赞、评论
            mHeaderDiggCount = (TextView) header.findViewById(R.id.tv_dig_num);
            mHeaderCommentCount = (TextView) header.findViewById(R.id.tv_comment_num);

            //时间
            TextView time = (TextView) header.findViewById(R.id.tv_weibo_ctime);
            // The publish time is shown as a friendly relative time.
            time.setText(TimeHelper.friendlyTime(weibo.getPublishTime()));
        }
        return header;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a post exists. The avatar opens the author's profile without a
        // login check, and every other action needs a login.
        if (mModelWeibo == null) {

            return;
        }
        if (v.getId() == R.id.iv_weibo_user_head) {
            UserDetailActivity.startActivity(this, mModelWeibo.getUserInfo().getUid());
        } else {
            if (!SnsHelper.isLogin(getContext())) {
                return;
            }
            if (v.getId() == R.id.iv_dig) {
                // Students cannot like from the header either.
                if(!AndroidSns.isStudent) {
                    mvpPresenter.diggWeibo(mModelWeibo);
                }
            } else if (v.getId() == R.id.digg_count) {
                // Tapping the like count opens the list of users who liked this feed.
                UserListActivity.startActivity(this, mModelWeibo.getFeedId(), UserListActivity.TYPE_WEIBO_DIGG);
            } else if (v.getId() == R.id.tv_follow) {
                // The current following flag is passed so the presenter knows which way to switch
                // it.
                mvpPresenter.changeFollow(mModelWeibo.getUserInfo().getFollowState().getFollowing(), mModelWeibo.getUserInfo().getUid());
            }
        }
    }

    @Override
    public void onCommentSuccess() {
        super.onCommentSuccess();
        // The reply target is cleared so the next comment is top-level.
        mReplyCommentId = -1;
    }

    @Override
    public void onDeleteCommentSuccess(int comId) {
        super.onDeleteCommentSuccess(comId);
        if(mModelWeibo != null){
            // Lowers the local comment count by one and shows it in both the list title and the
            // header.
            mModelWeibo.setCommentCount(mModelWeibo.getCommentCount() - 1);
            updateCommentCount(mModelWeibo.getCommentCount());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the post as it is when the screen closes, with any like, comment and follow
        // changes made here.
        EventBus.getDefault().post(new WeiboUpdateEvent(mModelWeibo));
    }

    @Override
    public void onLoadSuccess(List data) {
        super.onLoadSuccess(data);
        // The editor hint is enabled only when getIndexPage() is exactly one less than
        // getCurrentPage(), for example 0 and 1.
        if(getIndexPage() == (getCurrentPage() - 1)){
            mKeyboard.getEditorHint().setEnabled(true);
        }
    }

    @Override
    protected void reply(ModelComment comment) {
        super.reply(comment);
        // Stores the target so that sendComment sends the next comment as a reply to it.
        mReplyCommentId = comment.getCommentId();
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        // Comment pages are fetched for this feed id by max id and page size.
        mvpPresenter.getCommentList(mModelWeibo.getFeedId(), maxId, getPageSize());
    }

    @Override
    protected void loadData() {
        // Refetches the full post by feed id. Nothing is loaded when no post was passed in.
        if (mModelWeibo != null) {
            mvpPresenter.getWeiboDetail(mModelWeibo.getFeedId());
        }
    }

    @Override
    protected void sendComment(String content) {
        // Students get a toast and no request is made. Empty text is dropped without touching the
        // editor.
        if(AndroidSns.isStudent){
            ToastTool.showToast("暂不支持评论",2);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The editor is reset and cleared before the request is sent, so the text is gone even if
        // sending fails.
        mKeyboard.reset();
        mKeyboard.getEditor().setText("");
        mvpPresenter.sendComment(content, mModelWeibo.getFeedId(), mReplyCommentId);
    }

    @Override
    protected void showCommentDeleteDialog(ModelComment comment) {
        super.showCommentDeleteDialog(comment);
        // The delete request is sent as soon as the base method returns, not from a callback in
        // this class.
        mvpPresenter.deleteComment(comment.getCommentId());
    }

    private void updateDiggCount(int count) {
        // The bottom label gets a formatted "N liked" text, and the header shows only the number.
        mDiggCount.setText(String.format("%d人喜欢了", count));
        mHeaderDiggCount.setText(String.valueOf(count));
    }

    @Override
    protected void updateCommentCount(int count) {
        super.updateCommentCount(count);
        // The same count is copied to the header counter.
        mHeaderCommentCount.setText(String.valueOf(count));
    }

    private void updateDiggList() {
        // The header icon and the keyboard-menu icon both follow the isDigg flag.
        if (SnsHelper.isDigg(mModelWeibo.getIsDigg())) {
            mDigg.setImageResource(R.mipmap.qz_ydz);
            mDiggMenu.setImageResource(R.mipmap.qz_ydz);
        } else {
            mDigg.setImageResource(R.mipmap.qz_like);
            mDiggMenu.setImageResource(R.mipmap.qz_like);
        }

        // With zero or fewer likes the liker strip is hidden and only the header number is
        // updated. Otherwise the strip is filled and both counters are set.
        if (mModelWeibo.getDigestCount() <= 0) {
            mDiggListLayout.setVisibility(View.GONE);
            mHeaderDiggCount.setText(String.valueOf(mModelWeibo.getDigestCount()));
        } else {
            mDiggListLayout.setVisibility(View.VISIBLE);
            initDiggUserList(mModelWeibo.getDiggUserList());
            updateDiggCount(mModelWeibo.getDigestCount());
        }
    }

    private void updateFollowStatus(){
        // The button is visible only while the author is not followed, and a tap on it goes to the
        // tv_follow branch of onClick.
        if(mModelWeibo != null){
            if (SnsHelper.isFollow(mModelWeibo)) {
                mFollow.setVisibility(View.GONE);
            } else {
                mFollow.setVisibility(View.VISIBLE);
                mFollow.setBackgroundResource(R.drawable.roundbackground_green_digg);
                mFollow.setText(R.string.fav_add_follow);
                mFollow.setTextColor(getResources().getColor(R.color.fav_border));
                mFollow.setOnClickListener(this);
            }
        }
    }

    /**
     * Entry point: the post goes in as the "weibo" extra that initArguments reads.
     */
    public static void startActivity(Context context, ModelWeibo weibo){
        Intent intent = new Intent(context, WeiboDetailActivity.class);
        intent.putExtra("weibo", weibo);
        context.startActivity(intent);
    }
}
