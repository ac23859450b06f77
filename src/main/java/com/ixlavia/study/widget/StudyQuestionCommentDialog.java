/*
 * A dialog for writing a reply. onCreate inflates the layout, wires cancel and submit, hides the
 * title field, and shows the soft keyboard for the content field after 500 ms. Text watchers on
 * both fields turn both buttons gray while both fields are empty and black otherwise. Submit
 * URL-encodes the content and passes it, together with the subject, parent and user ids given to
 * the constructor, to the presenter. Submitting does not dismiss the dialog; only cancel calls
 * dismiss here.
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

import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.R;
import com.ixlavia.study.presenter.question.QuestionReplyPresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;

public class StudyQuestionCommentDialog extends Dialog {
    private EditText mWriteCommentTitle;
    private EditText mWriteCommentContent;
    private TextView cancel;
    private TextView submit;

    private Context mContext; //上下文对象
    private QuestionReplyPresenter presenter; //回复评论
    private String subjectId; //主题id
    private String parentId; //回复对象id
    private String userId;//用户id

    /**
     * The ids and presenter are stored as given and passed on unchanged when a reply is submitted.
     */
    public StudyQuestionCommentDialog(Context context, int themeResId, String subId,
                                      String pId, String uId, QuestionReplyPresenter presenter) {
        super(context, themeResId);
        mContext = context;
        this.subjectId = subId;
        this.parentId = pId;
        this.userId = uId;
        this.presenter = presenter;
    }

    /**
     * Both watchers run the same check on both fields. Because onCreate hides the title field, the
     * content field normally decides the button colors.
     */
    private void initListener() {
        //监听
        mWriteCommentTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are read rather than just s, so either watcher sees the combined
                // state.
                int titleLen = mWriteCommentTitle.getText().toString().length();
                int contentLen = mWriteCommentContent.getText().toString().length();
                if (titleLen == 0 && contentLen == 0) {
                    submit.setTextColor(Color.GRAY);
                    cancel.setTextColor(Color.GRAY);
                } else {
                    submit.setTextColor(Color.BLACK);
                    cancel.setTextColor(Color.BLACK);
                }
            }
        });
        mWriteCommentContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int titleLen = mWriteCommentTitle.getText().toString().length();
                int contentLen = mWriteCommentContent.getText().toString().length();
                if (titleLen == 0 && contentLen == 0) {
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
     * Only the content is sent; the title is never read here. Empty content shows a toast and
     * skips the presenter. URLEncoder turns spaces into '+', so "a b" is sent as "a+b". UTF-8 is
     * always supported, so the catch only logs.
     */
    private void release() {
        String content = mWriteCommentContent.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            try {
                presenter.loadComments(subjectId, URLEncoder.encode(content, "UTF-8"), parentId, userId);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            ToastTool.showToast("回复不能为空", 2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no root; setContentView then gives it the dialog window as its parent.
        View view = inflater.inflate(R.layout.study_dialog_comment, null);
        setContentView(view);
        cancel = (TextView) view.findViewById(R.id.cancel_dialog);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit = (TextView) view.findViewById(R.id.submit_dialog);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit only sends the reply; dismissing the dialog after success is left to
                // other code.
                release();
            }
        });
        mWriteCommentTitle = (EditText) view.findViewById(R.id.writeCommentTitle);
        mWriteCommentContent = (EditText) view.findViewById(R.id.writeCommentContent);
        mWriteCommentTitle.setVisibility(View.GONE);
        //显示键盘
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mWriteCommentContent, 0);
                timer.cancel();
            }
        }, 500);
        // Listeners are attached last because they use the fields and buttons found above; calling
        // this earlier would hit null views.
        initListener();
    }
}
