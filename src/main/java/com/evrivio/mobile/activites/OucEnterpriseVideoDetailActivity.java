/*
 * Shows one course video with its details and a paged comment list, and lets a logged-in user post
 * comments. onCreate binds the views and calls initViews, which sizes and configures the player,
 * reads courseId from the intent, and asks the presenter for the video, the first comment page and
 * a view log. The presenter answers through the VideoView callbacks below. pageIndex is shared by
 * every comment request: each request uses its current value and then increments it, so between
 * requests it holds the next page to fetch, and showCommentList relies on that when it decides
 * whether more pages exist. A successful post resets paging and sets needRefresh, so the next list
 * response replaces the rows instead of appending to them.
 */
package com.evrivio.mobile.activites;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daasuu.bl.BubbleLayout;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.DateUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.widget.StudyVideoListener;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.VideoMessageAdapter;
import com.evrivio.mobile.bean.OucEnterpriseVideoBean;
import com.evrivio.mobile.bean.OucEnterpriseVideoCommentBean;
import com.evrivio.mobile.bean.OucEnterpriseVideoCommentListBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.presenter.video.VideoPresenter;
import com.evrivio.mobile.presenter.video.VideoView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OucEnterpriseVideoDetailActivity extends MvpActivity<VideoPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, VideoView {

    @BindView(R.id.video)
    StandardGSYVideoPlayer video;//播放视频的控件
    @BindView(R.id.txt_comment)
    TextView txtComment;//评论的总数
    @BindView(R.id.txt_title)
    TextView txtTitle;//标题
    @BindView(R.id.txt_play_count)
    TextView txtPlayCount;//播放次数
    @BindView(R.id.txt_author)
    TextView txtAuthor;//作者
    @BindView(R.id.txt_time)
    TextView txtTime;//发布时间
    @BindView(R.id.txt_content)
    TextView txtContent;//描述
    @BindView(R.id.txt_messages_count)
    TextView txtMessagesCount;//留言条数
    @BindView(R.id.img_headline)
    CircleImageView imgHeadline;//头像
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.commentLayout)
    BubbleLayout commentLayout;
    @BindView(R.id.comment)
    RelativeLayout comment;//评论
    @BindView(R.id.share)
    RelativeLayout share;//分享
    @BindView(R.id.txt_share)
    TextView txtShare;//分享

    private VideoMessageAdapter commentAdapter;
    private OrientationUtils orientationUtils;
    /**
     * Stays null when the intent carries no extras, and becomes an empty string when extras exist
     * without the key.
     */
    private String courseId;//课程id
    private WaitDialog waitDialog;
    /**
     * Built on the first showCommentDialog call and reused after that, so commentEdit stays null
     * until then.
     */
    private Dialog commentDialog;
    private EditText commentEdit;//评论edit
    /**
     * Starts at 1 and is already 2 once initViews has requested the first page.
     */
    private int pageIndex = 1;//评论列表的分页
    /**
     * Set only by showComment and cleared by the first later list response that carries data,
     * which clears the adapter before adding its rows.
     */
    private boolean needRefresh;//是否需要刷新评论列表
    private String appId;

    /**
     * Must run after ButterKnife.bind, because every bound view is used here. Orientation handling
     * starts disabled, and onPrepared turns it on.
     */
    private void initViews() {
        appId = getResources().getString(R.string.app_id);
        //设置播放器的高度是屏幕的1/3
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) video.getLayoutParams();
        // Example: a display 1920 pixels high gives a player 640 pixels high.
        layoutParams.height = getScreenHeight() / 3;
        video.setLayoutParams(layoutParams);
        orientationUtils = new OrientationUtils(this, video);
        orientationUtils.setEnable(false);
        video.setIsTouchWiget(true);
        video.setRotateViewAuto(false);
        video.setLockLand(false);
        video.setShowFullAnimation(false);
        video.setNeedLockFull(false);
        video.getFullscreenButton().setOnClickListener(new View.OnClickListener() {//设置全屏
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                video.startWindowFullscreen(getContext(), true, true);
            }
        });
        video.setVideoAllCallBack(new StudyVideoListener() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                video.onBackFullscreen();//播放完毕，自动退出全屏
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                orientationUtils.setEnable(true);//加载成功的时候才能使用手动全屏
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new VideoMessageAdapter();
        commentAdapter.openLoadAnimation();
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnLoadMoreListener(this);
        // Load-more works with pages of 10, and onLoadMoreRequested supplies each following page.
        commentAdapter.openLoadMore(10, true);
        if (getIntent().getExtras() != null) {
            courseId = getIntent().getExtras().getString("courseId", "");//课程id
        }
        OucUserBean userBean = UserSession.getInstance().getUserBean();
        // Without a session user the video is still requested, with an empty id and student
        // number, and the default avatar is shown.
        if (userBean != null) {
            ImageLoader2.loadImage(userBean.getHeader(), imgHeadline);
            mvpPresenter.loadVideo(courseId, userBean.getAtid(), userBean.getStudentNo(), appId);
        } else {
            imgHeadline.setImageResource(R.mipmap.head);
            mvpPresenter.loadVideo(courseId, "", "", appId);
        }
        //加载评论
        mvpPresenter.loadComments(courseId, pageIndex++, appId);
        // The view log is sent only for a logged-in user.
        if (userBean != null) {
            mvpPresenter.submitLog(userBean.getStudentNo(), userBean.getName(), courseId, appId);
        }
    }

    /**
     * Reads the default display's pixel height in the current orientation.
     */
    private int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * The dialog is built on the first call and only reshown afterwards, so typed text and
     * listeners carry over between openings.
     */
    private void showCommentDialog() {
        if (commentDialog != null) {
            commentDialog.show();
        } else {
            commentDialog = new Dialog(getContext(), R.style.Theme_Light_Dialog);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_edittext_message, null);
            Window window = commentDialog.getWindow();
            // Anchors the dialog to the bottom edge, at full width and content height, with no
            // decor padding.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogStyle);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            commentDialog.setContentView(view);
            commentEdit = (EditText) view.findViewById(R.id.edit_message);
            TextView txtCancel = (TextView) view.findViewById(R.id.txt_cancel);
            TextView txtSend = (TextView) view.findViewById(R.id.txt_send);
            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideSoftInput();
                    commentDialog.dismiss();
                }
            });
            txtSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only emptiness is tested, so text made only of spaces is still sent.
                    if (TextUtils.isEmpty(commentEdit.getText().toString())) {
                        ToastTool.showToast("评论内容不能为空...", Toast.LENGTH_SHORT);
                        return;
                    }
                    OucUserBean userBean = UserSession.getInstance().getUserBean();
                    // With no logged-in user nothing is sent and the dialog stays open. After a
                    // successful post, showComment closes it.
                    if (userBean != null) {
                        mvpPresenter.loadComment(courseId, userBean.getAtid(), commentEdit.getText().toString(), userBean.getStudentNo());
                    }
                }
            });
            commentDialog.show();
        }
    }

    /**
     * Uses commentEdit's window token, so it does nothing before the dialog has been built.
     */
    public void hideSoftInput() {
        if (commentEdit != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);
        }
    }

    @Override
    protected VideoPresenter createPresenter() {
        return new VideoPresenter(this);
    }

    /**
     * Called by the presenter with the loaded video. It fills the header views and hands the video
     * URL to the player.
     */
    @Override
    public void showVideo(OucEnterpriseVideoBean bean) {
        // A null bean skips all fields but still reaches the comment request below. Empty fields
        // keep the layout's text, except play count, which falls back to 0.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getComment())) {
                txtComment.setText(bean.getComment() + "条留言");
            }
            if (!TextUtils.isEmpty(bean.getTitle())) {
                txtTitle.setText(bean.getTitle());
            }
            if (!TextUtils.isEmpty(bean.getPlayNum())) {
                txtPlayCount.setText(bean.getPlayNum() + "次播放");
            } else {
                txtPlayCount.setText("0次播放");
            }
            if (!TextUtils.isEmpty(bean.getAuthor())) {
                txtAuthor.setText(bean.getAuthor());
            }
            if (!TextUtils.isEmpty(bean.getCreatedTime())) {
                // createdTime is expected to be numeric, because it is parsed as a long before it
                // is formatted.
                String time = DateUtils.getTimeStr(Long.parseLong(bean.getCreatedTime()));
                txtTime.setText(time + "发布");
            }
            if (!TextUtils.isEmpty(bean.getDescription())) {
                txtContent.setText(bean.getDescription());
            }
            if (!TextUtils.isEmpty(bean.getComment())) {
                txtMessagesCount.setText(bean.getComment() + "条留言");
            }
            video.setUp(bean.getVideourl(), false, "");
        }
        // Requests page 1 only if setup has not already asked for it.
        if (pageIndex == 1) {
            mvpPresenter.loadComments(courseId, pageIndex++, appId);
        }
    }

    /**
     * Called after a comment post succeeds, and the response body is not read. Reloading page 1
     * makes the new comment appear at its place in the list.
     */
    @Override
    public void showComment(OucEnterpriseVideoCommentBean data) {
        pageIndex = 1;//刷新的时候，将pageIndex设置为1,以便于加载第一页的评论
        needRefresh = true;
        mvpPresenter.loadComments(courseId, pageIndex++, appId);
        hideSoftInput();
        if (commentEdit != null) {
            commentEdit.setText("");
        }
        if (commentDialog != null && commentDialog.isShowing()) {
            commentDialog.dismiss();
        }
    }

    /**
     * Uses the page count to set the load-more state and the total to refresh both count labels.
     * needRefresh decides whether rows are replaced or appended.
     */
    @Override
    public void showCommentList(OucEnterpriseVideoCommentListBean data) {
        if (data != null) {
            try {
                boolean hasMore = false;
                if (data.getPages() != null && !TextUtils.isEmpty(data.getPages().getTotalpage())) {
                    // pageIndex is already past the page just received. Example: after page 1,
                    // pageIndex is 2, so totalpage "3" gives 3 >= 2 and load-more continues, while
                    // totalpage "1" stops it.
                    if (Integer.parseInt(data.getPages().getTotalpage()) >= pageIndex) {
                        hasMore = true;
                    }
                    if (!TextUtils.isEmpty(data.getPages().getTotal())) {
                        txtComment.setText(data.getPages().getTotal() + "条留言");
                        txtMessagesCount.setText(data.getPages().getTotal() + "条留言");
                    }
                }
                // When the row list is null nothing is added, and needRefresh stays set for the
                // next response.
                if (data.getData() != null) {
                    if (needRefresh) {
                        needRefresh = false;
                        commentAdapter.clearData();
                    }
                    commentAdapter.notifyDataChangedAfterLoadMore(data.getData(), hasMore);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * Portrait is restored first. If the player was in window fullscreen, backFromWindowFull takes
     * the press and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The comment button and the bubble input both open the same dialog.
     */
    @OnClick({R.id.comment, R.id.share, R.id.commentLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment://评论
                showCommentDialog();
                break;
            case R.id.share://分享
                ToastTool.showToast("分享功能等待开放", 2);
                break;
            case R.id.commentLayout://输入留言
                showCommentDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evrivio_enterprise_video_detail);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Releases every player instance held by GSYVideoManager and detaches the orientation
     * listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Uses the current pageIndex and then advances it, so consecutive calls fetch consecutive
     * pages.
     */
    @Override
    public void onLoadMoreRequested() {
        //加载更多评论
        mvpPresenter.loadComments(courseId, pageIndex++, appId);
    }

    /**
     * Reloads the avatar each time the activity comes back to the foreground, so a login or
     * profile change made elsewhere shows up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        OucUserBean userBean = UserSession.getInstance().getUserBean();
        if (userBean != null) {
            ImageLoader2.loadImage(userBean.getHeader(), imgHeadline);
        } else {
            imgHeadline.setImageResource(R.mipmap.head);
        }
    }

    /**
     * The video is paused before super.onStop, so playback does not continue while the screen is
     * hidden.
     */
    @Override
    protected void onStop() {
        if (video != null) {
            video.onVideoPause();
        }
        super.onStop();
    }

    /**
     * The wait dialog is created once and reused, and a touch outside it does not cancel it.
     */
    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }
}
