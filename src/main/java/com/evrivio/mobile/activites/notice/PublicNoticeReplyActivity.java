/*
 * Lets the user compose a notice with a title, body text, emoji and picked images, then hands it
 * to NoticeReplyService and closes at once. initViews wires the menu keyboard, the emoji panel and
 * the picker buttons. The image picker and the topic search are started for results with request
 * codes 2 and 3, and onActivityResult sends each result back into the editor or the attachment
 * grid. The attachment adapter holds the chosen image paths: it seeds the picker's preselection
 * and is read again on submit. The weiba_id extra is passed to the service unchanged.
 */
package com.evrivio.mobile.activites.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

/**
 * 分享-公告/回复
 */
public class PublicNoticeReplyActivity extends Activity implements View.OnClickListener {

    private EditText titleEditText ;
    private EditText contentEditText;
    private GridView attachGrid ;
    private LinearLayout backLayout;
    private MenuKeyboard keyboard;
    private ListFaceView faceView;
    private AttachGridAdapter attachAdapter;
    private LinearLayout submitLayout;
    private ImageView pictureIcon;
    /**
     * Stays -1 when the launching intent carries no "weiba_id", and is forwarded as-is either way.
     */
    private int weibaId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_notice_reply);

        initViews();
    }

    private void initViews() {
        this.weibaId = getIntent().getIntExtra("weiba_id", -1);
        submitLayout = (LinearLayout) findViewById(R.id.llay_notice);
        submitLayout.setOnClickListener(this);
        keyboard = (MenuKeyboard) findViewById(R.id.keyboard);
        titleEditText = (EditText) findViewById(R.id.weibo_title);
        contentEditText = (EditText) findViewById(R.id.weibo_content);
        attachGrid = (GridView) findViewById(R.id.weibo_grid);
        backLayout = (LinearLayout) findViewById(R.id.back_layout) ;
        pictureIcon = (ImageView) findViewById(R.id.iv_pic) ;
        backLayout.setOnClickListener(this);
        findViewById(R.id.attach_topic).setOnClickListener(this);
        findViewById(R.id.attach_image).setOnClickListener(this);

        // The keyboard and the emoji panel both target the body field, so emoji never land in the
        // title.
        keyboard.attachEditor(contentEditText);

        //表情
        faceView = new ListFaceView(this);
        faceView.initSmileView(contentEditText);
        keyboard.addFuncView(faceView);
        contentEditText.requestFocus();

        // Created empty here so that getItems works in the picker and on submit before any image
        // has been chosen.
        attachAdapter = new AttachGridAdapter(this);
        pictureIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               openImagePicker();
            }
        });
        //关闭话题功能
        keyboard.getBtnTopic().setVisibility(View.GONE);
        keyboard.getBtnImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImagePicker();
            }
        });

        keyboard.getBtnTopic().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTopicSearch();
            }
        });
    }

    /**
     * pos is the grid row id cast from long; only the adapter's "add" cell reopens the picker, and
     * taps on image cells do nothing.
     */
    private void onAttachItemClick(int pos) {
        if (attachAdapter.isAddItem(pos)) {
            openImagePicker();
        }
    }

    private void insertTopic(String result) {
        SnsHelper.appendTopic(contentEditText, result);
    }

    /**
     * The current paths go in as default_list so the picker opens with them preselected, and its
     * returned list becomes the whole new selection.
     */
    private void openImagePicker() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("select_count_mode", 1);
        intent.putExtra("default_list", (java.io.Serializable) attachAdapter.getItems());
        // Request code 2 is matched in onActivityResult.
        startActivityForResult(intent, 2);
    }

    private void openTopicSearch() {
        Intent intentSearch = new Intent(this, SearchTopicActivity.class);
        // Request code 3 is matched in onActivityResult.
        startActivityForResult(intentSearch, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and searches change nothing.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 3:
                    // data is read without a null check, so an OK result must come with an intent.
                    insertTopic(data.getStringExtra("recent_topic"));
                    break;
                case 2:
                    ArrayList paths = data.getStringArrayListExtra("select_result");
                    // A new adapter replaces the old one on every pick, so the result list
                    // replaces earlier images instead of adding to them.
                    attachAdapter = new AttachGridAdapter(this);
                    // The grid listener is attached here because the grid has no adapter until the
                    // first pick returns.
                    attachGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                            onAttachItemClick((int)id);
                        }
                    });
                    attachGrid.setAdapter(attachAdapter);
                    attachAdapter.setItems(paths);
                    // Once the grid shows images, the standalone picture icon is hidden; the
                    // grid's add cell takes its place.
                    pictureIcon.setVisibility(View.GONE);
                    break;
            }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                this.finish();
                break;
            case R.id.llay_notice:
                // Submit is disabled first to block repeat taps, so every early return below must
                // enable it again.
                this.submitLayout.setEnabled(false);
                final ArrayList attchImgs = (ArrayList) attachAdapter.getItems();
                String content = contentEditText.getText().toString().trim();
                // Text may be empty when images are attached; only a post with no text and no
                // images is rejected.
                if (TextUtils.isEmpty(content) && attchImgs.isEmpty()) {
                    ToastUtils.showFailureToast("文本内容不能为空");
                    this.submitLayout.setEnabled(true);
                    return;
                }
                // The limit counts chars after trimming: 140 passes, 141 is rejected, and leading
                // or trailing spaces don't count.
                if (content.length() > 140) {
                    ToastUtils.showFailureToast("文本内容超出限定长度");
                    this.submitLayout.setEnabled(true);
                    return;
                }

                String title = titleEditText.getText().toString().trim();
                // The upload runs in the service, so the activity finishes without waiting for it
                // to succeed.
                Intent backService =new Intent(this, NoticeReplyService.class);
                backService.putExtra("upload_title", title);
                backService.putExtra("upload_content", content);
                backService.putExtra("upload_attach_images", attchImgs);
                backService.putExtra("weiba_id", weibaId);
                startService(backService);
                this.finish();
                break;
        }
    }

}
