/*
 * Runs one audio or video call screen on the Tencent call SDK, for both the caller and the callee.
 * The two static starters pack host id, call id, call type and member list into the intent.
 * initCall reads them back: a call id of 0 means an outgoing call that is placed at once, and any
 * other id means an incoming call that waits for the answer or refuse button. The activity
 * registers itself as call listener, so onCallEstablish lays out the small video windows and
 * onCallEnd stops ringing and finishes. Control-panel callbacks drive the mic, speaker, camera and
 * invite toggles, and onDestroy removes the listeners that initCall registered.
 */
package com.ixlavia.eeim.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.eeim.EeImDataCache;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.bean.EeImCallUserBean;
import com.ixlavia.eeim.members.activity.EelmSelectTeacherActivity;
import com.ixlavia.eeim.utils.RingAndVibratorTool;
import com.ixlavia.eeim.widget.CallMemberView;
import com.ixlavia.eeim.widget.callAnimation.ControllerManager;
import com.ixlavia.eeim.widget.callAnimation.ControllersView;
import com.google.gson.Gson;
import com.tencent.callsdk.ILVBCallMemberListener;
import com.tencent.callsdk.ILVCallListener;
import com.tencent.callsdk.ILVCallManager;
import com.tencent.callsdk.ILVCallOption;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.ilivesdk.view.AVVideoView;

import java.util.ArrayList;
import java.util.List;

public class EeImCallActivity extends BaseActivity implements ILVBCallMemberListener, ILVCallListener{

    @BindView(R.id.av_root_view) AVRootView mAvRootView;
    @BindView(R.id.controllersView) ControllersView mControllersView;
    @BindView(R.id.tv_hint) TextView mTvHint;
    @BindView(R.id.layout_reply) LinearLayout mLayoutReply;
    @BindView(R.id.img_background) ImageView mImgBackground;
    @BindView(R.id.callMemberView) CallMemberView mCallMemberView;

    private ILVCallOption callOption;
    /**
     * Holds the intent value, 0 for an outgoing call until the call manager returns the id of the
     * placed call. endCall, inviteUser, acceptCall and rejectCall all use it.
     */
    private int callId;
    /**
     * 1 is handled as a voice call, as the hint and refusal toasts show. Other values, with 2 as
     * the intent default, take the video path.
     */
    private int callType;
    private boolean micOn = true;
    /**
     * Tracks whether audio output mode 1, the speaker, is active. Both toggleVideo and
     * toggleSpeaker change it, so it must stay in step with the speaker icon.
     */
    private boolean speakerOn = true;
    /**
     * Camera index, flipped between 0 and 1 by switchCamera2. toggleVideo reuses it so the camera
     * is turned on or off on the same side.
     */
    private int cameraId = 0;
    private boolean controlsShown = true;
    private String hostId;
    private List<EeImCallUserBean> callMembers;
    /**
     * Set just before this side ends the call, so onCallEnd can skip the "other side hung up"
     * toast for a hang-up this side caused.
     */
    private boolean hungUp = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.eeim_activity_call);

        ButterKnife.bind(this);

        initCall();

    }

    private void initCall() {
        // Members to show and, for an outgoing call, to dial. The background uses the first
        // member's head image when it has one, otherwise the default head resource.
        callMembers = getIntent().getParcelableArrayListExtra("CallNumbers");

        if (callMembers != null && callMembers.size() > 0 && !TextUtils.isEmpty(callMembers.get(0).getHead())) {
            ImageLoader2.load(this,mImgBackground,callMembers.get(0).getHead(),R.mipmap.head);
        } else {
            ImageLoader2.load(this,mImgBackground,R.mipmap.head,R.mipmap.head);
        }

        // Registered before the call is placed or answered so no end or establish callback is
        // missed; onDestroy removes it.
        ILVCallManager.getInstance().addCallListener(this);

        hostId = getIntent().getStringExtra("HostId");
        callType = getIntent().getIntExtra("CallType", 2);
        callId = getIntent().getIntExtra("CallId", 0);

        // Call id 0 marks an outgoing call, so the control panel shows at once. An incoming call
        // first shows the invitation hint, worded by call type, and the answer/refuse row.
        if(callId==0){
            mControllersView.setVisibility(View.VISIBLE);
            mTvHint.setVisibility(View.GONE);
            mLayoutReply.setVisibility(View.GONE);
        }else {
            mControllersView.setVisibility(View.GONE);
            mTvHint.setText(callType == 1 ? "邀请你语音通话" : "邀请你视频通话");
            mTvHint.setVisibility(View.VISIBLE);
            mLayoutReply.setVisibility(View.VISIBLE);
        }

        // The custom parameter sent with the call is a one-element JSON list describing the
        // current user: IM id, head image and name.
        List<EeImCallUserBean> list = new ArrayList<>();
        EeImCallUserBean userInfos = new EeImCallUserBean();
        userInfos.setEeId(EeImDataCache.getInstance().getCurrentUser().getIM_USERID());
        userInfos.setHead(EeImDataCache.getInstance().getCurrentUser().getUSER_IMG());
        userInfos.setName(EeImDataCache.getInstance().getCurrentUser().getUSER_NAME());
        list.add(userInfos);
        String json = new Gson().toJson(list);

        callOption = new ILVCallOption(hostId)
                .callTips("Call")
                .setMemberListener(this)
                .setOnlineCall(true)
                .setCallType(callType)
                .customParam(json);

        callOption.imsupport(false);

        // Outgoing calls dial at once. With more than one member, the multi-call gets every member
        // id. With exactly one, that member is dialled alone and the add-friend control is hidden.
        if (callId == 0) {
            mCallMemberView.setList(callMembers);
            //主叫
            if (callMembers.size() > 1) {
                List<String> callers = new ArrayList<>();
                for (EeImCallUserBean member : callMembers) {
                    callers.add(member.getEeId());
                }
                callId = ILVCallManager.getInstance().makeMutiCall(callers, callOption);
            } else {
                callId = ILVCallManager.getInstance().makeCall(callMembers.get(0).getEeId(), callOption);
                //单人通话，不能拉人
                mControllersView.hideFriend();
            }

            // The caller sets up the video view now; the callee does so only after pressing
            // answer.
            setupAvView();
        } else {
            //被叫
            mCallMemberView.setList(callMembers);
            // Incoming calls with one or no listed member also hide add-friend, matching the
            // single-call rule on the caller side.
            if (callMembers.size() <= 1) {
                //单人通话，不能拉人
                mControllersView.hideFriend();
            }
        }

        // Being forced offline closes the screen; onDestroy clears this listener.
        ILiveLoginManager.getInstance().setUserStatusListener(new ILiveLoginManager.TILVBStatusListener() {
            @Override
            public void onForceOffline(int error, String message) {
                finish();
            }
        });

        mControllersView.setControllersClickListener(new ControllersView.IControllersClickListener() {
            @Override
            public void addFriend() {
                // The current member list is handed over, and the members picked there come back
                // through onActivityResult.
                EelmSelectTeacherActivity.start(EeImCallActivity.this, (ArrayList<EeImCallUserBean>) callMembers);
            }

            @Override
            public void handsFree() {
                toggleSpeaker();
            }

            @Override
            public void hangUp() {
                // Set before endCall so the resulting onCallEnd knows the hang-up came from this
                // side.
                hungUp = true;
                ToastTool.showToast("聊天结束", 2);
                ILVCallManager.getInstance().endCall(callId);
            }

            @Override
            public void joinWord() {
                ToastTool.showToast("暂未开放", 2);
            }

            @Override
            public void mute() {
                toggleMute();
            }

            @Override
            public void openVideo() {
                toggleVideo();
            }

            @Override
            public void switchCamera() {
                switchCamera2();
            }

            @Override
            public void zoom() {
                ToastTool.showToast("暂未开放", 2);
            }
        });

        // Showing or hiding the control panel re-lays the small video windows, so they sit above
        // the panel's bottom height while it is shown.
        mControllersView.setStateChangeListener(new ControllerManager.IStateChangeListener() {
            @Override
            public void stateChange(boolean shown) {
                layoutVideoViews(shown);
            }
        });
    }

    /**
     * 发起通话
     */
    public static void startOutgoingCall(Context context, int callType, ArrayList<EeImCallUserBean> callMembers) {
        Intent intent = new Intent();
        intent.setClass(context, EeImCallActivity.class);
        // The current user is the host, and CallId 0 tells initCall to take the outgoing branch.
        intent.putExtra("HostId", ILiveLoginManager.getInstance().getMyUserId());
        intent.putExtra("CallId", 0);
        intent.putExtra("CallType", callType);
        intent.putParcelableArrayListExtra("CallNumbers", callMembers);
        // NEW_TASK lets a context that is not an activity start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     *  收到通话
     */
    public static void startIncomingCall(Context context, String hostId, int callId, int callType, ArrayList<EeImCallUserBean> callMembers) {
        Intent intent = new Intent();
        intent.setClass(context, EeImCallActivity.class);
        // The caller's host id and the real call id are forwarded, so initCall takes the incoming
        // branch and later accepts or rejects that id.
        intent.putExtra("HostId", hostId);
        intent.putExtra("CallId", callId);
        intent.putExtra("CallType", callType);
        intent.putParcelableArrayListExtra("CallNumbers", callMembers);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 根据不同通话人数的情况，对小视频窗口进行布局
     */
    private void layoutVideoViews(boolean shown) {
        if (mAvRootView != null) {
            // Each small window is a quarter of the root width, less 60 px of margin, wide and a
            // seventh of the root height tall. Windows pack four per row from the bottom-right
            // corner upward, leaving index 0 as the full view. For a 1080x1920 root with the panel
            // hidden: width 255, height 274; index 1 sits at left 795, top 1616; index 4 at left
            // 30.
            int width = (mAvRootView.getWidth() - 60) / 4;
            int height = mAvRootView.getHeight() / 7;

            // Indices 1 to 9 give at most three rows of four; empty slots are skipped.
            for (int i = 1; i < 10; i++) {
                AVVideoView videoView = mAvRootView.getViewByIndex(i);
                if (videoView != null) {
                    videoView.setSameDirectionRenderMode(AVVideoView.ILiveRenderMode.SCALE_TO_FIT);
                    if (videoView != null) {
                        // The local user's own preview is mirrored.
                        if (ILiveLoginManager.getInstance().getMyUserId().equals(videoView.getIdentifier())) {
                            videoView.setMirror(true);
                        }

                        videoView.setPosHeight(height);
                        videoView.setPosWidth(width);
                        if(i <= 4){
                            if(shown) {
                                videoView.setPosTop(mAvRootView.getHeight() - height - 30 - mControllersView.getBottomHeight());
                            }else{
                                videoView.setPosTop(mAvRootView.getHeight() - height - 30);
                            }
                            videoView.setPosLeft(mAvRootView.getWidth() - width * i - 30);
                        }else{
                            if(shown) {
                                // The row is (i-1)/4+1 and the column is (i-1)%4+1. So i=5 starts
                                // row 2 at left 795, top 1342 in the 1080x1920 example, and i=9
                                // lands in row 3, column 1.
                                videoView.setPosTop(mAvRootView.getHeight() - height * ((i - 1) / 4 + 1) - 30 - mControllersView.getBottomHeight());
                            }else{
                                videoView.setPosTop(mAvRootView.getHeight() - height * ((i - 1) / 4 + 1) - 30);
                            }
                            videoView.setPosLeft(mAvRootView.getWidth() - (((i - 1) % 4 + 1) * width) - 30);
                        }
                        videoView.setDragable(true);
                        final int identifier = i;
                        // Tapping a small window swaps it with the main view at index 0.
                        // identifier is captured per window, so each listener swaps its own slot.
                        videoView.setGestureListener(new GestureDetector.SimpleOnGestureListener() {
                            @Override
                            public boolean onSingleTapConfirmed(MotionEvent e) {
                                mAvRootView.swapVideoView(0, identifier);
                                return false;
                            }
                        });
                    }

                    videoView.autoLayout();
                }
            }
        }
    }

    /**
     * 在语音通话和视频通话之间切换
     */
    private void toggleVideo() {
        // Branches on the panel's camera flag before it is flipped below. Turning video off closes
        // the local view, drops to audio output mode 0 and clears speakerOn. Turning it on
        // switches to the speaker.
        if (mControllersView.isbCameraEnable()) {
            ILVCallManager.getInstance().enableCamera(cameraId, false);
            mAvRootView.closeUserView(ILiveLoginManager.getInstance().getMyUserId(), 1, true);
            ToastTool.showToast("已切换到语音通话", 2);
            ILiveSDK.getInstance().getAvAudioCtrl().setAudioOutputMode(0);
            speakerOn = false;
            mControllersView.changeSpeakerIcon(false);
        } else {
            ILVCallManager.getInstance().enableCamera(cameraId, true);
            //使用扬声器通话
            ILiveSDK.getInstance().getAvAudioCtrl().setAudioOutputMode(1);
            speakerOn = true;
            ToastTool.showToast("已切换到视频通话", 2);
            mControllersView.changeSpeakerIcon(true);
        }

        // Flipped only after the branch; the root view is then shown only while the camera is on.
        mControllersView.setCameraEnable(!mControllersView.isbCameraEnable());
        mAvRootView.setVisibility(mControllersView.isbCameraEnable() ? View.VISIBLE : View.GONE);
    }

    /**
     * 开关麦克风
     */
    private void toggleMute() {
        // The mute icon is set to true while the mic is off.
        if (micOn) {
            ILVCallManager.getInstance().enableMic(false);
            mControllersView.changeMuteIcon(true);
        } else {
            ILVCallManager.getInstance().enableMic(true);
            mControllersView.changeMuteIcon(false);
        }
        micOn = !micOn;
    }

    /**
     * 开关扬声器
     */
    private void toggleSpeaker() {
        if (speakerOn) {
            ILiveSDK.getInstance().getAvAudioCtrl().setAudioOutputMode(0);
            mControllersView.changeSpeakerIcon(false);
        } else {
            //使用扬声器通话
            ILiveSDK.getInstance().getAvAudioCtrl().setAudioOutputMode(1);
            mControllersView.changeSpeakerIcon(true);
        }

        speakerOn = !speakerOn;
    }

    /**
     * 切换前后摄像头
     */
    private void switchCamera2() {
        cameraId = cameraId == 0 ? 1 : 0;
        ILVCallManager.getInstance().switchCamera(cameraId);
    }

    /**
     * 初始化视频视图
     */
    private void setupAvView() {
        // Binds the root view to the call manager. For a voice call the local camera view is
        // closed and the camera flag is cleared. For video the speaker icon is lit to match
        // speakerOn starting as true.
        ILVCallManager.getInstance().initAvView(mAvRootView);
        if (callType == 1) {
            //关闭本地摄像头
            mAvRootView.closeUserView(ILiveLoginManager.getInstance().getMyUserId(), 1, true);
            mControllersView.setCameraEnable(false);
        } else {
            mControllersView.setCameraEnable(true);
            mControllersView.changeSpeakerIcon(true);
        }

        mAvRootView.setVisibility(mControllersView.isbCameraEnable() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 99 with RESULT_OK and a non-empty "Numbers" list. The new
        // members are added to callMembers, the member view is redrawn, and they are invited to
        // the current call by id.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            List<EeImCallUserBean> newMember = null;
            if (data.getParcelableArrayListExtra("Numbers") != null
                    && data.getParcelableArrayListExtra("Numbers").size() > 0){
                List<String> memberIds = new ArrayList<>();
                newMember = data.getParcelableArrayListExtra("Numbers");
                callMembers.addAll(newMember);
                mCallMemberView.setList(callMembers);
                for(EeImCallUserBean member : newMember){
                    memberIds.add(member.getEeId());
                }
                ILVCallManager.getInstance().inviteUser(callId, memberIds);


            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back ends the call instead of calling super. The screen is then closed only by a finish
        // call, such as the one in onCallEnd.
        hungUp = true;
        ILVCallManager.getInstance().endCall(callId);
    }

    @Override
    public void onCallEnd(int endResult, int endType, String endInfo) {
        // Ringing and vibration stop whatever the end reason.
        RingAndVibratorTool.getInstance().stopRing();
        RingAndVibratorTool.getInstance().stopVibrator();
        // endType 4 without hungUp gets the remote hang-up toast, and endType 3 the refusal toast
        // worded by call type. Other end types finish without a toast.
        if (endType == 4 && !hungUp) {
            ToastTool.showToast("对方已挂断，通话结束", 2);
        }else if (endType == 3){
            if(callType == 1){
                ToastTool.showToast("对方拒绝了你的语音通话请求", 2);
            }else {
                ToastTool.showToast("对方拒绝了你的视频通话请求", 2);
            }
        }
        finish();
    }

    @Override
    public void onCallEstablish(int i) {
        // Starts the panel's call state, swaps the first small view into the main slot, and lays
        // out the small windows with the panel shown.
        mControllersView.startCall();
        mAvRootView.swapVideoView(0, 1);
        layoutVideoViews(controlsShown);
        ToastTool.showToast("已接通", 2);
    }

    @Override
    public void onException(int errCode, int errSubCode, String errMsg) {

    }

    @Override
    public void onCameraEvent(String id, boolean enabled) {

    }

    @Override
    public void onMicEvent(String id, boolean enabled) {

    }

    @OnClick({R.id.tv_refuse, R.id.tv_answered})
    public void onClick(View v) {
        // Refuse rejects the call id. Answer accepts it with the option built in initCall, sets up
        // the video view, and replaces the invitation row with the control panel.
        if (v.getId() == R.id.tv_refuse){
            ToastTool.showToast("通话结束", 2);
            ILVCallManager.getInstance().rejectCall(callId);
        }else if (v.getId() == R.id.tv_answered){
            ILVCallManager.getInstance().acceptCall(callId,callOption);
            setupAvView();
            mControllersView.setVisibility(View.VISIBLE);
            mTvHint.setVisibility(View.GONE);
            mLayoutReply.setVisibility(View.GONE);
        }
        // Ringing and vibration stop for either button.
        RingAndVibratorTool.getInstance().stopRing();
        RingAndVibratorTool.getInstance().stopVibrator();
    }

    @Override
    protected void onPause() {
        // Forwarded so the call manager pauses and resumes along with the screen.
        ILVCallManager.getInstance().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        ILVCallManager.getInstance().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in initCall before the call manager itself is torn down.
        ILVCallManager.getInstance().removeCallListener(this);
        ILiveLoginManager.getInstance().setUserStatusListener(null);
        ILVCallManager.getInstance().onDestory();
        super.onDestroy();
    }
}
