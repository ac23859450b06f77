/*
 * Collects the text and optional images of a reply and hands them, with the ids of the post or
 * comment being answered, to ReplyService. onCreate sets the layout, stretches the window to full
 * width and calls initViews, which reads the target ids from the Intent and wires the emoji
 * keyboard, the word counter and the buttons. The image selector and topic search come back
 * through onActivityResult under request codes 0x02 and 0x03. Publishing checks that the trimmed
 * text is between 1 and 140 characters, starts the service and closes the screen at once.
 */
package com.evrivio.mobile.activites.tieba;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ixlavia.mobile.sns.extend.adapter.AttachGridAdapter;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.ixlavia.mobile.sns.extend.weibo.SearchTopicActivity;
import com.ixlavia.mobile.sns.extend.widget.keyboard.MenuKeyboard;
import com.ixlavia.mobile.sns.widget.ListFaceView;
import com.evrivio.mobile.R;

import java.io.Serializable;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class TiebaReplyActivity extends Activity implements View.OnClickListener {

    private MenuKeyboard keyboard;
    private ListFaceView faceView;
    private EditText contentEdit;
    private TextView publishView;
    private TextView cancelView;

    private GridView gridView;
    private AttachGridAdapter attachAdapter;

    /**
     * Each id defaults to -1 when its extra is missing and is forwarded unchanged to ReplyService.
     */
    private int weibaId = -1;
    private int postUid = -1;
    private int postId = -1;
    private int feedId = -1;
    /**
     * Non-null when replying to a specific comment: the editor is prefilled with "回复@name：" and
     * the image and topic buttons are hidden.
     */
    private String username;
    private int commentUid;
    private int commentId;
    /**
     * Defaults to 1; TiebaDetialActivity always passes 2.
     */
    private int replyType;

    private void initViews() {
        weibaId = getIntent().getIntExtra("weiba_id", -1);
        postUid = getIntent().getIntExtra("post_uid", -1);
        postId = getIntent().getIntExtra("post_id", -1);
        feedId = getIntent().getIntExtra("feed_id", -1);
        username = getIntent().getStringExtra("username");
        commentUid = getIntent().getIntExtra("comment_useruid", -1);
        commentId = getIntent().getIntExtra("comment_id", -1);
        replyType = getIntent().getIntExtra("type",1);

        publishView = (TextView) this.findViewById(R.id.publish);
        publishView.setOnClickListener(this);
        keyboard = (MenuKeyboard) this.findViewById(R.id.keyboard);
        contentEdit = (EditText) this.findViewById(R.id.weibo_content);
        gridView = (GridView) this.findViewById(R.id.weibo_grid);
        cancelView = (TextView) this.findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        this.findViewById(R.id.attach_topic).setOnClickListener(this);
        this.findViewById(R.id.attach_image).setOnClickListener(this);
        this.findViewById(R.id.cancel).setOnClickListener(this);

        keyboard.attachEditor(contentEdit);
        if (username != null) {
            String name = "回复@" + username + "：";
            contentEdit.setText(name);
        }

        // Every edit recolours the publish button and recomputes the remaining-character count.
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                publishView.setTextColor(getResources().getColor(R.color.siteItemBgColor));

            }

            @Override
            public void afterTextChanged(Editable s) {

                updateWordCount();
            }

        });

        faceView = new ListFaceView(this);
        faceView.initSmileView(contentEdit);

        keyboard.addFuncView(faceView);
        contentEdit.requestFocus();

        attachAdapter = new AttachGridAdapter(this);
        if (username != null) {
            keyboard.getBtnImage().setVisibility(View.GONE);
            keyboard.getBtnTopic().setVisibility(View.GONE);
        }
        // The topic button is hidden in every case, and the image button only when a username was
        // passed.
        keyboard.getBtnTopic().setVisibility(View.GONE);
        keyboard.getBtnImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImageSelector();
            }
        });
        keyboard.getBtnTopic().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTopicSearch();
            }
        });

    }

    /**
     * Only the grid's "add" cell opens the selector; other cells do nothing here.
     */
    private void onAttachItemClicked(int position) {
        if (attachAdapter.isAddItem(position)) {
            openImageSelector();
        }
    }

    private void insertTopic(String topic) {
        SnsHelper.appendTopic(contentEdit, topic);
    }

    private void updateWordCount() {
        // The remaining count uses the trimmed text, as the publish check does; 150 characters
        // leaves -10, shown in red, while 140 leaves 0 in grey.
        int num = 140 - contentEdit.getText().toString().trim().length();
        if (num < 0) {
            keyboard.getContentLength().setTextColor(Color.RED);
        } else {
            keyboard.getContentLength().setTextColor(Color.GRAY);
        }
        keyboard.getContentLength().setText(String.valueOf(num));
    }

    private void openImageSelector() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("select_count_mode", 1);
        intent.putExtra("show_camera", true);
        // The current attachments are passed as the default list so the selector opens with them
        // already chosen.
        intent.putExtra("default_list", (Serializable)
                attachAdapter.getItems());

        // The request code 0x02 must match the image case in onActivityResult.
        startActivityForResult(intent, 0x02);
    }

    private void openTopicSearch() {
        Intent intent = new Intent(this, SearchTopicActivity.class);
        startActivityForResult(intent, 0x03);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled; a cancelled selector or search leaves the screen
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 0x02:
                    ArrayList<String> items = data.getStringArrayListExtra("select_result");
                    // A fresh adapter is built on each result and filled with the returned list,
                    // which replaces the previous attachments; its click listener passes the row
                    // id as the position.
                    attachAdapter = new AttachGridAdapter(this);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            onAttachItemClicked((int) id);
                        }
                    });
                    gridView.setAdapter(attachAdapter);
                    attachAdapter.setItems(items);

                    break;
                case 0x03:
                    // The chosen topic is read from "recent_topic" and appended to the text.
                    String topic = data.getStringExtra("recent_topic");
                    insertTopic(topic);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.popuwin_repil_item);
        // Makes the window as wide as the screen but only as tall as its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publish:
                // Before any images are chosen this is the empty adapter created in initViews.
                ArrayList<String> attachmentUrls = (ArrayList<String>) attachAdapter.getItems();
                String weibo = contentEdit.getText().toString().trim();
                // Whitespace-only text counts as empty; a trimmed text of 141 characters is
                // rejected by the length check below.
                if (TextUtils.isEmpty(weibo) || weibo.equals("")) {
                    ToastUtils.showFailureToast("文本内容不能为空");
                } else {

                    if (weibo.length() > 140) {
                        ToastUtils.showFailureToast("文本内容超出限定长度");
                        return;
                    }
                    // The upload runs in ReplyService; the activity finishes right after starting
                    // it and does not wait for the result.
                    Intent intent = new Intent(this, ReplyService.class);
                    intent.putExtra("upload_content", weibo);
                    intent.putExtra("upload_attach_images", attachmentUrls);
                    intent.putExtra("weiba_id", weibaId);
                    intent.putExtra("post_uid", postUid);
                    intent.putExtra("post_id", postId);
                    intent.putExtra("feed_id", feedId);
                    intent.putExtra("username", username);
                    intent.putExtra("comment_useruid", commentUid);
                    intent.putExtra("comment_id", commentId);
                    intent.putExtra("type",replyType);
                    startService(intent);
                    finish();
                }
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }
}
