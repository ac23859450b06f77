/*
 * Shows one weiba post as a list: the header holds the title, author, time, weiba card, like list
 * and an HTML body rendered in a WebView, and comments fill the rows. loadData asks the presenter
 * for the post, and onGetPostDetailSuccess stores it in mPostDetail, requests the first comment
 * page and fills the header. The header stays hidden and the comment input hint stays disabled
 * until onLoadSuccess runs. That call comes straight from updateHeader when the post has no body,
 * or from the WebView's onPageFinished once the body has rendered. Like and follow results come
 * back through the view callbacks, which edit mPostDetail in place and redraw the views they
 * affect.
 */
package com.ixlavia.mobile.sns.extend.weiba;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.widget.imageloader.glide.transformation.GlideRoundImage;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.android.img.ActivityViewPager;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.event.WeibaEvent;
import com.ixlavia.mobile.sns.extend.model.ModelDiggUser;
import com.ixlavia.mobile.sns.extend.model.ModelPostDetail;
import com.ixlavia.mobile.sns.extend.presenter.PostDetailPresenter;
import com.ixlavia.mobile.sns.extend.user.UserDetailActivity;
import com.ixlavia.mobile.sns.extend.user.UserListActivity;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IPostDetailView;
import com.ixlavia.mobile.sns.extend.weibo.BaseDetailActivity;
import com.ixlavia.mobile.sns.model.ModelPhoto;
import com.ixlavia.mobile.sns.utils.TimeHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

public class PostDetailActivity extends BaseDetailActivity<PostDetailPresenter> implements View.OnClickListener, IPostDetailView {
    private TextView mPostTitle;
    private ImageView mAvatar;
    private TextView mUserName;
    private TextView mPostTime;
    private TextView mPostTag;
    private WebView mWebView;
    private ImageView mWeibaLogo;
    private TextView mWeibaName;
    private TextView mWeibaSummary;
    private TextView mDiggNum;
    private TextView mFollowStatus;
    private View mHeader;
    private View mEmptyView;

    /**
     * Id of the post to show, read from the feed_id extra in initArguments; it stays 0 if the
     * extra is missing.
     */
    private int mPostId = 0;

    /**
     * Post returned by the presenter; null until the first successful detail load. Header clicks,
     * comment sending and the like and follow callbacks read it.
     */
    private ModelPostDetail mPostDetail;

    private ImageButton mDiggMenu;
    /**
     * Gates the detail callbacks: while true, a detail result fills the page and a failure only
     * hides the progress dialog; while false, a result is ignored and a failure goes to
     * onLoadFailure.
     */
    private boolean mReload = true;

    /**
     * 跳转
     */
    public static void startActivity(Context context, int postId) {
        // The post id travels under the feed_id key, which initArguments reads back.
        Intent intent = new Intent(context, PostDetailActivity.class);
        intent.putExtra("feed_id", postId);
        context.startActivity(intent);
    }

    @Override
    protected int getType() {
        return TYPE_WEIBA_DETAIL;
    }

    @Override
    protected int getContentView() {
        return R.layout.sns_activity_weiba_detail;
    }

    @Override
    protected void initArguments() {
        super.initArguments();

        // Falls back to the field's current value, 0, when the extra is absent.
        mPostId = getIntent().getIntExtra("feed_id", mPostId);
    }

    @Override
    protected void addKeyboardMenu() {
        //digg
        {
            // Like button placed in the keyboard's extra menu; updateDiggList later picks its icon
            // from the post's digg flag.
            mDiggMenu = new ImageButton(PostDetailActivity.this);
            mDiggMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The like request goes out only when SnsHelper.isLogin returns true; its
                    // result arrives in changeDiggStatusSuccess or changeDiggStatusFailure.
                    if (SnsHelper.isLogin(PostDetailActivity.this)) {
                        mvpPresenter.diggPost(mPostDetail);
                    }
                }
            });
            mKeyboard.addExtendMenu(mDiggMenu);
        }
    }

    @Override
    protected void initKeyboard() {
        super.initKeyboard();

        // The comment input hint starts disabled; onLoadSuccess enables it when it first makes the
        // header visible.
        mKeyboard.getEditorHint().setEnabled(false);
    }

    @Override
    protected void initHeader() {
        // Inflated without a parent because the adapter attaches it as a list header at the end of
        // this method.
        mHeader = LayoutInflater.from(getContext()).inflate(R.layout.include_weiba_detail_header, null);
        mPostTitle = mHeader.findViewById(R.id.tv_post_title);
        mAvatar = mHeader.findViewById(R.id.img_post_user_header);
        mAvatar.setOnClickListener(PostDetailActivity.this);
        mUserName = mHeader.findViewById(R.id.tv_post_user_name);
        mPostTime = mHeader.findViewById(R.id.tv_post_time);
        mPostTag = mHeader.findViewById(R.id.tv_tag);
        mWebView = mHeader.findViewById(R.id.wv_content);

        mWeibaLogo = mHeader.findViewById(R.id.img_weiba_logo);
        mWeibaName = mHeader.findViewById(R.id.tv_weiba_name);
        mWeibaSummary = mHeader.findViewById(R.id.tv_weiba_des);

        mDiggUserList = mHeader.findViewById(R.id.digg_list);
        mDiggNum = mHeader.findViewById(R.id.tv_dig_num);

        mFollowStatus = mHeader.findViewById(R.id.tv_weiba_follow);

        // The weiba card, follow label, like count and avatar all route to onClick, which ignores
        // taps until mPostDetail is set.
        mHeader.findViewById(R.id.ll_manage).setOnClickListener(PostDetailActivity.this);
        mFollowStatus.setOnClickListener(PostDetailActivity.this);
        mDiggNum.setOnClickListener(PostDetailActivity.this);

        mHeader.setVisibility(View.GONE);//只有在最终内容加载完成后才显示

        //初始化webview
        initWebSettings();

        getAdapter().addHeaderView(mHeader);
    }

    private void initWebSettings() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 把图片调整到适合webview的大小
        // JavaScript must be on for the image click script injected in onPageFinished to run.
        webSettings.setJavaScriptEnabled(true);


        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page load, gives every img element a click handler that calls
                // openImage on the object registered as imagelistner in updateHeader, passing the
                // image src.
                String javascript = "javascript:(function(){" +
                        "var objs = document.getElementsByTagName(\"img\"); " +
                        "for(var i=0;i<objs.length;i++)  " +
                        "{    " +
                        "objs[i].onclick=function()      " +
                        "{          " +
                        "window.imagelistner.openImage(this.src);      " +
                        "}  " +
                        "}" +
                        "})()";
                // Loading a javascript: URL runs the script in the current page rather than
                // navigating away; the comments are then handed to onLoadSuccess, which reveals
                // the header now that the body has rendered.
                view.loadUrl(javascript);
                //加载评论列表
                onLoadSuccess(mPostDetail.getCommentList());
            }
        });
    }

    /**
     * Bridge exposed to the page as imagelistner; it holds the photos parsed from the post body so
     * a tapped image opens the photo viewer at the matching position.
     */
    private class JavascriptInterface {
        private List<ModelPhoto> photoList;

        public JavascriptInterface(List<ModelPhoto> photos) {
            photoList = photos;
        }

        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            // Index is the position of the first photo whose url equals the tapped src; for photos
            // a, b, c and a tap on b, the loop breaks with index 1.
            int index = 0;
            // With no parsed photos, the tapped src alone becomes a one-item list shown at index
            // 0.
            if (photoList.size() == 0) {
                ModelPhoto item = new ModelPhoto();
                item.setUrl(img);
                item.setMiddleUrl(img);
                item.setOriUrl(img);
                photoList.add(item);
            } else {
                for (ModelPhoto p : photoList) {
                    if (p.getUrl().equals(img)) {
                        break;
                    }
                    index++;
                }
            }

            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            // The cast relies on updateHeader passing an ArrayList.
            bundle.putParcelableArrayList("photolist", (ArrayList<? extends Parcelable>) photoList);

            Intent intent = new Intent(PostDetailActivity.this, ActivityViewPager.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Collects each img src of the parsed body into photoArr in document order, using the same url
     * for the normal, middle and original sizes; openImage later matches a tapped src against
     * these urls.
     */
    private void parseImageUrls(Document doc, List<ModelPhoto> photoArr) {
        Elements elements = doc.select("img");
        for (Element e : elements) {

            String src = e.attr("src");//html获取imgUrl地址
            if (src == null)
                continue;

            ModelPhoto mp = new ModelPhoto();

            mp.setUrl(src);
            mp.setMiddleUrl(src);
            mp.setOriUrl(src);

            photoArr.add(mp);

            e.attr("src", src);
        }
    }

    @Override
    protected void loadData() {
        // The dialog is hidden when the detail result arrives in onGetPostDetailSuccess or
        // onGetPostDetailFailure.
        showProgressDialog();
        mvpPresenter.getPostDetailById(mPostId);
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        // Comment paging needs the loaded post's feed id; before the post exists, a page request
        // retries the detail load instead.
        if (mPostDetail != null) {
            mvpPresenter.getCommentList(mPostDetail.getFeedId(), maxId, getPageSize());
        } else {
            mvpPresenter.getPostDetailById(mPostId);
        }
    }

    @Override
    protected String getCenterTitle() {
        return "帖子详情";
    }

    /**
     * Every header tap is ignored until mPostDetail is set. The follow button only acts while the
     * weiba is not followed, so from here a weiba can be followed but not unfollowed.
     */
    @Override
    public void onClick(View view) {
        if (mPostDetail != null) {
            if (view.getId() == R.id.img_post_user_header) {//用户头像
                UserDetailActivity.startActivity(PostDetailActivity.this, mPostDetail.getPostUid());
            } else if (view.getId() == R.id.tv_dig_num) {//点赞列表
                UserListActivity.startActivity(PostDetailActivity.this, mPostDetail.getPostId(), UserListActivity.TYPE_WEIBA_DIGG);
            } else if (view.getId() == R.id.ll_manage) {//微吧
                if (mPostDetail.getWeibaInfo() != null) {
                    WeibaDetailActivity.startActivity(PostDetailActivity.this, mPostDetail.getWeibaInfo().getWeibaName(), mPostDetail.getWeibaInfo().getWeibaId());
                }
            } else if (view.getId() == R.id.tv_weiba_follow) {//微吧关注
                if (SnsHelper.isLogin(PostDetailActivity.this)) {
                    if (mPostDetail.getWeibaInfo() != null && !SnsHelper.isFollowWeiba(mPostDetail.getWeibaInfo().getFollowStatus())) {
                        mvpPresenter.changeFollow(mPostDetail.getWeibaId(), mPostDetail.getWeibaInfo().getFollowStatus());
                    }
                }
            }
        }
    }

    @Override
    protected PostDetailPresenter createPresenter() {
        return new PostDetailPresenter(this);
    }


    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    protected void sendComment(String comment) {
        //发布评论
        if (!TextUtils.isEmpty(comment) && mPostDetail != null) {
            // The keyboard is reset and the text cleared before the request, so the input is
            // emptied whatever the send result. The comment is posted against getPostId, while
            // comment pages are fetched by getFeedId.
            mKeyboard.reset();
            mKeyboard.getEditor().setText("");
            mvpPresenter.sendComment(mPostDetail.getPostId(), comment);
        }
    }

    @Override
    public void onCommentSuccess() {
        super.onCommentSuccess();

        // Requests comments again with maxId 0 through loadNextByMaxId, which uses the stored
        // post's feed id.
        loadNextByMaxId(0);
    }

    @Override
    public void onGetPostDetailSuccess(ModelPostDetail mpost) {
        if (mpost != null) {
            // Stored before the updates below because each helper reads mPostDetail rather than
            // taking the post as an argument.
            mPostDetail = mpost;

            if (mReload) {
                mvpPresenter.getCommentList(mPostDetail.getFeedId(), getIndexPage(), getPageSize());//这里要先加载评论列表
                updateDiggList();
                updateWeibaInfo();
                hideProgressDialog();
                // Runs last; it ends in onLoadSuccess, either directly or after the WebView
                // finishes, and that call reveals the header.
                updateHeader();
            }
        }
    }

    @Override
    public void onGetPostDetailFailure(NetworkError error) {
        // With mReload set, a failed detail load only closes the dialog and the header stays
        // hidden; otherwise the error goes to the list's failure handling.
        if (mReload) {
            hideProgressDialog();
        } else {
            onLoadFailure(error);
        }
    }

    @Override
    public int getPageSize() {
        // Page size used by both getCommentList calls.
        return 10;
    }

    private void updateDiggList() {
        // Chooses the menu icon from the post's digg flag as read by SnsHelper.isDigg.
        if (SnsHelper.isDigg(mPostDetail.getIsDigg())) {
            mDiggMenu.setImageResource(R.mipmap.qz_ydz);
        } else {
            mDiggMenu.setImageResource(R.mipmap.qz_like);
        }


        // The like row is hidden for a count of 0 or less; otherwise it shows the count and the
        // liker list through initDiggUserList.
        if (mPostDetail.getDiggCount() <= 0) {
            mHeader.findViewById(R.id.ll_digg).setVisibility(View.GONE);
        } else {
            mHeader.findViewById(R.id.ll_digg).setVisibility(View.VISIBLE);
            //digg初始化
            mDiggNum.setText(String.valueOf(mPostDetail.getDiggCount()));
            initDiggUserList(mPostDetail.getDiggUserList());
        }
    }

    /**
     * Refreshes only the follow label and the member and thread summary, and does nothing without
     * weiba info. For 12 followers and 30 threads the summary reads 成员 12  帖子 30.
     */
    private void updateWeibaInfo() {
        if (mPostDetail.getWeibaInfo() != null) {
            if (SnsHelper.isFollowWeiba(mPostDetail.getWeibaInfo().getFollowStatus()))
                mFollowStatus.setText("已关注");
            else
                mFollowStatus.setText("未关注");
            mWeibaSummary.setText("成员 " + mPostDetail.getWeibaInfo().getFollowCount() + "  帖子 " + mPostDetail.getWeibaInfo().getThreadCount());
        }
    }

    private void updateHeader() {
        // A post with no body skips the WebView and passes the comments straight to onLoadSuccess;
        // otherwise that call comes from onPageFinished.
        if (TextUtils.isEmpty(mPostDetail.getContent())) {
            onLoadSuccess(mPostDetail.getCommentList());
        } else {
            // Sets the paragraph font size, stretches images to the WebView width and keeps emot
            // images at 20 by 20 pixels.
            String style = "<style>p {font-size:15px;}img { width:100%; height:auto}img.emot {width:20px; height:20px}</style>";
            // Jsoup.clean keeps only the tags and attributes allowed by the relaxed whitelist,
            // plus class and style on any tag, so the emot class and inline styles survive.
            String content = Jsoup.clean(mPostDetail.getContent(), Whitelist.relaxed().addAttributes(":all", "class", "style"));
            String html = style + content;
            //非本地网页内容处理
            Document doc = Jsoup.parse(html);
            List<ModelPhoto> photoArr = new ArrayList<ModelPhoto>();
            // The parsed document only supplies the image urls; the WebView loads the html string
            // itself.
            parseImageUrls(doc, photoArr);

            // The name must match window.imagelistner in the script injected by onPageFinished.
            mWebView.addJavascriptInterface(new JavascriptInterface(photoArr), "imagelistner");

            // When this load finishes, onPageFinished injects the image script and shows the
            // comments.
            mWebView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
        }

        //这里可能会出现用户数据不完整的情况，
        boolean isDelete = mPostDetail.getUserInfo() == null;

        // With null user info, the avatar and group stay empty, so the default avatar is shown and
        // no group icon appears.
        String uface = "";
        String level = "";
        if (!isDelete) {
            uface = mPostDetail.getUserInfo().getAvatar() == null ? "":mPostDetail.getUserInfo().getAvatar().getThumbAvatar();
            // The first entry of the user's group list is loaded as the group icon image.
            level = (mPostDetail.getUserInfo().getUserGroupList() != null && mPostDetail.getUserInfo().getUserGroupList().size() > 0) ? mPostDetail.getUserInfo().getUserGroupList().get(0) : "";
        }

        // SnsHelper.getNick is given the user info even when it is null.
        mUserName.setText(SnsHelper.getNick(mPostDetail.getUserInfo()));

        if (!TextUtils.isEmpty(level)) {//用户组图标
            ImageView imageView = mHeader.findViewById(R.id.iv_post_user_approve);
            imageView.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(level, imageView);
        }

        // The default_user drawable serves both as placeholder and as error image.
        ImageLoader2.loadImageWithDefault(uface, mAvatar, R.drawable.default_user, R.drawable.default_user);

        String weibaName = "";
        String weibaLogo = "";
        String summary = "";
        if (mPostDetail.getWeibaInfo() != null) {
            weibaName = mPostDetail.getWeibaInfo().getWeibaName();
            weibaLogo = mPostDetail.getWeibaInfo().getWeibaLogo();
            summary = "成员 " + mPostDetail.getWeibaInfo().getFollowCount() + "  帖子 " + mPostDetail.getWeibaInfo().getThreadCount();
        }

        mWeibaName.setText(weibaName);
        // The weiba logo loads with a rounded-corner transform and a fade-in over a placeholder,
        // and falls back to sns_default_bg on error.
        Glide.with(AndroidSns.getContext()).load(weibaLogo)
                .bitmapTransform(new GlideRoundImage(AndroidSns.getContext(), 4))
                .crossFade()
                .placeholder(R.drawable.sns_default_radius_bg)
                .error(R.drawable.sns_default_bg)
                .into(mWeibaLogo);
        mWeibaSummary.setText(summary);

        //帖子信息
        mWeibaName.setText(weibaName);
        mPostTag.setText(weibaName);
        mPostTime.setText(TimeHelper.friendlyTime(mPostDetail.getPublishTime()));
        mPostTitle.setText(mPostDetail.getTitle());
        //点赞按钮处理
        updateDiggList();
        //关注提示
        if (mPostDetail.getWeibaInfo() != null) {
            if (SnsHelper.isFollowWeiba(mPostDetail.getWeibaInfo().getFollowStatus()))
                mFollowStatus.setText("已关注");
            else
                mFollowStatus.setText("未关注");
        }
    }

    @Override
    public View getEndView(ViewGroup parent) {
        // The empty-comments view is inflated here and kept in mEmptyView; this method returns
        // null, and onLoadSuccess adds the view as the end view when the first comment page is
        // empty.
        mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_sns_empty, parent, false);
        TextView textView = (TextView) mEmptyView.findViewById(R.id.tv_empty);
        textView.setText("还没人评论");

        return null;
    }

    @Override
    public void onLoadSuccess(List list) {
        // When the index page loads while the header is still hidden, the header is shown and the
        // comment input hint enabled.
        if (getCurrentPage() == getIndexPage() && mHeader.getVisibility() == View.GONE) {
            mHeader.setVisibility(View.VISIBLE);
            mKeyboard.getEditorHint().setEnabled(true);
        }
        super.onLoadSuccess(list);

        // Checked after super.onLoadSuccess and only when the current page is one past the index
        // page; only then does a null or empty list add mEmptyView.
        if (getCurrentPage() - 1 == getIndexPage()) {//首次加载成功后处理，数据为空时
            if (list == null || list.isEmpty()) {
                mAdapter.addEndView(mEmptyView);
            }
        }
    }

    @Override
    public void changeFollowSuccess(int weibaId) {
        if (mPostDetail != null && mPostDetail.getWeibaInfo() != null) {
            // Flips the local follow flag between "1" and "0" once the server accepts. When
            // leaving the followed state, the count falls by one but not below zero (3 becomes 2,
            // 0 stays 0), and a WeibaEvent of type 1 is posted.
            String followStatus = "1";
            int followCount = mPostDetail.getWeibaInfo().getFollowCount();
            if (SnsHelper.isFollowWeiba(mPostDetail.getWeibaInfo().getFollowStatus())) {
                followStatus = "0";
                followCount = followCount > 0 ? followCount - 1 : 0;
                //发消息
                EventBus.getDefault().post(new WeibaEvent(1, mPostDetail.getWeibaInfo()));
            }
            mPostDetail.getWeibaInfo().setFollowCount(followCount);
            mPostDetail.getWeibaInfo().setFollowStatus(followStatus);

            mPostDetail.getWeibaInfo().setFollowStatus(followStatus);
            // Redraws the follow label and summary from the updated info.
            updateWeibaInfo();
        }
    }

    @Override
    public void changeFollowFailure(int weibaId, NetworkError error) {
        SnsHelper.handleError(error);
    }

    @Override
    public void changeDiggStatusSuccess(int diggId) {
        //更新整个digg列表
        boolean isDigg = !SnsHelper.isDigg(mPostDetail.getIsDigg());

        // The new state is the opposite of the stored flag, saved as "1" or "0".
        mPostDetail.setIsDigg(isDigg ? "1" : "0");
        List<ModelDiggUser> diggUserList = mPostDetail.getDiggUserList();
        // A missing liker list is replaced with an empty one so the current user can be added.
        if (diggUserList == null) {
            diggUserList = new ArrayList<>();
        }
        if (isDigg) {
            // Liking adds one to the count and puts the current user first among the likers.
            // Unliking subtracts one, floored at zero (5 becomes 4, 0 stays 0), and keeps the list
            // getNewDiggList returns for the current uid.
            mPostDetail.setDiggCount(mPostDetail.getDiggCount() + 1);
            diggUserList.add(0, ModelDiggUser.convert(SnsOauthManager.getInstance().getUserInfo()));
        } else {
            mPostDetail.setDiggCount(mPostDetail.getDiggCount() - 1 >= 0 ? mPostDetail.getDiggCount() - 1 : 0);
            diggUserList = getNewDiggList(diggUserList, SnsOauthManager.getInstance().getUserInfo().getUid());
        }
        mPostDetail.setDiggUserList(diggUserList);

        // Redraws the menu icon and the like row from the updated post.
        updateDiggList();
    }

    @Override
    public void changeDiggStatusFailure(int diggId, NetworkError error) {
        SnsHelper.handleError(error);
    }


    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before it is destroyed; any exception is
        // printed, so super.onDestroy still runs.
        try {
            if (mWebView != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity's resume to the WebView.
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the activity's pause to the WebView.
        if (mWebView != null) {
            mWebView.onPause();
        }
    }
}
