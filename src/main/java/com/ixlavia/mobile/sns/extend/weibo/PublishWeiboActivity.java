/*
 * Lets the user compose a post, either a plain weibo or a titled post in a weiba (type
 * TYPE_WEIBA), or a forward when a transpond id is set, with up to 500 characters of text,
 * attached images and topics. initArguments fills the mode fields from a saved draft or from
 * intent extras, and initViews then shapes the screen from them, so it must run first. Publishing
 * validates the input and hands everything, plus a draft snapshot, to UploadService. Cancelling or
 * pressing back compares the screen with the draft or with empty input and offers to save a draft.
 * Image and topic pickers report back through onActivityResult.
 */
package com.ixlavia.mobile.sns.extend.weibo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.adapter.AttachGridAdapter;
import com.ixlavia.mobile.sns.extend.db.DatabaseManager;
import com.ixlavia.mobile.sns.extend.event.ModelDraftUpdateEvent;
import com.ixlavia.mobile.sns.extend.model.ModelDraft;
import com.ixlavia.mobile.sns.extend.service.UploadService;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.ixlavia.mobile.sns.extend.widget.keyboard.KeyboardUtils;
import com.ixlavia.mobile.sns.extend.widget.keyboard.MenuKeyboard;
import com.ixlavia.mobile.sns.statistics.SNSEventManager;
import com.ixlavia.mobile.sns.utils.UnitSociax;
import com.ixlavia.mobile.sns.widget.ListFaceView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

public class PublishWeiboActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText mWeiboTitle;
    private EditText mWeiboContent;
    private TextView mPublish;
    private GridView mWeiboGrid;
    private MenuKeyboard mKeyboard;
    private AttachGridAdapter mAttachAdapter;
    private ListFaceView mListFaceView;
    private ModelDraft mModelDraft;


    /**
     * -1 means not a forward; isForward tests exactly this value.
     */
    private int mTranspondId = -1;
    private int mType = TYPE_WEIBO;
    private int mWeibaId = -1;
    /**
     * Read from the ISFORM extra; the value "teacherTieba" hides the topic button and limits the
     * title to letters, CJK characters and digits.
     */
    private String isFrom = "";

    public static final String ISFORM = "isfrom";
    public static final int MAX_CONTENT_LENGTH = 500;
    public static final int REQUEST_ATTACH_CAMERA = 1;
    public static final int REQUEST_ATTACH_IMAGE = 2;
    public static final int REQUEST_ATTACH_TOPIC = 3;
    public static final int REQUEST_ATTACH_ADDRESS = 4;
    public static final int REQUEST_IMAGE_BROWSER = 5;

    public static final int TYPE_WEIBA = 1;
    public static final int TYPE_WEIBO = 2;
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PublishWeiboActivity.class);
        intent.putExtra("type", TYPE_WEIBO);
        context.startActivity(intent);
    }

    /**
     * A draft's own transpond id, weiba id and type take precedence over any other extras, see
     * initArguments.
     */
    public static void startActivity(Context context, ModelDraft draft) {
        Intent intent = new Intent(context, PublishWeiboActivity.class);
        intent.putExtra("upload_draft", draft);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, int weibaId) {
        Intent intent = new Intent(context, PublishWeiboActivity.class);
        intent.putExtra("upload_weiba_id", weibaId);
        intent.putExtra("type", TYPE_WEIBA);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, int transpondId, int type) {
        Intent intent = new Intent(context, PublishWeiboActivity.class);
        intent.putExtra("upload_transpond_id", transpondId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sns_activity_publish_weibo);
        initArguments();
        initViews();
    }

    /**
     * When a draft is present its fields win and the separate id and type extras are ignored;
     * otherwise missing extras default to -1 ids and TYPE_WEIBO.
     */
    private void initArguments() {
        Intent intent = getIntent();
        mModelDraft = intent.getParcelableExtra("upload_draft");
        isFrom = intent.getStringExtra(ISFORM);
        if (mModelDraft != null) {
            mTranspondId = mModelDraft.getTranspondId();
            mWeibaId = mModelDraft.getWeibaId();
            mType = mModelDraft.getType();
        } else {
            mTranspondId = intent.getIntExtra("upload_transpond_id", -1);
            mWeibaId = intent.getIntExtra("upload_weiba_id", -1);
            mType = intent.getIntExtra("type", TYPE_WEIBO);
        }
    }

    /**
     * With no draft, any non-blank title or content or any image counts as a change. With a draft,
     * title and content are compared after trimming both sides, and images are compared in order
     * against the draft's comma-joined list. For example, a draft holding "a.jpg,b.jpg" is
     * unchanged only if the adapter holds exactly [a.jpg, b.jpg]; [b.jpg, a.jpg] counts as
     * changed. A null draft title or content always counts as changed.
     */
    private boolean isChange() {
        boolean isChanged = false;
        // Non-post screens have no title field, so the title stays "", which matches the "" that
        // saveToDraft stores for them.
        String title = "";
        if (isPost()) {
            title = mWeiboTitle.getText().toString().trim();
        }
        String content = mWeiboContent.getText().toString().trim();
        List<String> images = mAttachAdapter.getItems();
        if (mModelDraft == null) {
            if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(content) || !images.isEmpty()) {
                isChanged = true;
            }
        } else {
            String draftTitle = mModelDraft.getTitle();
            String draftContent = mModelDraft.getContent();
            String draftImages = mModelDraft.getAttachImages();
            if (draftTitle == null || !title.equals(draftTitle.trim())) {
                isChanged = true;
            } else if (draftContent == null || !content.equals(draftContent.trim())) {
                isChanged = true;
            } else { //判断图片
                if (TextUtils.isEmpty(draftImages)) {
                    if (!images.isEmpty()) {
                        isChanged = true;
                    }
                } else {
                    // split drops trailing empty strings, so "a.jpg," has length 1, while an empty
                    // middle entry such as "a.jpg,,b.jpg" survives and is caught by the isEmpty
                    // check below.
                    String[] draftImageArray = draftImages.split(",");
                    if (draftImageArray.length != images.size()) {
                        isChanged = true;
                    } else {
                        for (int i = 0; i < draftImageArray.length; i++) {
                            if (TextUtils.isEmpty(draftImageArray[i])) {
                                isChanged = true;
                                break;
                            } else {
                                if (!draftImageArray[i].equals(images.get(i))) {
                                    isChanged = true;
                                    break;
                                }
                            }

                        }
                    }
                }
            }

        }

        return isChanged;
    }

    private boolean isPost() {
        return mType == TYPE_WEIBA;
    }

    private boolean isForward() {
        return mTranspondId != -1;
    }

    /**
     * The title field is looked up only in post mode; in other modes mWeiboTitle stays null, and
     * deleteFocus checks for that.
     */
    private void initViews() {
        mPublish = (TextView) findViewById(R.id.publish);
        mPublish.setOnClickListener(this);

        mKeyboard = (MenuKeyboard) findViewById(R.id.keyboard);
        mWeiboContent = (EditText) findViewById(R.id.weibo_content);
        mWeiboGrid = (GridView) findViewById(R.id.weibo_grid);

        findViewById(R.id.attach_topic).setOnClickListener(this);

        if (isPost()) {
            mWeiboTitle = (EditText) findViewById(R.id.weibo_title);
            mWeiboTitle.setVisibility(View.VISIBLE);
            findViewById(R.id.weibo_title_divider).setVisibility(View.VISIBLE);
        }

        // Forwards get the forward label and cannot attach images because the attach button is
        // hidden.
        if (isForward()) {
            mPublish.setText("转发");
            findViewById(R.id.attach_image).setVisibility(View.GONE);
        } else {
            mPublish.setText("发布");
            findViewById(R.id.attach_image).setOnClickListener(this);
        }

        findViewById(R.id.cancel).setOnClickListener(this);

        mKeyboard.attachEditor(mWeiboContent);
        mWeiboContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateContentLength();
            }
        });

        // The face panel is bound to the content editor and added to the keyboard as an extra
        // function view.
        mListFaceView = new ListFaceView(this);
        mListFaceView.initSmileView(mWeiboContent);
        mKeyboard.addFuncView(mListFaceView);

        mWeiboContent.requestFocus();

        // Created empty here and attached to the grid only once there are images (from the draft
        // or the picker); until then getItems is still read by isChange, saveToDraft and
        // publishWeibo.
        mAttachAdapter = new AttachGridAdapter(this);



        mKeyboard.getBtnImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });

        if ( "teacherTieba".equals(isFrom)){
            mKeyboard.getBtnTopic().setVisibility(View.GONE);
            mWeiboTitle.setFilters(new InputFilter[]{typeFilter});
        }

        mKeyboard.getBtnTopic().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTopic();
            }
        });

        // A draft restores its images, its title in post mode, and its content passed through
        // UnitSociax.getDealedString; a fresh screen takes its initial text from the optional
        // "topic_name" extra.
        if (mModelDraft != null) {
            String imageStr = mModelDraft.getAttachImages();
            if (!TextUtils.isEmpty(imageStr)) {
                String[] images = imageStr.split(",");
                mWeiboGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        openLocalImageBrowser((int) id);
                    }
                });
                mWeiboGrid.setAdapter(mAttachAdapter);
                mAttachAdapter.setItems(Arrays.asList(images));
            }
            if (isPost()) {
                mWeiboTitle.setText(mModelDraft.getTitle());
            }
            mWeiboContent.setText(UnitSociax.getDealedString(mModelDraft.getContent(), mWeiboContent));
        } else {
            String content = getIntent().getStringExtra("topic_name");
            mWeiboContent.setText(content);
        }
    }


    /*
    限制 title栏 只能输入 英文、中文、数字
     */
    InputFilter typeFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern p = Pattern.compile("[a-zA-Z\u4E00-\u9FA50-9]+");
            Matcher m = p.matcher(source.toString());
            if(m.matches()){
                return null;
            }
            return "";
        }
    };



    /**
     * Shows the remaining count as 500 minus the trimmed content length; 503 trimmed characters
     * show -3 in red. The same trimmed length is checked in publishWeibo.
     */
    private void updateContentLength() {
        int remainLength = MAX_CONTENT_LENGTH - mWeiboContent.
                getText()
                .toString()
                .trim()
                .length();
        if (remainLength < 0) {
            mKeyboard.getContentLength().setTextColor(Color.RED);
        } else {
            mKeyboard.getContentLength().setTextColor(Color.GRAY);
        }
        mKeyboard.getContentLength().setText(String.valueOf(remainLength));
    }

    private void cancel() {
        if (isChange()) {
            showSaveDialog();
        } else {
            finish();
        }
    }

    /**
     * "Don't save" discards and closes; "save" writes the draft and closes from inside
     * saveToDraft. Both disable the editors and hide the soft keyboard before closing.
     */
    private void showSaveDialog() {
        final NormalDialog dialog = new NormalDialog(this);
        dialog.isTitleShow(false)
                .content("是否保存到草稿？")
                .contentGravity(Gravity.CENTER)
                .btnText("不保存", "保存")
                .setOnBtnClickL(new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        dialog.dismiss();
                                        deleteFocus();
                                        finish();
                                    }
                                },
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                deleteFocus();
                                dialog.dismiss();
                                deleteFocus();
                                saveToDraft();
                            }
                        });
        dialog.show();
    }

    /**
     * Disabling the editors and asking for a hidden soft input keeps the keyboard from staying up
     * while the activity finishes.
     */
    private void deleteFocus() {
        if (mWeiboTitle != null) {
            mWeiboTitle.setEnabled(false);
        }
        mWeiboContent.setEnabled(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * The title and content are stored untrimmed here; isChange() trims both sides before
     * comparing.
     */
    private void saveToDraft() {

        ModelDraft draft = getDraft(isPost() ? mWeiboTitle.getText().toString() : "",
                mWeiboContent.getText().toString());
        // insertOrReplace overwrites the existing row when the draft was opened from one (getDraft
        // reuses mModelDraft); otherwise a new row is written with a null id. The posted event
        // tells listeners the drafts changed.
        DatabaseManager.getInstance()
                .getDraftDao()
                .getDao()
                .insertOrReplace(draft);
        EventBus.getDefault().post(new ModelDraftUpdateEvent());
        finish();
    }

    /**
     * Mutates and returns mModelDraft when present, so later isChange calls compare against the
     * new values. Images are joined with commas, e.g. [a, b, c] becomes "a,b,c", the form isChange
     * and initViews split again. The timestamp is in seconds.
     */
    private ModelDraft getDraft(String title, String content) {
        ModelDraft modelDraft = mModelDraft;
        if (modelDraft == null) {
            modelDraft = new ModelDraft();
            modelDraft.setId(null);
        }
        modelDraft.setContent(content);
        modelDraft.setTitle(title);
        modelDraft.setType(mType);
        modelDraft.setTranspondId(mTranspondId);

        List<String> attachImages = mAttachAdapter.getItems();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < attachImages.size(); i++) {
            builder.append(attachImages.get(i));
            if (i != attachImages.size() - 1) {
                builder.append(",");
            }
        }
        modelDraft.setAttachImages(builder.toString());
        modelDraft.setTimeStamp(System.currentTimeMillis() / 1000);
        modelDraft.setWeibaId(mWeibaId);
        modelDraft.setUserId(SnsOauthManager.getInstance().getUserInfo().getUid());
        return modelDraft;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.publish) {
            publishWeibo();
        } else if (v.getId() == R.id.cancel) {
            cancel();
        }
    }

    /**
     * Back goes through the same change check as the cancel button instead of closing at once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancel();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Checks run in this order: a post needs a non-blank title; the content may be blank only if
     * images are attached; trimmed content above 500 characters is refused. Any failure shows a
     * toast and stays on the screen.
     */
    private void publishWeibo() {
        KeyboardUtils.closeSoftKeyboard(this);
        String title = "";
        if (isPost()) {

            title = mWeiboTitle.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showFailureToast("标题不能为空");
                return;
            }
        }

        // The cast relies on the adapter returning an ArrayList, which the intent extra needs.
        ArrayList<String> items = (ArrayList<String>) mAttachAdapter.getItems();
        String content = mWeiboContent.getText().toString().trim();
        if (TextUtils.isEmpty(content) && items.isEmpty()) {
            ToastUtils.showFailureToast("文本内容不能为空");
            return;
        } else if (content.length() > MAX_CONTENT_LENGTH) {
            ToastUtils.showFailureToast("文本内容超出限定长度");
            return;
        }

        SNSEventManager.getInstance()
                .onSendWeibo();

        publish(title, content, items);
    }

    /**
     * All values travel to UploadService as extras and the activity then closes. Intent extras are
     * keyed, so the second "upload_draft" put replaces the first and the service receives the
     * draft built by getDraft from the validated title and content.
     */
    private void publish(String title, String content, ArrayList<String> attachImages) {
        Intent intent = new Intent(this, UploadService.class);
        intent.putExtra("upload_title", title);
        intent.putExtra("upload_content", content);
        intent.putExtra("upload_attach_images", attachImages);
        intent.putExtra("upload_type", mType);
        intent.putExtra("upload_transpond_id", mTranspondId);
        intent.putExtra("upload_draft", mModelDraft);
        intent.putExtra("upload_weiba_id", mWeibaId);
        intent.putExtra("upload_draft", getDraft(title, content));
        intent.putExtra(ISFORM, isFrom);
        startService(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The picker was seeded with the current items as its default list, so the
                // returned list is the full new selection, and a fresh adapter replaces the old
                // one with it.
                case REQUEST_ATTACH_IMAGE:
                    ArrayList<String> path = data.getStringArrayListExtra("select_result");
                    mAttachAdapter = new AttachGridAdapter(this);
                    mWeiboGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            openLocalImageBrowser((int) id);
                        }
                    });
                    mWeiboGrid.setAdapter(mAttachAdapter);
                    mAttachAdapter.setItems(path);
                    break;
                // The topic name comes back under "recent_topic" from SearchTopicActivity or
                // RecommendTopicListFragment and is inserted into the content by
                // SnsHelper.appendTopic.
                case REQUEST_ATTACH_TOPIC:
                    String topic = data.getStringExtra("recent_topic");
                    appendTopic(topic);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only the adapter's add cell reacts, reopening the picker; taps on image cells do nothing.
     */
    private void openLocalImageBrowser(int position) {
        if (mAttachAdapter.isAddItem(position)) {
            selectImage();
        }
    }

    private void appendTopic(String topic) {
        SnsHelper.appendTopic(mWeiboContent, topic);
    }

    private void resetKeyboard() {
        mKeyboard.reset();
    }


    /**
     * 打开图库
     */
    private void selectImage() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // whether show camera
        intent.putExtra("show_camera", true);
        // select mode
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        // Passing the current items lets the picker start with them already selected.
        intent.putExtra("default_list", (Serializable) mAttachAdapter.getItems());
        startActivityForResult(intent, REQUEST_ATTACH_IMAGE);
    }

    private void selectTopic() {
        startActivityForResult(new Intent(this, SearchTopicActivity.class), REQUEST_ATTACH_TOPIC);
    }
}
