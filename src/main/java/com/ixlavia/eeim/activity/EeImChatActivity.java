/*
 * Runs one chat screen, covering both one-to-one and group chats. start packs the conversation id,
 * title and type into the Intent, and init unpacks them and hands the conversation to the
 * ChatPresenter. Messages the user sends go out through mvpPresenter.sendMessage. Results come
 * back through the ChatViewCallback methods, which turn each TIMMessage into an EeImMessage via
 * IMMessageFactory and place it in the ChatMessageAdapter, appending new messages and prepending
 * history. The loadingMore flag links the scroll listener to onHistoryLoaded and getDataFail so
 * that only one history request runs at a time. EventBus events update the title, scroll the list
 * or trigger a resend.
 */
package com.ixlavia.eeim.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badoo.mobile.util.WeakHandler;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.eeim.EeImDataCache;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.adapter.ChatMessageAdapter;
import com.ixlavia.eeim.bean.EeImCallUserBean;
import com.ixlavia.eeim.bean.EeImCustomMessage;
import com.ixlavia.eeim.bean.EeImImageMessage;
import com.ixlavia.eeim.bean.EeImMessage;
import com.ixlavia.eeim.bean.EeImTextMessage;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.eeim.bean.EeImVoiceMessage;
import com.ixlavia.eeim.chat.ChatPresenter;
import com.ixlavia.eeim.chat.ChatViewCallback;
import com.ixlavia.eeim.event.EeImGroupNameEvent;
import com.ixlavia.eeim.event.IMChatScrollEvent;
import com.ixlavia.eeim.event.IMMessageReSendEvent;
import com.ixlavia.eeim.members.activity.EelmSelectTeacherActivity;
import com.ixlavia.eeim.utils.IMMediaUtil;
import com.ixlavia.eeim.utils.IMMessageFactory;
import com.ixlavia.eeim.utils.IMRecorderUtil;
import com.ixlavia.eeim.widget.ChatInput;
import com.ixlavia.eeim.widget.VoiceSendingView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.jaeger.library.StatusBarUtil;
import com.tencent.TIMConversationType;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EeImChatActivity extends MvpActivity<ChatPresenter> implements ChatViewCallback {
    //消息列表
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.input_panel)
    ChatInput inputPanel;
    @BindView(R.id.voice_sending)
    VoiceSendingView voiceSending;

    @BindView(R.id.back_iv)
    ImageButton backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.root)
    RelativeLayout root;
    //当前登录用户
    private EeImUserBean user;
    private ChatMessageAdapter messageAdapter;
    private String conversationId;
    private TIMConversationType conversationType;
    /**
     * Set by createImageUri just before the camera starts and read back in onActivityResult for
     * request 273, so the photo path survives the round trip to the camera app.
     */
    private File cameraFile;
    /**
     * Runs the delayed title reset that follows a typing notification.
     */
    private WeakHandler handler = new WeakHandler();
    private IMRecorderUtil recorder = new IMRecorderUtil();
    /**
     * True from the moment an upward scroll requests history until onHistoryLoaded or getDataFail
     * resets it; while true, further upward scrolls send no request.
     */
    private boolean loadingMore = false;

    private String chatTitle;//聊天界面顶部title

    private WaitDialog loadingDialog;//加载中提示框

    /**
     * 启动聊天界面
     *
     * @param identify 会话标识
     * @param title    标题
     */
    public static void start(Context context, String identify, String title, TIMConversationType type) {
        Intent intent = new Intent(context, EeImChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("identify", identify);
        bundle.putString("im_title", title);
        bundle.putSerializable("type",type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void init() {
        // When the Intent has no extras, conversationId, chatTitle and conversationType stay null
        // and are passed to the presenter as they are.
        hideSoftInput();
        if (getIntent().getExtras() != null) {
            conversationId = getIntent().getExtras().getString("identify","");
            chatTitle = getIntent().getExtras().getString("im_title","");
            conversationType = (TIMConversationType) getIntent().getExtras().getSerializable("type");
        }

        // The conversation must be set before start and markAsRead run at the end of this method,
        // because both act on it.
        mvpPresenter.setConversation(conversationId, conversationType);
        user = EeImDataCache.getInstance().getCurrentUser();
        titleTv.setText(chatTitle);
        inputPanel.setIMChatView(this);
        messageAdapter = new ChatMessageAdapter();
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageAdapter.openLoadAnimation();
        list.setAdapter(messageAdapter);
        // Any touch-down on the message list sets the input panel to NONE. Returning false lets
        // the RecyclerView still handle the touch, so scrolling keeps working.
        list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        inputPanel.setInputMode(ChatInput.InputMode.NONE);
                        break;
                }
                return false;
            }
        });
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy < 0 means the user is scrolling up, toward older messages. loadingMore blocks
                // repeat requests until onHistoryLoaded or getDataFail clears it.
                if (dy < 0 && !loadingMore) {
                    loadingMore = true;
                    // The adapter's top item is the oldest message shown, so its TIMMessage is
                    // passed as the point to load history before. When the list is empty, null is
                    // passed instead.
                    mvpPresenter.loadMessages(messageAdapter.getData().size() > 0 ? messageAdapter.getData().get(0).getMessage() : null);
                }
            }
        });
        mvpPresenter.start();
        mvpPresenter.markAsRead();
    }

    /**
     * 创建拍照图片路径
     *
     * @param requestCode 需要获取的资源类型
     */
    public Uri createImageUri(int requestCode) {
        Uri mImageUri = null;
        File filedir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ixlavia");
        if (filedir.exists() || filedir.mkdirs()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String dateTime = format.format(new Date());
            if (requestCode == 17) {
                cameraFile = new File(filedir.getPath() + File.separator + "IMG_" + dateTime + ".jpg");
                mImageUri = Uri.fromFile(cameraFile);
            }
        }
        return mImageUri;
    }

    @Override
    protected ChatPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * createPresenter delegates here, so a subclass can override this method to supply a different
     * ChatPresenter.
     */
    protected ChatPresenter buildPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    public void onMessageError(int code, String msg, TIMMessage message) {
        // Finds the failed message in the adapter by its unique id. Only error code 80001 is acted
        // on: the message gets the chat_content_bad description and the list is redrawn. Every
        // other code leaves the list unchanged.
        long uniqueId = message.getMsgUniqueId();
        for (EeImMessage eeImMessage : messageAdapter.getData()) {
            if (eeImMessage.getMessage().getMsgUniqueId() == uniqueId) {
                switch (code) {
                    case 80001:
                        eeImMessage.setDesc(getString(R.string.chat_content_bad));
                        messageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 收到新消息
     */
    @Override
    public void onNewMessage(TIMMessage message) {
        // A null message is treated as a request to redraw the existing rows, with nothing added.
        if (message == null) {
            messageAdapter.notifyDataSetChanged();
        } else {
            EeImMessage eeImMessage = IMMessageFactory.getMessage(message);
            if (eeImMessage != null) {
                // A TYPING custom message is not added to the list. Instead the title shows
                // chat_typing and is set back to chatTitle 3000 ms later. Each typing message
                // posts its own reset.
                if (eeImMessage instanceof EeImCustomMessage
                        && ((EeImCustomMessage) eeImMessage).getType() == EeImCustomMessage.Type.TYPING) {
                    titleTv.setText(getString(R.string.chat_typing));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            titleTv.setText(chatTitle);
                        }
                    }, 3000);
                } else {
                    //根据最后一条消息判断是否显示时间
                    if (messageAdapter.getData() == null || messageAdapter.getData().size() == 0) {
                        eeImMessage.setHasTime(null);
                    } else {
                        eeImMessage.setHasTime(messageAdapter.getData().get(messageAdapter.getItemCount() - 1).getMessage());
                    }
                    // Adding at getItemCount() appends the message at the bottom. The scroll
                    // target is the new size, which keeps the newest message in view.
                    messageAdapter.add(messageAdapter.getItemCount(), eeImMessage);
                    list.smoothScrollToPosition(messageAdapter.getData().size());
                }
            }
        }
    }


    @Override
    public void sendText(String text) {
        EeImMessage message = new EeImTextMessage(text);
        mvpPresenter.sendMessage(message.getMessage(), user.getEE_NO(), conversationId);
        inputPanel.setText("");
    }

    @Override
    public void onHistoryLoaded(List<TIMMessage> messages) {
        // An empty or null batch still clears loadingMore, otherwise history loading would stay
        // blocked for good.
        if (messages == null || messages.size() == 0 || messages.isEmpty()) {
            loadingMore = false;
            return;
        }
        // Each message is inserted at index 0, so the entry at i+1 in the list ends up directly
        // above entry i on screen. That is why entry i's time flag is judged against
        // messages.get(i + 1). The last entry has no such neighbour and gets no time flag. Deleted
        // messages, TYPING messages and INVALID custom messages are dropped, but they can still
        // serve as the neighbour passed to setHasTime.
        int size = messages.size();
        for (int i = 0; i < size; i++) {
            EeImMessage message = IMMessageFactory.getMessage(messages.get(i));
            if (message != null) {
                if (messages.get(i).status() == TIMMessageStatus.HasDeleted) {//消息被删除跳过该消息
                    continue;
                }
                if (message instanceof EeImCustomMessage) {
                    if (((EeImCustomMessage) message).getType() == EeImCustomMessage.Type.TYPING
                            || ((EeImCustomMessage) message).getType() == EeImCustomMessage.Type.INVALID) {//正在输入或无效类型跳过
                        continue;
                    }
                }
                if (i != size - 1) {
                    message.setHasTime(messages.get(i + 1));
                    messageAdapter.add(0, message);
                } else {
                    messageAdapter.add(0, message);
                }
            }
        }

        // Scrolls only while the adapter holds 20 or fewer messages. The scroll target is the size
        // of this batch, not of the whole list.
        if (messageAdapter.getData().size() <= 20) {
            list.smoothScrollToPosition(messages.size());
        }
        loadingMore = false;
    }

    @Override
    public void clearMessages() {
        messageAdapter.clearData();
    }

    @Override
    public void startVoiceRecording() {
        voiceSending.setVisibility(View.VISIBLE);
        voiceSending.showRecording();
        recorder.startRecording();
    }

    @Override
    public void finishVoiceRecording() {
        voiceSending.release();
        voiceSending.setVisibility(View.GONE);
        recorder.stopRecording();
        if (recorder.getTimeInterval() < 1) {
            Toast.makeText(this, getResources().getString(R.string.chat_audio_too_short), Toast.LENGTH_SHORT).show();
        } else {
            EeImMessage message = new EeImVoiceMessage(recorder.getTimeInterval(), recorder.getFilePath());
            mvpPresenter.sendMessage(message.getMessage(), user.getEE_NO(), conversationId);
        }
    }

    @Override
    public void cancelVoiceRecording() {
        voiceSending.release();
        voiceSending.setVisibility(View.GONE);
        recorder.stopRecording();
    }

    //打开通话选择弹窗
    @Override
    public void showCallDialog() {
        // Position 0 is an audio call and position 1 a video call. In a C2C chat, a one-person
        // list is built from the conversation id and title and passed to startOutgoingCall with 1
        // for audio or 2 for video. In any other conversation type, the teacher picker opens
        // instead, with "Audio" or "Video".
        final String[] names = {"语音通话", "视频通话"};
        final ActionSheetDialog dialog = new ActionSheetDialog(EeImChatActivity.this, names, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    if (conversationType == TIMConversationType.C2C){
                        ArrayList<EeImCallUserBean> list = new ArrayList<>();
                        EeImCallUserBean bean = new EeImCallUserBean();
                        bean.setEeId(conversationId);
                        bean.setHead("");
                        bean.setName(chatTitle);
                        list.add(bean);
                        EeImCallActivity.startOutgoingCall(getContext(),1,list);
                    }else {
                        EelmSelectTeacherActivity.startWithType(getContext(), "Audio");
                    }
                } else if (position == 1) {
                    if (conversationType == TIMConversationType.C2C){
                        ArrayList<EeImCallUserBean> list = new ArrayList<>();
                        EeImCallUserBean bean = new EeImCallUserBean();
                        bean.setEeId(conversationId);
                        bean.setHead("");
                        bean.setName(chatTitle);
                        list.add(bean);
                        EeImCallActivity.startOutgoingCall(getContext(),2,list);
                    }else {
                        EelmSelectTeacherActivity.startWithType(getContext(), "Video");
                    }
                }
                dialog.dismiss();
            }
        });
    }

    //打开相机
    @Override
    public void openCamera() {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, createImageUri(17));
        startActivityForResult(takeIntent, 273);
    }

    @Override
    public void getDataFail(String msg) {
        // Clears loadingMore so that a failed history load does not block later upward scrolls.
        loadingMore = false;
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }


    @Override
    public void openChatHistory() {
        EeImChatHistoryActivity.launch(EeImChatActivity.this, conversationId,conversationType);
    }

    @Override
    public void hideLoading() {
        // Safe to call before showLoading has ever created the dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void openImageSelector() {
        // Request code 0 ties the result to the picker branch in onActivityResult. The picker
        // allows up to 9 images and hides its own camera entry.
        Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);//是否显示调用相机拍照
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 9);//图片选择张数
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);//设置模式 (支持 单选/多选 MODE_SINGLE 或 MODE_MULTI)
        startActivityForResult(intent, 0);
    }

    @Override
    public void sendInputText() {
        // Does the same as sendText, except that the text is taken from the input panel itself.
        EeImMessage message = new EeImTextMessage(inputPanel.getText());
        mvpPresenter.sendMessage(message.getMessage(), user.getEE_NO(), conversationId);
        inputPanel.setText("");
    }

    @Override
    public void scrollToBottom() {
        if (messageAdapter != null && messageAdapter.getData() != null) {
            list.smoothScrollToPosition(messageAdapter.getData().size());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request 0 comes from the image picker. Each selected path is sent as its own image
        // message, in the order returned. A successful result with no paths shows a failure toast.
        // Request 273 comes from the camera and sends the file recorded in cameraFile. Any result
        // other than RESULT_OK is ignored in both cases.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> strArray = intent.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                if (strArray != null && strArray.size() != 0) {
                    for (int i = 0; i < strArray.size(); i++) {
                        File file = new File(strArray.get(i));
                        EeImMessage message = new EeImImageMessage(file.getPath(), false);
                        mvpPresenter.sendMessage(message.getMessage(), user.getEE_NO(), conversationId);
                    }
                } else {
                    ToastTool.showToast("图片发送失败", 4);
                }
            }
        } else if (273 == requestCode) {
            if (resultCode == RESULT_OK && cameraFile != null) {
                EeImMessage message = new EeImImageMessage(cameraFile.getPath(), false);
                mvpPresenter.sendMessage(message.getMessage(), user.getEE_NO(), conversationId);
            }
        }
    }

    @OnClick({R.id.back_iv, R.id.right_iv})
    public void onClick(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.right_iv) {
            // The right icon opens user info for a C2C chat, passing the current user id, the peer
            // id and the title. For a Group chat it opens group info with the group id. Any other
            // conversation type does nothing.
            switch (conversationType){
                case C2C:
                    Bundle bundle = new Bundle();
                    bundle.putString("UserId",user.getUSER_ID());//当前用户id
                    bundle.putString("EeImUserId",conversationId);//聊天用户id
                    bundle.putString("EeImUserName",chatTitle);//聊天用户昵称
                    startActivity(EeImUserInfoActivity.class,bundle);
                    break;
                case Group:
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("GroupId",conversationId);
                    startActivity(EeImGroupInfoActivity.class,bundle1);
                    break;
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before init, because
        // init uses the bound views.
        setContentView(R.layout.eeim_activity_chat);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        init();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Indexes the adapter with the position from the menu info. Delete (item 1) is always
        // offered, Resend (item 2) only for a failed send, and Save (item 3) only for an image
        // message.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        EeImMessage message = messageAdapter.getData().get(info.position);
        menu.add(0, 1, 0, getString(R.string.chat_del));
        if (message.isSendFail()) {
            menu.add(0, 2, 0, getString(R.string.chat_resend));
        }
        if (message instanceof EeImImageMessage) {
            menu.add(0, 3, 0, getString(R.string.chat_save));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register call in onCreate, so no further events reach
        // this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        mvpPresenter.stop();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EeImGroupNameEvent event) {
        // An empty or null group name leaves the current title in place.
        if (!TextUtils.isEmpty(event.getName())) {
            titleTv.setText(event.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IMChatScrollEvent event) {
        list.smoothScrollToPosition(messageAdapter.getData().size());
    }

    /**
     * 消息重发事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IMMessageReSendEvent event) {
        if (event.getMessage() == null) {
            return;
        }
        // The old row is removed at the position carried by the event, and the same TIMMessage is
        // then passed to sendMessage again.
        messageAdapter.remove(event.getPostion());
        mvpPresenter.sendMessage(event.getMessage(), user.getEE_NO(), conversationId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("聊天界面");
        MobclickAgent.onPause(this);
        // Stops any media playing through IMMediaUtil when the screen leaves the foreground.
        IMMediaUtil.getInstance().stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(getContext(), "ChatEventID");
        MobclickAgent.onPageStart("聊天界面");
        MobclickAgent.onResume(this);
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterwards. Touches outside it do not
        // dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }
}
