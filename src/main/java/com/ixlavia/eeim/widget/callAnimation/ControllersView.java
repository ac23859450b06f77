/*
 * The call-screen overlay: a top bar with zoom, add-friend and the call timer, and a bottom bar of
 * call buttons. Each button click is forwarded to IControllersClickListener if one is set. A tap
 * on the overlay itself toggles both bars through a ControllerManager holding a TopController and
 * a BottomController, and each show/hide is passed to the listener given by
 * setStateChangeListener. startCall starts a once-per-second tick on the WeakHandler that updates
 * the elapsed time; detaching stops the tick and reattaching resumes it.
 */
package com.ixlavia.eeim.widget.callAnimation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.badoo.mobile.util.WeakHandler;
import com.ixlavia.eeim.R;

import java.util.Locale;

public class ControllersView extends RelativeLayout {
    private Context context;
    /**
     * changeAudioOrVideo only reads this flag; setCameraEnable writes it and refreshes the
     * buttons.
     */
    public boolean bCameraEnable = false;
    private View bottomView; //底部view
    private ImageView mImgZoom, mImgFriend; //左上缩放按钮,右上加人按钮
    private TextView mTvTime; //通话时长
    private TextView mTvWord;//进行图文
    private TextView mTvVideo;//开启视频
    private TextView mTvSwitchCamera;//切换摄像头
    private TextView mTvMute;//静音
    private ImageView mTvHangup;//挂断
    private TextView mTvHf;//免提
    private WeakHandler mHandler = new WeakHandler();
    /**
     * Holds elapsed milliseconds: each tick adds 1000, and getFormatHMS divides by 1000.
     */
    private long currentSecond = 0;
    private IControllersClickListener mControllersClickListener;
    private ControllerManager controllerManager;
    private ControllerManager.IStateChangeListener mStateChangeListener;

    public ControllersView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ControllersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * 切换语音和视频背景图片
     */
    public void changeAudioOrVideo() {
        mTvVideo.setText(bCameraEnable ? "切换语音" : "开启视频");
        changeTopIcon(mTvVideo, bCameraEnable ? R.mipmap.speech : R.mipmap.video);
        // The switch-camera button takes up no space unless the camera is enabled.
        mTvSwitchCamera.setVisibility(bCameraEnable ? VISIBLE : GONE);
    }

    /**
     * 改变mute icon
     *
     * @param mute
     */
    public void changeMuteIcon(boolean mute) {
        // The two branches differ only in the icon; the text colour is white in both.
        if (mute) {
            changeTopIcon(mTvMute, R.mipmap.mute_2);
            mTvMute.setTextColor(Color.parseColor("#ffffff"));
        } else {
            changeTopIcon(mTvMute, R.mipmap.mute);
            mTvMute.setTextColor(Color.parseColor("#ffffff"));
        }

    }


    /**
     * 改变免提icon
     *
     * @param h
     */
    public void changeSpeakerIcon(boolean h) {
        if (h) {
            changeTopIcon(mTvHf, R.mipmap.hands_free_2);
            mTvHf.setTextColor(Color.parseColor("#ffffff"));
        } else {
            changeTopIcon(mTvHf, R.mipmap.hf);
            mTvHf.setTextColor(Color.parseColor("#ffffff"));
        }

    }

    /**
     * Replaces the drawables on all four sides with a single icon above the text.
     */
    private void changeTopIcon(TextView view, int res) {
        Drawable dra = getResources().getDrawable(res);
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        // 获得控件所能显示的根据文字的多少最大区域
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        view.setCompoundDrawables(null, dra, null, null); // 画在上边，可以是四个方向之一
    }

    /**
     * Converts ms to hours:minutes:seconds. For example, 3,725,000 ms is 3725 s, which gives
     * 01:02:05. Hours are not wrapped, so 100 h prints as 100.
     */
    private String getFormatHMS(long s) {
        s = s / 1000;
        // 计算时、分、秒
        long miao = s % 60;
        long fen = (s / 60) % 60;

        // 将时、分、秒转换成固定格式
        String strtime = String.format(Locale.CHINA, "%02d:%02d:%02d", (int) (s / 3600), (int) fen, (int) miao);
        return strtime;
    }

    /**
     * Each handler checks for a null listener, so clicks before setControllersClickListener do
     * nothing.
     */
    private void initListener() {
        // 左上方缩放按钮
        mImgZoom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mControllersClickListener != null) {
                    mControllersClickListener.zoom();
                }
            }
        });
        // 右上方加人按钮
        mImgFriend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mControllersClickListener != null) {
                    mControllersClickListener.addFriend();
                }
            }
        });
        // 底部，进行图文
        mTvWord.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mControllersClickListener != null) {
                    mControllersClickListener.joinWord();
                }
            }
        });
        // 底部，开启视频、切换语音
        mTvVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The labels are refreshed from the current bCameraEnable before the listener is
                // told.
                changeAudioOrVideo();
                if (mControllersClickListener != null) {
                    mControllersClickListener.openVideo();
                }
            }
        });
        // 底部，切换摄像头
        mTvSwitchCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mControllersClickListener != null) {
                    mControllersClickListener.switchCamera();
                }
            }
        });
        // 底部，静音
        mTvMute.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mControllersClickListener != null) {
                    mControllersClickListener.mute();
                }
            }
        });
        // 底部，挂断
        mTvHangup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mControllersClickListener != null) {
                    mControllersClickListener.hangUp();
                }
            }
        });
        // 底部，免提
        mTvHf.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mControllersClickListener != null) {
                    mControllersClickListener.handsFree();
                }
            }
        });
    }

    private void initView() {
        // Inflating with this as the root attaches the layout directly to this view.
        View view = LayoutInflater.from(context).inflate(R.layout.eeim_layout_call_button, this);
        View topView = view.findViewById(R.id.ll_top);
        bottomView = view.findViewById(R.id.rl_bottom);
        // 顶部
        mImgZoom = (ImageView) view.findViewById(R.id.img_zoom);
        mImgFriend = (ImageView) view.findViewById(R.id.img_friend);
        mTvTime = (TextView) view.findViewById(R.id.tv_time);
        // 底部
        mTvWord = (TextView) view.findViewById(R.id.tv_word);
        mTvVideo = (TextView) view.findViewById(R.id.tv_video);
        mTvSwitchCamera = (TextView) view.findViewById(R.id.tv_switch_camera);
        mTvMute = (TextView) view.findViewById(R.id.tv_mute);
        mTvHangup = (ImageView) view.findViewById(R.id.tv_hangup);
        mTvHf = (TextView) view.findViewById(R.id.tv_hf);

        controllerManager = new ControllerManager();
        // addController returns the manager, so the calls can be chained.
        controllerManager.addController(new TopController(topView)).addController(new BottomController(bottomView));
        controllerManager.setStateChangeListener(new ControllerManager.IStateChangeListener() {
            @Override
            public void stateChange(boolean pShow) {
                // Forwards to the listener given by setStateChangeListener, which has to be set
                // before the bars first change state.
                mStateChangeListener.stateChange(pShow);
            }
        });

        // Taps on the root toggle the bars; the buttons consume their own clicks, so tapping them
        // does not toggle.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                controllerManager.switchState();
            }
        });
        initListener();
    }

    /**
     * Returns 0 until the bottom bar has been laid out.
     */
    public int getBottomHeight() {
        return bottomView.getHeight();
    }

    public IControllersClickListener getControllersClickListener() {
        return mControllersClickListener;
    }

    public ControllerManager.IStateChangeListener getStateChangeListener() {
        return mStateChangeListener;
    }

    public void hideFriend() {
        // INVISIBLE keeps the button's space, so the rest of the top bar does not shift.
        mImgFriend.setVisibility(INVISIBLE);
    }

    public boolean isbCameraEnable() {
        return bCameraEnable;
    }

    /**
     * @param pCameraEnable 是否能拿到相机
     */
    public void setCameraEnable(boolean pCameraEnable) {
        bCameraEnable = pCameraEnable;
        changeAudioOrVideo();
    }

    public void setControllersClickListener(IControllersClickListener controllerClick) {
        this.mControllersClickListener = controllerClick;
    }

    public void setStateChangeListener(ControllerManager.IStateChangeListener stateChangeListener) {
        this.mStateChangeListener = stateChangeListener;
    }

    public void startCall() {
        // The removal keeps two tick chains from running. The immediate run adds 1000 ms first, so
        // a fresh call shows 00:00:01 at once; a repeat call does not reset currentSecond.
        mHandler.removeCallbacks(timeRunable);
        timeRunable.run();
        controllerManager.startWorking();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only after startCall has run (currentSecond > 0). Removing first stops a second
        // chain from starting.
        if (currentSecond > 0) {
            mHandler.removeCallbacks(timeRunable);
            mHandler.postDelayed(timeRunable, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks while detached; currentSecond is kept, so the count continues after
        // reattaching.
        mHandler.removeCallbacks(timeRunable);
        super.onDetachedFromWindow();
    }

    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            // Each tick adds exactly 1000 ms whatever the real delay was, so the display counts
            // ticks rather than measured time.
            currentSecond += 1000;
            mTvTime.setText(getFormatHMS(currentSecond));
            mHandler.postDelayed(this, 1000);
        }
    };

    public interface IControllersClickListener {
        /**
         * 左上方缩放按钮
         */
        void zoom();

        /**
         * 右上方加人按钮
         */
        void addFriend();

        /**
         * 底部，进行图文
         */
        void joinWord();

        /**
         * 底部，开启视频、切换语音
         */
        void openVideo();

        /**
         * 底部，切换摄像头
         */
        void switchCamera();

        /**
         * 底部，静音
         */
        void mute();

        /**
         * 底部，挂断
         */
        void hangUp();

        /**
         * 底部，免提
         */
        void handsFree();
    }
}
