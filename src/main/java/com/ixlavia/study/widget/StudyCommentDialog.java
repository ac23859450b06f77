/*
 * A dialog for writing either a new titled comment or an untitled reply, sent through
 * DiscussionReplyPresenter. The constructor used sets the mode: the titled one stores actType,
 * while the reply one stores reply_id, parent_id and name and hides the title field. The submit
 * button checks the text and then calls addDiscussion or editDiscussion. The presenter answers
 * through onReleaseSuccess, onReleaseFailure and the loading callbacks. On success the dialog
 * posts a StudyReleaseDoneEvent and, depending on openType, a refresh event, then clears its
 * fields and closes.
 */
package com.ixlavia.study.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlavia.androidbase.utils.DateUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.discussionreply.DiscussionReplyPresenter;
import com.ixlavia.study.discussionreply.DiscussionReplyView;
import com.ixlavia.study.bean.StudyCommentSubBean;
import com.ixlavia.study.bean.StudyCommentSubMapBean;
import com.ixlavia.study.bean.StudyDiscussionReplyBean;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.event.StudyReleaseDoneEvent;
import com.ixlavia.study.event.StudyVideoActFinishEvent;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class StudyCommentDialog extends Dialog implements DiscussionReplyView {
    private TextView cancel;
    private TextView submit;
    private EditText mWriteCommentTitle;
    private EditText mWriteCommentContent;
    private Context mContext;

    /**
     * Created with this dialog as its view while the object is built, before either constructor
     * body has run.
     */
    private DiscussionReplyPresenter mPresenter = new DiscussionReplyPresenter(this);

    private String actId;
    private String taskId;
    private String actType;
    private String commentTitle;
    private String commentContent;
    private String mainWordCount;
    /**
     * mainWordCount is the minimum content length as a decimal string. The other counts and needs
     * are passed to the presenter as given.
     */
    private String mainCount;
    private String layerCount;
    private String needMyCount;
    private String myReplayCount;
    private String needTypeCode;
    private String needPoint;
    /**
     * True only with the reply constructor. It hides the title field and makes submit use
     * releaseNoTitle instead of release.
     */
    private boolean isHideTitle = false;

    private WaitDialog waitDialog;

    private int openType;//窗口类型，决定发布成功后发送的刷新事件

    /**
     * 带标题的评论
     */
    public StudyCommentDialog(Context context, int theme, String actId, String taskId, String actType,
                              String mainWordCount, String mainCount, String layerCount, String needMyCount, String myReplayCount,
                              String needTypeCode, String needPoint, int openType) {
        // reply_id, parent_id and name stay null in this mode, and submit reaches only
        // addDiscussion.
        super(context, theme);
        this.mContext = context;
        this.actId = actId;
        this.taskId = taskId;
        this.actType = actType;
        this.mainWordCount = mainWordCount;
        this.mainCount = mainCount;
        this.layerCount = layerCount;
        this.needMyCount = needMyCount;
        this.myReplayCount = myReplayCount;
        this.needTypeCode = needTypeCode;
        this.needPoint = needPoint;
        this.openType = openType;
    }

    //设置评论参数
    private String reply_id;//回复的评论ID
    private String parent_id;//楼中楼回复的评论ID

    private String name;

    /**
     * 不带标题的回复
     */
    public StudyCommentDialog(Context context, int theme, String actId, String taskId,String reply_id,
                              String parent_id, String mainCount, String layerCount, String needMyCount,
                              String needTypeCode, String needPoint,String name,String myReplayCount,String mainWordCount,int openType) {
        // actType stays null here. isHideTitle is set, so submit goes to editDiscussion.
        super(context, theme);
        this.mContext = context;
        this.actId = actId;
        this.taskId = taskId;
        this.reply_id = reply_id;
        this.parent_id = parent_id;
        this.mainCount = mainCount;
        this.layerCount = layerCount;
        this.needMyCount = needMyCount;
        this.needTypeCode = needTypeCode;
        this.needPoint = needPoint;
        this.name = name;
        this.myReplayCount =myReplayCount;
        this.isHideTitle = true;
        this.mainWordCount = mainWordCount;
        this.openType = openType;
    }


    /**
     * 隐藏输入法
     */
    private void hideSoftInput(){
        // Uses the decor view's window token, so the keyboard closes whichever field has focus.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    private void initListener() {
        mWriteCommentTitle.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers apply the same rule: submit and cancel turn gray only when both
                // fields are empty. The lengths are untrimmed, so whitespace alone turns them
                // black even though release rejects it.
                if (mWriteCommentTitle.getText().toString().length() == 0 && mWriteCommentContent.getText().toString().length() == 0) {
                    submit.setTextColor(Color.GRAY);
                    cancel.setTextColor(Color.GRAY);
                } else {
                    submit.setTextColor(Color.BLACK);
                    cancel.setTextColor(Color.BLACK);
                }
            }}
        );
        mWriteCommentContent.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                if (mWriteCommentTitle.getText().toString().length() == 0 && mWriteCommentContent.getText().toString().length() == 0) {
                    submit.setTextColor(Color.GRAY);
                    cancel.setTextColor(Color.GRAY);
                } else {
                    submit.setTextColor(Color.BLACK);
                    cancel.setTextColor(Color.BLACK);
                }
            }
        });

    }


    /**
     * Builds a local copy of the published comment from commentTitle and commentContent as
     * captured at submit time. It stamps the copy with the current local time as yyyy-MM-dd
     * HH:mm:ss and posts it in a StudyReleaseDoneEvent.
     */
    private void notification() {
        StudyCommentSubBean commentSubBean = new StudyCommentSubBean();
        StudyCommentSubMapBean map = new StudyCommentSubMapBean();
        map.setREPLY_TITLE(commentTitle);
        map.setFORUM_CONTENT(commentContent);
        String time = DateUtils.format(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
        map.setCREATED_DT(time);
        commentSubBean.setMap(map);
        EventBus.getDefault().post(new StudyReleaseDoneEvent(commentSubBean));

        // openType 1 also posts StudyRefreshEvent, and 2 posts StudyVideoActFinishEvent, which
        // makes StudyVideoTopicFragment reload its topics. Other values post nothing more.
        if (openType == 1){
            EventBus.getDefault().post(new StudyRefreshEvent());
        }else if (openType == 2){
            EventBus.getDefault().post(new StudyVideoActFinishEvent());
        }
    }

    private void release() {
        // This snapshot is taken before the checks, so notification later uses the text as it was
        // when submit was pressed.
        commentTitle = mWriteCommentTitle.getText().toString();
        commentContent = mWriteCommentContent.getText().toString();

        // The blank checks use trimmed text, but the length check below counts untrimmed
        // characters, spaces included.
        if (mWriteCommentTitle.getText().toString().trim().length() == 0
                || mWriteCommentContent.getText().toString().trim().length() == 0) {
            ToastTool.showToast("请填完标题或内容", 2);
        } else {
            // For example, with mainWordCount "10", content of 9 characters shows the
            // minimum-length toast, and 10 or more characters call addDiscussion.
            if (!TextUtils.isEmpty(mainWordCount)){

                int contentCount = mWriteCommentContent.getText().toString().length();
                int needContentCount = Integer.parseInt(mainWordCount);
                if (contentCount >= needContentCount){
                    mPresenter.addDiscussion(actId,taskId,actType,mWriteCommentTitle.getText().toString(),
                            mWriteCommentContent.getText().toString(),mainCount,layerCount,needMyCount,myReplayCount,needTypeCode,needPoint);
                }else {
                    ToastTool.showToast("评论内容要"+ needContentCount +"个字以上",2);
                }
            }

        }
    }

    private void releaseNoTitle() {
        commentTitle = mWriteCommentTitle.getText().toString();
        commentContent = mWriteCommentContent.getText().toString();

        // Only the content is checked, because the title field is hidden. The same minimum-length
        // rule as in release then decides whether editDiscussion is called with reply_id,
        // parent_id and name.
        if (mWriteCommentContent.getText().toString().trim().length() == 0) {
            ToastTool.showToast("请填完标题或内容", 2);
        } else {
            if (!TextUtils.isEmpty(mainWordCount)){
                int contentCount = mWriteCommentContent.getText().toString().length();
                int needContentCount = Integer.parseInt(mainWordCount);
                if (contentCount >= needContentCount){
                    mPresenter.editDiscussion(actId,taskId,mWriteCommentContent.getText().toString(),reply_id,parent_id,mainCount, layerCount, needMyCount, needTypeCode, needPoint,name,myReplayCount);
                }else {
                    ToastTool.showToast("评论内容要"+ needContentCount +"个字以上",2);
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and set as the whole dialog content, so every view is looked
        // up from root.
        View root = inflater.inflate(R.layout.study_dialog_comment, null);
        setContentView(root);
        cancel = (TextView) root.findViewById(R.id.cancel_dialog);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 设置提交按钮
        submit = (TextView) root.findViewById(R.id.submit_dialog);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHideTitle){
                    releaseNoTitle();
                }else {
                    release();
                }
            }
        });
        // 标题和内容
        mWriteCommentTitle = (EditText) root.findViewById(R.id.writeCommentTitle);
        mWriteCommentContent = (EditText) root.findViewById(R.id.writeCommentContent);

        if (isHideTitle){
            mWriteCommentTitle.setVisibility(View.GONE);
        }

        //进入自动弹出输入法
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mWriteCommentContent, 0);
                timer.cancel();
            }
        }, 500);

        initListener ();

    }

    /**
     * 发布成功
     */
    @Override
    public void onReleaseSuccess() {
        // Hides the keyboard while the window is still attached, posts the events, clears both
        // fields and dismisses the dialog.
        ToastTool.showToast("发布成功", 1);
        hideSoftInput();
        notification();
        mWriteCommentTitle.setText("");
        mWriteCommentContent.setText("");
        dismiss();
    }

    /**
     *  发布失败
     */
    @Override
    public void onReleaseFailure() {
        // The typed text stays in the fields, so the same content can be submitted again.
        ToastTool.showToast("发布失败，请稍后再试",0);
    }

    @Override
    public void showLoading() {
        // One WaitDialog is created on mContext the first time and reused. Touching outside it
        // does not close it.
        if (waitDialog == null){
            waitDialog = new WaitDialog(mContext,R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()){
            waitDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void discussionReplyDone(StudyDiscussionReplyBean discussionReplyBean) {
        //回复讨论列表回调
    }
}
