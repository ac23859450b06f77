/*
 * Shows one discussion reply with its author, time and sub-replies, and lets the user add a
 * comment through a dialog pinned to the bottom of the screen. onCreate binds the views and
 * registers with EventBus. It then reads the reply bean and the count and limit strings from the
 * launching Intent, and calls initView and then bindData. bindData creates the adapter that
 * onEvent later inserts newly posted comments into, and the EventBus registration is undone in
 * onDestroy. The comment dialog is built on the first tap of the edit field and reused afterwards.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.utils.ScreenTools;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.autofittext.AutofitTextView;
import com.ixlavia.study.R;
import com.ixlavia.study.discussion.ReplyDetailAdapter;
import com.ixlavia.study.bean.StudyCommentBean;
import com.ixlavia.study.event.StudyReleaseDoneEvent;
import com.ixlavia.study.widget.StudyCommentDialog;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyDiscussionReplyDetailActivity extends BaseActivity {

    @BindView(R.id.detailIcon)
    CircleImageView detailIcon;
    @BindView(R.id.detailTitle)
    TextView detailTitle;
    @BindView(R.id.detailContent)
    TextView detailContent;
    @BindView(R.id.detailName)
    TextView detailName;
    @BindView(R.id.detailTime)
    TextView detailTime;
    @BindView(R.id.detailLayout)
    LinearLayout detailLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.detailCommentLayout)
    LinearLayout detailCommentLayout;
    @BindView(R.id.addEdit)
    EditText addEdit;
    @BindView(R.id.addComment)
    LinearLayout addComment;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    AutofitTextView title;

    /**
     * Created only inside bindData when detailData is non-null; while it stays null, onEvent
     * ignores incoming comments.
     */
    private ReplyDetailAdapter replyAdapter;
    /**
     * Falls back to -1 when the Intent has no "OpenType" extra, and is passed unchanged to the
     * comment dialog.
     */
    private int openType;
    private String actId;
    private String taskId;
    private String mainCount;
    private String layerCount;
    /**
     * These count and limit strings are read from the Intent as they are and only forwarded to
     * StudyCommentDialog; nothing in this class parses them.
     */
    private String myCount;
    private String needCode;
    private String needPoint;
    private String replyCount;
    private String mainWordCount;
    private String isMyReply;
    /**
     * Defaults to false when the extra is absent; it is only consulted when deciding whether to
     * hide the comment button.
     */
    private boolean canComment;
    private StudyCommentBean detailData;

    private void initView() {
        title.setText("讨论详情");
        backLayout.setVisibility(View.VISIBLE);
        addEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reusing the existing dialog means its constructor arguments stay as they were
                // when it was first built.
                if (commentDialog != null){
                    commentDialog.show();
                }else{
                    showCommentDialog();
                }
            }
        });
    }

    /**
     * Null until the first tap on addEdit, after which the same instance is shown again.
     */
    private StudyCommentDialog commentDialog;

    private void showCommentDialog() {
        // The reply's user id, reply id and user name are passed so the dialog's comment is tied
        // to this reply rather than to the main discussion.
        commentDialog = new StudyCommentDialog(getContext(), R.style.dialog, actId, taskId, detailData
                .getUSER_ID(), detailData.getFORUM_REPLY_ID(), mainCount, layerCount, myCount, needCode, needPoint, detailData
                .getUSER_NAME(), replyCount, mainWordCount, openType);
        commentDialog.setCanceledOnTouchOutside(false);
        commentDialog.show();
        WindowManager.LayoutParams params = commentDialog.getWindow().getAttributes();
        params.width = ScreenTools.getWindowsWidth(this);
        //根据屏幕调整dialog的高度
        params.height = 10 + ScreenTools.getWindowsHeight(this) / 3;
        params.gravity = Gravity.BOTTOM;
        commentDialog.getWindow().setAttributes(params);
    }

    private void bindData() {
        if (detailData != null) {
            // The avatar is loaded only for a non-empty path that passes VerifyTool.IsUrl;
            // otherwise detailIcon keeps whatever the layout gives it.
            if (detailData.getIMG_PATH() != null && detailData.getIMG_PATH().length() != 0 && VerifyTool
                    .IsUrl(detailData.getIMG_PATH())) {
                ImageLoader2.displayImage(detailData.getIMG_PATH(), detailIcon);
            }
            if (detailData.getREPLY_TITLE() != null && detailData.getREPLY_TITLE().length() != 0) {
                detailTitle.setText(detailData.getREPLY_TITLE());
            }
            if (detailData.getFORUM_CONTENT() != null && detailData.getFORUM_CONTENT().length() != 0) {
                // The content goes through RichText instead of setText so that markup in the body
                // is rendered into the TextView.
                RichText.from(detailData.getFORUM_CONTENT()).into(detailContent);
            }
            if (detailData.getUSER_NAME() != null && detailData.getUSER_NAME().length() != 0) {
                detailName.setText(detailData.getUSER_NAME());
            }
            if (detailData.getCREATED_DT() != null && detailData.getCREATED_DT().length() != 0) {
                detailTime.setText(detailData.getCREATED_DT().toString());
            }
            // The adapter is attached even when the reply list is empty, so onEvent still has a
            // list to insert new comments into.
            replyAdapter = new ReplyDetailAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(replyAdapter);
            if (detailData.getREPLY_LIST() != null && detailData.getREPLY_LIST().size() != 0) {
                replyAdapter.setNewData(detailData.getREPLY_LIST());
            }
            //如果是我自己讨论的评论，则评论按钮隐藏
            if (!TextUtils.isEmpty(isMyReply) && !canComment && isMyReply.equals("ismyreply")) {
                addComment.setVisibility(View.GONE);
            }

        }
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_discussionreplydetail);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The reply bean must arrive as a Parcelable under the "DetailData" key; every view in
        // bindData is filled from it.
        detailData = getIntent().getExtras().getParcelable("DetailData");

        actId = getIntent().getStringExtra("ActId");
        taskId = getIntent().getStringExtra("TaskId");
        mainCount = getIntent().getStringExtra("MainCount");
        layerCount = getIntent().getStringExtra("layerCount");
        myCount = getIntent().getStringExtra("myCount");
        needCode = getIntent().getStringExtra("needCode");
        needPoint = getIntent().getStringExtra("needPoint");
        replyCount = getIntent().getStringExtra("replyCount");
        mainWordCount = getIntent().getStringExtra("mainWordCount");

        isMyReply = getIntent().getStringExtra("ismyreply");
        canComment = getIntent().getBooleanExtra("canComment", false);

        canComment = getIntent().getBooleanExtra("canComment", false);
        openType = getIntent().getIntExtra("OpenType", -1);
        initView();
        bindData();
    }


    @Override
    protected void onDestroy() {
          EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyReleaseDoneEvent event) {
        if (replyAdapter != null && replyAdapter.getData() != null) {
            // Inserting at index 0 puts the just-posted comment at the top, and
            // notifyDataSetChanged redraws the whole list.
            replyAdapter.getData().add(0, event.getCommentSubBean());
            replyAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The page name matches the one in onResume, so each start/end pair in the analytics is
        // recorded under the same page.
        MobclickAgent.onPageEnd("讨论详情");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("讨论详情");
        MobclickAgent.onResume(this);
    }
}
