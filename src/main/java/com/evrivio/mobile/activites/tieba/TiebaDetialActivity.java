/*
 * Shows one forum post as a header above a paged list of its replies, and talks to a
 * PostDetailPresenter2 to load the post, toggle its like and set its top or digest flag. start()
 * packs the feed id, board name and content into the Intent; initArguments and initContentView
 * read them back, and initData inflates the header, keeps it hidden and adds it to the list
 * adapter. onLoggedIn asks the presenter for the current page, showDetail stores the bean in the
 * inherited detail field and binds the header, and onLoadSuccess reveals the header once the first
 * page arrives. The fields detail, settingType and requesting carry state between the request
 * methods and their presenter callbacks, and onDestroy posts a TiebaReloadEvent.
 */
package com.evrivio.mobile.activites.tieba;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.exception.TimeIsOutFriendly;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.ixlavia.mobile.sns.extend.utils.VerifyUtils;
import com.ixlavia.mobile.sns.utils.TimeHelper;
import com.ixlavia.mobile.sns.utils.UnitSociax;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter2.TiebaPostAdapter;
import com.evrivio.mobile.bean.tieba.TiebaDetailBean;
import com.evrivio.mobile.event.TiebaReloadEvent;
import com.evrivio.mobile.mvp.tiebadetail.PostDetailPresenter2;
import com.evrivio.mobile.mvp.tiebadetail.PostDetailView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TiebaDetialActivity extends TiebaBaseDetailActivity implements View.OnClickListener, PostDetailView {

    /**
     * Inflated once in initData and added to the adapter as a header; it stays GONE until the
     * first page loads successfully.
     */
    private View headerView;

    private TextView titleView;
    private ImageView digestIcon;
    private ImageView topIcon;
    private TextView contentView;
    private GridView gridView;
    private ImageView avatarView;
    private TextView userNameView;
    private TextView dateView;
    private LinearLayout diggLayout;
    private ImageView diggIcon;
    private TextView diggNumView;
    private TextView commentNumView;
    private LinearLayout settingLayout;
    private TextView allNumView;
    private TextView allReplyTitleView;
    private RelativeLayout replyLayout;
    private View emptyView;

    /**
     * Stays 0 when the launching Intent has no "feed_id" extra.
     */
    private int feedId = 0;

    /**
     * Which flag the last settings request asked for, 0 for top and 1 for digest; onSetTopSuccess
     * reads it to know which icon to reveal.
     */
    private int settingType;
    /**
     * True from the first load in onLoggedIn until that load succeeds or fails; showError uses it
     * to tell the first-load failure from a paging failure.
     */
    private boolean requesting;

    /**
     * The extra keys here must match the ones read in initArguments and initContentView.
     */
    public static void start(Context context, int feedId, String weibaName, String content) {
        Intent intent = new Intent(context, TiebaDetialActivity.class);
        intent.putExtra("feed_id", feedId);
        intent.putExtra("weibaName", weibaName);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    /**
     * Fills the header from the bean and installs the settings menu; the like icon is chosen from
     * the detail field, not from bean, so detail must be assigned before this runs, as showDetail
     * does.
     */
    private void bindDetail(final TiebaDetailBean bean) {
        titleView.setText(bean.getTitle());
        // With zero replies the "all replies" bar is hidden, but its count text is still set
        // below.
        if (bean.getReply_count() == 0) {
            replyLayout.setVisibility(View.GONE);
        } else {
            replyLayout.setVisibility(View.VISIBLE);
        }
        allNumView.setText(bean.getReply_count() + "条");
        // The settings entry appears only for a teacherType of 2 and only while the post is not
        // already both digest and top.
        if (bean.getTeacherInfo() != null && bean.getTeacherInfo().getTeacherType() == 2) {
            if (bean.getDigest() == 1 && bean.getTop() == 1) {
                settingLayout.setVisibility(View.GONE);
            } else {
                settingLayout.setVisibility(View.VISIBLE);
            }
        }else {
            settingLayout.setVisibility(View.GONE);
        }

        // The menu items are chosen from the icons' visibility at click time rather than from
        // bean, so flags set later through onSetTopSuccess are honoured; for example, digest
        // visible and top gone offers only the top option.
        settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (topIcon.getVisibility() == View.GONE && digestIcon.getVisibility() == View.VISIBLE) {
                    final String[] stringItems = {"设置置顶"};
                    final ActionSheetDialog dialog = new ActionSheetDialog(TiebaDetialActivity.this, stringItems, null);
                    dialog.isTitleShow(false).show();
                    dialog.setOnOperItemClickL(new OnOperItemClickL() {
                        @Override
                        public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (position == 0) {
                                // settingType is recorded before the request so the success
                                // callback knows which icon to show.
                                settingType = 0;
                                ((PostDetailPresenter2) mvpPresenter).setTop(TiebaDetialActivity.this, 1, 0, bean);
                                dialog.dismiss();
                            }
                        }
                    });
                } else if (digestIcon.getVisibility() == View.GONE && topIcon.getVisibility() == View.VISIBLE) {
                    final String[] stringItems = {"设置精华"};
                    final ActionSheetDialog dialog = new ActionSheetDialog(TiebaDetialActivity.this, stringItems, null);
                    dialog.isTitleShow(false).show();
                    dialog.setOnOperItemClickL(new OnOperItemClickL() {
                        @Override
                        public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (position == 0) {
                                // Digest request: the two int arguments are 0, 1 here against 1, 0
                                // for the top request.
                                settingType = 1;
                                ((PostDetailPresenter2) mvpPresenter).setTop(TiebaDetialActivity.this, 0, 1, bean);
                                dialog.dismiss();
                            }
                        }
                    });
                } else {
                    // Reached when neither icon is visible, so both options are offered; position
                    // 0 is top and position 1 is digest.
                    final String[] stringItems = {"设置置顶", "设置精华"};
                    final ActionSheetDialog dialog = new ActionSheetDialog(TiebaDetialActivity.this, stringItems, null);
                    dialog.isTitleShow(false).show();
                    dialog.setOnOperItemClickL(new OnOperItemClickL() {
                        @Override
                        public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (position == 0) {
                                settingType = 0;
                                ((PostDetailPresenter2) mvpPresenter).setTop(TiebaDetialActivity.this, 1, 0, bean);
                                dialog.dismiss();
                            } else if (position == 1) {
                                settingType = 1;
                                ((PostDetailPresenter2) mvpPresenter).setTop(TiebaDetialActivity.this, 0, 1, bean);
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }
        });
        // 设置精华&置顶
        if (bean.getDigest() == 1) {
            digestIcon.setVisibility(View.VISIBLE);
        } else {
            digestIcon.setVisibility(View.GONE);
        }
        if (bean.getTop() == 1) {
            topIcon.setVisibility(View.VISIBLE);
        } else {
            topIcon.setVisibility(View.GONE);
        }

        // The body text comes from the "content" Intent extra held in postTag, not from the bean,
        // and is skipped when that extra is not valid.
        if (VerifyUtils.isValid(postTag)) {
            UnitSociax.showContentLinkViewAndLinkMovement(postTag, contentView);
        }

        // The image grid is bound only when the post has at least one attachment.
        if (bean.getAttach_info() != null && bean.getAttach_info().size() > 0) {
            TiebaPostAdapter.bindImageGrid(this, bean.getAttach_info(), gridView);
        }

        if (bean.getUser_info() != null) {
            if (bean.getUser_info().getAvatar() != null) {
                ImageLoader2.displayImage(bean.getUser_info().getAvatar().getAvatar_middle(), avatarView, R.drawable.default_user, R.drawable.default_user);
            } else {
                avatarView.setImageDrawable(getResources().getDrawable(R.drawable.default_user));
            }
            userNameView.setText(bean.getUser_info().getUname());
        }

        // friendlyTime may throw TimeIsOutFriendly; the raw post_time value is then shown instead.
        try {
            dateView.setText(TimeHelper.friendlyTime(bean.getPost_time() + ""));
        } catch (TimeIsOutFriendly exception) {
            exception.printStackTrace();
            dateView.setText(bean.getPost_time() + "");
        }
        diggNumView.setText(bean.getDigg_count()+"");
        commentNumView.setText(bean.getReply_count()+"");
        if (SnsHelper.isDigg(detail.getIs_digg())) {
            diggIcon.setImageResource(R.mipmap.dianzan);
        } else {
            diggIcon.setImageResource(R.mipmap.qz_like);
        }
    }

    @Override
    protected void initData() {
        // The header's widgets are all looked up here once; bindDetail and the callbacks only
        // update them.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.include_teacher_weba_detail_header, null);
        replyLayout = (RelativeLayout) headerView.findViewById(R.id.rlay_replay);
        titleView = (TextView) headerView.findViewById(R.id.tv_title);
        allReplyTitleView = (TextView) headerView.findViewById(R.id.tv_all_reply_title);
        digestIcon = (ImageView) headerView.findViewById(R.id.iv_jinghua);
        topIcon = (ImageView) headerView.findViewById(R.id.iv_zhiding);
        contentView = (TextView) headerView.findViewById(R.id.tv_weibo_content);
        gridView = (GridView) headerView.findViewById(R.id.weibo_grid);
        avatarView = (ImageView) headerView.findViewById(R.id.iv_user_icon);
        userNameView = (TextView) headerView.findViewById(R.id.tv_user_name);
        dateView = (TextView) headerView.findViewById(R.id.tv_date);
        diggLayout = (LinearLayout) headerView.findViewById(R.id.ll_digg_info);
        diggIcon = (ImageView) headerView.findViewById(R.id.iv_dig);
        diggNumView = (TextView) headerView.findViewById(R.id.tv_dig_num);
        commentNumView = (TextView) headerView.findViewById(R.id.tv_comment_num);
        settingLayout = (LinearLayout) headerView.findViewById(R.id.ll_setting_more);
        allNumView = (TextView) headerView.findViewById(R.id.tv_all_num);
        headerView.setVisibility(View.GONE);
        getAdapter().addHeaderView(headerView);

        // Likes toggle by the current state in detail: "del_post_digg" when already liked,
        // otherwise "add_post_digg"; the result arrives in changeDiggStatusSuccess.
        diggLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SnsHelper.isDigg(detail.getIs_digg())) {
                    ((PostDetailPresenter2) mvpPresenter).changeDigg(TiebaDetialActivity.this, detail, "del_post_digg");
                } else {
                    ((PostDetailPresenter2) mvpPresenter).changeDigg(TiebaDetialActivity.this, detail, "add_post_digg");
                }
            }
        });
    }

    @Override
    protected int getPostType() {
        return 1;
    }

    @Override
    public void changeDiggStatusFailure(int feedId, NetworkError error) {

    }

    /**
     * Flips the local like state without reloading the post. Unliking clamps the count at zero, so
     * a count of 3 becomes 2 and a count of 0 stays 0; liking adds one.
     */
    @Override
    public void changeDiggStatusSuccess(int feedId) {
        if (SnsHelper.isDigg(detail.getIs_digg())) {
            detail.setIs_digg("0");
            diggIcon.setImageResource(R.mipmap.qz_like);
            diggNumView.setText((detail.getDigg_count() - 1 < 0 ? 0 : detail.getDigg_count() - 1)+"");
            detail.setDigg_count(detail.getDigg_count() - 1 >= 0 ? detail.getDigg_count() - 1 : 0);
        } else {
            detail.setIs_digg("1");
            diggIcon.setImageResource(R.mipmap.dianzan);
            diggNumView.setText((detail.getDigg_count() + 1)+"");
            detail.setDigg_count(detail.getDigg_count() + 1);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from setupViews, which a subclass can override to supply another
        // PostDetailPresenter2.
        return setupViews();
    }

    @Override
    protected void onLoggedIn() {
        // requesting is set before the call so that a failure of this first load only hides the
        // progress dialog.
        showProgressDialog();
        requesting = true;
        ((PostDetailPresenter2) mvpPresenter).loadDetail(this, feedId, getCurrentPage());
    }

    protected PostDetailPresenter2 setupViews() {
        return new PostDetailPresenter2(this);
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public void onSetTopSuccess() {
        ToastUtils.showSuccessToast("设置成功");
        if (settingType == 0 && topIcon.getVisibility() != View.VISIBLE) {
            topIcon.setVisibility(View.VISIBLE);
        }
        if (settingType == 1 && digestIcon.getVisibility() != View.VISIBLE) {
            digestIcon.setVisibility(View.VISIBLE);
        }
        if (topIcon.getVisibility() == View.VISIBLE && digestIcon.getVisibility() == View.VISIBLE){
            settingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSetTopFail() {
        ToastUtils.showFailureToast("设置失败");
    }

    @Override
    protected int getContentView() {
        return R.layout.sns_activity_tieba_detail;
    }

    @Override
    public View getEndView(ViewGroup parent) {
        // The empty-state view is inflated and kept in emptyView, but null is returned;
        // onLoadSuccess adds emptyView itself when the first page is empty.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_sns_empty, parent, false);
        TextView tv = (TextView) emptyView.findViewById(R.id.tv_empty);
        tv.setText("暂无回复");
        return null;
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        Intent intent = getIntent();
        // The current feedId, 0 by default, is kept when the extra is missing.
        feedId = intent.getIntExtra("feed_id", feedId);
        postTag = intent.getStringExtra("content");
    }

    @Override
    protected void initContentView() {
        super.initContentView();

        // The board name passed to start() becomes the title bar text.
        final String weibaName = getIntent().getStringExtra("weibaName");
        TextView title = (TextView) this.findViewById(R.id.tv_my_school_work);
        title.setText(weibaName);
        final LinearLayout backBtn = (LinearLayout) this.findViewById(R.id.llay_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        headerText = (TextView) this.findViewById(R.id.btn_reply);
        headerLayout = (LinearLayout) this.findViewById(R.id.llay_say);

        headerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the reply composer with type 2; the post ids are copied only once detail
                // is loaded, otherwise the composer falls back to its -1 defaults.
                Intent intent = new Intent(TiebaDetialActivity.this, TiebaReplyActivity.class);
                if (detail != null) {
                    intent.putExtra("weiba_id", detail.getWeiba_id());
                    intent.putExtra("post_uid", detail.getPost_uid());
                    intent.putExtra("post_id", detail.getPost_id());
                    intent.putExtra("feed_id", detail.getFeed_id());
                }
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        ((PostDetailPresenter2) mvpPresenter).loadDetail(this, feedId, getCurrentPage() + 1);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCommentSuccess() {
        super.onCommentSuccess();
        // After a comment is posted the list is reset and reloaded through loadNextByMaxId.
        reset();
        loadNextByMaxId(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Subscribers to TiebaReloadEvent are told to refresh once this screen is closed.
        EventBus.getDefault().post(new TiebaReloadEvent());
    }

    @Override
    public void showError(NetworkError error) {
        // A failure of the first load only clears the flag and the progress dialog; any later
        // failure goes to onLoadFailure for the list.
        if (requesting) {
            requesting = false;
            hideProgressDialog();
        } else {
            onLoadFailure(error);
        }
    }

    @Override
    public void showDetail(TiebaDetailBean bean) {
        if (bean != null) {
            detail = bean;
            if (bean != null) {
                bindDetail(bean);
            }
        }
    }

    @Override
    public void onLoadSuccess(List items) {
        requesting = false;
        // The header is shown only when the current page equals the index page, checked before
        // super.onLoadSuccess runs.
        if (getCurrentPage() == getIndexPage() && headerView.getVisibility() == View.GONE) {
            headerView.setVisibility(View.VISIBLE);
        }
        super.onLoadSuccess(items);
        // Checked after super.onLoadSuccess, against getCurrentPage() - 1: the "暂无回复" view is
        // added only when that equals the index page and the returned list is null or empty.
        if (getCurrentPage() - 1 == getIndexPage() && (items == null || items.isEmpty())) {
            adapter.addEndView(emptyView);
        }
    }
}
