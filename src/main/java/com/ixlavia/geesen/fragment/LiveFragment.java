/*
 * Video tab for a Gensee player with a tappable title bar and orientation controls. onCreateView
 * inflates the layout once, binds views through LiveFragment_ViewBinding, shows the title from the
 * arguments and attaches the video view to the player, so setPlayer must come first. Taps on the
 * video toggle the title bar and a quick double tap flips between portrait and landscape, while
 * the back button leaves landscape before it closes the activity; onResume and onStop call the
 * player's videoSet with false and true.
 */
package com.ixlavia.geesen.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.geesen.R;
import com.gensee.player.Player;
import com.gensee.view.GSVideoView;

public class LiveFragment extends Fragment implements View.OnTouchListener {

    private View rootView;

    //gensee数据
    private Player player;
    @BindView(R.id.video_view) GSVideoView videoView;
    @BindView(R.id.ll_back_icon) LinearLayout llBackIcon;
    @BindView(R.id.rl_video_title) RelativeLayout rlVideoTitle;
    @BindView(R.id.rl_video_view) RelativeLayout rlVideoView;
    @BindView(R.id.txt_title) TextView mTxtTitle;

    /**
     * Mirrors the title bar's visibility, which starts shown.
     */
    private boolean titleVisible = true;
    /**
     * Counts presses in the current pair; reset to 0 after every second press.
     */
    private int clickCount = 0;
    private long firstClickTime;
    private long secondClickTime;

    public LiveFragment() {
        // Required empty public constructor
    }

    /**
     * 关联视频的播放控件，并传递讲座标题
     */
    private void initVideoView() {
        // The title is set only when the arguments contain a title key.
        if (getArguments() != null && getArguments().containsKey("title")) {
            mTxtTitle.setText(getArguments().getString("title"));
        }

        videoView.setRenderMode(GSVideoView.RenderMode.RM_FILL_XY);
        videoView.setOnTouchListener(this);


        player.setGSVideoView(videoView);

    }

    /**
     * 隐藏和显示讲座标题
     */
    private void toggleTitleBar() {
        if (titleVisible) {
            titleVisible = false;
            rlVideoTitle.setVisibility(View.GONE);
        } else {
            titleVisible = true;
            rlVideoTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断当前是否处于全屏状态
     *
     * @return 全屏为true
     */
    private boolean isLandscape() {
        int requestedOrientation = getActivity().getRequestedOrientation();
        // Any requested orientation other than portrait or sensor portrait, unspecified included,
        // counts as landscape.
        return requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT && requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 将gensee的播放器传递进fragment中来
     *
     * @param player gensee播放器对象
     */
    public void setPlayer(Player player) {
        this.player = player;
    }

    @OnClick(R.id.ll_back_icon)
    public void onClick() {
        // In landscape the back button returns to sensor portrait instead of closing the screen.
        if (isLandscape()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_live, container, false);
            ButterKnife.bind(this, rootView);
            initVideoView();
        }


        return rootView;
    }

    @Override
    public void onResume() {
        // 恢复gensee的播放
        if (player != null)
            player.videoSet(false);
        super.onResume();
    }

    @Override
    public void onStop() {
        // 停止gensee的播放
        if (player != null)
            player.videoSet(true);
        super.onStop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Every press toggles the title bar, so two presses leave it as it was. Example:
            // presses at 0 ms and 600 ms are under 1000 ms apart and flip the orientation; presses
            // at 0 ms and 1500 ms only toggle the title twice. Either way the counters reset after
            // the second press.
            clickCount++;
            if (clickCount == 1) {
                toggleTitleBar();
                firstClickTime = System.currentTimeMillis();
            } else if (clickCount == 2) {
                toggleTitleBar();
                secondClickTime = System.currentTimeMillis();
                if (secondClickTime - firstClickTime < 1000) {
                    if (isLandscape()) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    } else {
                        // Sensor landscape lets the device settle on either landscape side.
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    }
                }
                clickCount = 0;
                firstClickTime = 0;
                secondClickTime = 0;
            }
        }
        // Consumes every touch event, so the video view gets no further handling of it.
        return true;
    }
}
