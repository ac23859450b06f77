/*
 * Runs a live training session screen. It reads room credentials from the launching intent, joins
 * the room with one Player, and shows the live video above a three-page pager of document, chat
 * and question fragments. Every fragment gets that same Player; onStop and onStart switch its
 * audio and video, and onDestroy leaves and releases it. One EmoticonsKeyboard editor serves both
 * the chat and question pages: drafts are saved per page on page change, and a send goes to the
 * current page's fragment. Closing goes through a confirmation dialog, back first returns to
 * portrait, and a failed join shows in the loading view, whose reload joins again.
 */
package com.ixlavia.geesen.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.network.ErrorType;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.ptr.loading.IReloadListener;
import com.ixlavia.geesen.AppConfig;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.adapter.ExpressionAdapter;
import com.ixlavia.geesen.adapter.FragmentTabAdapter;
import com.ixlavia.geesen.adapter.ViewListPagerAdapter;
import com.ixlavia.geesen.api.log.LogPresenter;
import com.ixlavia.geesen.api.log.LogView;
import com.ixlavia.geesen.bean.BeanLiveInfo;
import com.ixlavia.geesen.c.PlayListenerAdapter;
import com.ixlavia.geesen.c.StateChecker;
import com.ixlavia.geesen.d.LogDispatcher;
import com.ixlavia.geesen.fragment.AnswerFragment;
import com.ixlavia.geesen.fragment.ChatFragment;
import com.ixlavia.geesen.fragment.DocFragment;
import com.ixlavia.geesen.fragment.LiveFragment;
import com.ixlavia.geesen.widget.CustomLinearLayout;
import com.ixlavia.geesen.widget.ExitLiveDialog;
import com.ixlavia.geesen.widget.ExpressionResource;
import com.ixlavia.geesen.widget.LiveLoadingView;
import com.ixlavia.geesen.widget.keyboard.EmoticonsKeyboard;
import com.gensee.adapter.SelectAvatarInterface;
import com.gensee.chat.gif.SpanResource;
import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.player.OnPlayListener;
import com.gensee.player.Player;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements LogView for its LogPresenter, and SelectAvatarInterface, whose selectAvatar inserts
 * an expression at the cursor.
 */
public class LiveTutoringLiveActivity extends MvpActivity implements LogView, SelectAvatarInterface {


    /**
     * Page order is 0 document, 1 chat, 2 question. It matches tabTitles and the fixed page
     * indices used in sendEditorContent and the page-change listener.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = {"文档", "聊天", "问答"};
    @BindView(R.id.tabs)
    TabPageIndicator mTabs;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.ll_video_view)
    LinearLayout llVideoView;
    @BindView(R.id.live_content_view)
    CustomLinearLayout mLiveContentView;
    @BindView(R.id.live_loading)
    LiveLoadingView mLiveLoading;
    @BindView(R.id.top3_rl)
    RelativeLayout mLiveContainer;
    @BindView(R.id.keyboard)
    EmoticonsKeyboard mKeyboard;


    private String mobile;

    /**
     * 房间号
     */
    private String roomNumber;

    /**
     * 口令
     */
    private String roomToken;

    /**
     * 用户名
     */
    private String userName;

    private String userId;
    private String title;

    /**
     * Created once in initPlayer and handed to every fragment; a reload joins again with this same
     * instance.
     */
    private Player player;

    /**
     * Set only by an onStop that changed media, so onStart re-enables media only after such a
     * stop.
     */
    private boolean mediaSuspended = false;

    /**
     * Becomes true on join state 6 and is never reset. Until then, back finishes without the exit
     * dialog.
     */
    private boolean joined = false;

    private DocFragment docFragment;
    private ChatFragment chatFragment;
    private AnswerFragment answerFragment;

    /**
     * Unsent editor text, keyed editor_chat and editor_answer. A key not yet stored reads as null,
     * which the setters treat as empty.
     */
    private Map<String, String> editorDrafts = new HashMap<>();
    /**
     * The page shown before the latest selection, so its draft can be saved before the editor is
     * refilled.
     */
    private int currentPage = 0;

    private ExitLiveDialog exitDialog;
    private OnPlayListener playListener = new PlayListenerAdapter() {

        @Override
        public void onJoin(int state) {
            // State 6 completes loading and sets joined, and state 7 restarts the loading
            // indicator. Any other value becomes an SDK NetworkError whose code is the state.
            switch (state) {
                case 6:
                    joined = true;
                    mLiveLoading.onLoadingComplete();
                    break;
                case 7:
                    mLiveLoading.onLoadingStart();
                    break;
                default:
                    mLiveLoading.onLoadingFailure(new NetworkError.Builder().setCode(state).setType(ErrorType.SDK).build());
                    break;
            }
        }

        @Override
        public void onErr(int err) {
            // Uses the same failure path as onJoin, with the error number as the code.
            mLiveLoading.onLoadingFailure(new NetworkError.Builder().setCode(err).setType(ErrorType.SDK).build());
        }

        @Override
        public void onLeave(int reason) {
            String tip = "";
            switch (reason) {
                case 1:
                    // 结束
                    tip = "您已经退出直播间";
                    break;
                case 2:
                    // 被踢出
                    tip = "您已被踢出直播间";
                    break;
                case 3:
                    // 链接超时
                    tip = "连接超时，您已经退出直播间";
                    break;
                case 4:
                    // 直播停止
                    tip = "直播已经停止";
                    break;
                case 5:
                    tip = "您已退出直播间，请检查网络、直播间等状态";
                    break;
            }
            // A reason outside 1 to 5 leaves tip empty and still posts a toast.
            showToastOnUi(tip);
        }

        @Override
        public void onReconnecting() {
            showToastOnUi("正在重连......");
        }


    };

    /**
     * Chat drafts may hold expression names, so they are turned back into spans; null or empty
     * text clears the editor.
     */
    private void setEditorTextWithEmoji(String text) {
        if (TextUtils.isEmpty(text)) {
            mKeyboard.getEditor().setText("");
        } else {
            mKeyboard.getEditor().setText(SpanResource.convetToSpan(text, getContext()));
            mKeyboard.getEditor().setSelection(text.length());
        }
    }

    /**
     * Question drafts are restored as plain text, which matches the emoji button being hidden on
     * that page.
     */
    private void setEditorText(String text) {
        if (TextUtils.isEmpty(text)) {
            mKeyboard.getEditor().setText("");
        } else {
            mKeyboard.getEditor().setText(text);
            mKeyboard.getEditor().setSelection(text.length());
        }
    }

    /**
     * With a BeanLiveInfo parcel, the user fields come from AppConfig and the room number is the
     * part after /training/site/s/ in the join URL, so .../training/site/s/123 gives 123. Without
     * the parcel, all four credentials come from plain extras, each defaulting to "". With no
     * extras at all, every field stays null.
     */
    private void loadIntentData() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            BeanLiveInfo beanLiveInfo=data.getParcelable("LiveInfo");

            userId = AppConfig.userId;
            userName = AppConfig.userName;
            if(beanLiveInfo!=null)
            {
                String [] number= beanLiveInfo.getSTUDENTJOINURL().split("/training/site/s/");
                // If the marker is absent, split returns one element and roomNumber stays unset.
                if(number.length>1)
                {
                    roomNumber =number[1];
                }
                roomToken=beanLiveInfo.getSTUDENTCLIENTTOKEN();
            }
            else
            {
                roomNumber = data.getString("room_number", "");
                roomToken = data.getString("room_token", "");
                userId = data.getString("user_id", "");
                userName = data.getString("user_name", "");

            }
            mobile = data .getString("mobile", "");
            title = data.getString("title", "");
            LogDispatcher.getInstance().logInfo(roomNumber, title);
        }

    }

    /**
     * The current page's draft is cleared before sending, so a later page switch does not bring
     * back sent text. On page 0 nothing is sent, but the editor is still cleared and the keyboard
     * reset.
     */
    private void sendEditorContent(String content) {
        int page = mViewPager.getCurrentItem();
        if (page == 1) {
            editorDrafts.put("editor_chat", "");
            if (chatFragment != null) {
                chatFragment.sendMessage(content);
            }
        } else if (page == 2) {
            editorDrafts.put("editor_answer", "");
            if (answerFragment != null) {
                answerFragment.sendMessage(content);
            }
        }
        mKeyboard.getEditor().setText("");
        mKeyboard.reset();
    }

    /**
     * Views must be bound before anything touches them, and initPlayer must create the player
     * before setupContent hands it to the fragments.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutoring_live);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        loadIntentData();
        // Retrying rebuilds InitParam, so the log upload in buildInitParam runs again on each
        // reload.
        mLiveLoading.setReloadListener(new IReloadListener() {
            @Override
            public void reload() {
                joinRoom();
            }
        });

        initPlayer();

        setupContent();
    }

    /**
     * Sets the video container's height to three quarters of the screen width, so a 1080 px wide
     * screen gives 810 px, then makes the first join.
     */
    private void initPlayer() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLiveContainer.getLayoutParams();
        params.height = (int) (getScreenWidth() * 0.75F);
        mLiveContainer.setLayoutParams(params);

        // 创建 Player 实例
        player = new Player();
        joinRoom();
    }

    /**
     * runOnUiThread lets callers such as the player callbacks call this from any thread.
     */
    private void showToastOnUi(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastTool.showToast(message, 2);
            }
        });
    }

    /**
     * Shows loading first. The result arrives through playListener's onJoin or onErr.
     */
    private void joinRoom() {
        mLiveLoading.onLoadingStart();
        InitParam initParam = buildInitParam();
        //加入直播
        player.join(this, initParam, playListener);
    }

    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    private int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Uses the fields loadIntentData set, so an unset room number or token is passed as null. As a
     * side effect, a log upload runs on every call whenever title is non-empty.
     */
    private InitParam buildInitParam() {

        InitParam param = new InitParam();
        //设置域名
        param.setDomain("school.example");
        //设置直播编号(房间号)
        param.setNumber(roomNumber);
        //设置登录者的昵称
        param.setNickName(userName);
        //设置登录者加入密码
        param.setJoinPwd(roomToken);
        //设置类型
        param.setServiceType(ServiceType.TRAINING);

        // The cast relies on createPresenter returning newPresenter()'s LogPresenter.
        if (!TextUtils.isEmpty(title)) {
            Map<String, Object> map = new HashMap<>();
            map.put("USER_ID", userId);
            map.put("USER_NAME", userName);
            map.put("ACTIVITY_MARK", roomNumber);
            map.put("MOBILE", mobile);
            map.put("DATA_SOURCE", "android");
            ((LogPresenter) mvpPresenter).uploadLogs(map);
        }
        return param;
    }

    /**
     * initKeyboard runs first because createExpressionPanel hides the editor layout, which suits
     * page 0, the page the pager opens on.
     */
    private void setupContent() {


        initKeyboard();

        // With only three pages, a limit of two keeps every fragment alive from any page, so chat
        // and question state survive page changes.
        mViewPager.setOffscreenPageLimit(2);

        docFragment = new DocFragment();
        docFragment.setPlayer(player);
        chatFragment = new ChatFragment();
        chatFragment.setPlayer(player);
        answerFragment = new AnswerFragment();
        answerFragment.setPlayer(player);

        fragments.add(docFragment);
        fragments.add(chatFragment);
        fragments.add(answerFragment);

        FragmentTabAdapter mAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(
                mAdapter
        );

        mTabs.setViewPager(mViewPager);

        styleTabs();

        // The live video fragment sits outside the pager in fl_tutoring_container. It receives the
        // title extra, if there is one, as its argument.
        LiveFragment liveFragment = new LiveFragment();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("title")) {
            Bundle data = new Bundle();
            data.putString("title", getIntent().getExtras().getString("title"));
            liveFragment.setArguments(data);
        }

        liveFragment.setPlayer(player);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_tutoring_container, liveFragment).commit();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (currentPage == 1) {
                    editorDrafts.put("editor_chat", TextUtils.isEmpty(mKeyboard.getEditor().getText().toString()) ? "" : mKeyboard.getEditor().getText().toString());
                } else if (currentPage == 2) {
                    editorDrafts.put("editor_answer", TextUtils.isEmpty(mKeyboard.getEditor().getText().toString()) ? "" : mKeyboard.getEditor().getText().toString());
                }
                currentPage = position;

                if (position == 0) {
                    mKeyboard.getEditorLayout().setVisibility(View.GONE);
                } else {
                    if (position == 1) {
                        mKeyboard.getEditor().setHint("输入聊天内容");
                        setEditorTextWithEmoji(editorDrafts.get("editor_chat"));
                        mKeyboard.getBtnEmoji().setVisibility(View.VISIBLE);
                    } else {
                        mKeyboard.getEditor().setHint("有问题及时问老师");
                        setEditorText(editorDrafts.get("editor_answer"));
                        mKeyboard.getBtnEmoji().setVisibility(View.GONE);

                    }
                    mKeyboard.getEditorLayout().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mKeyboard.getBtnSend().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Text is trimmed. Empty text is still passed on and still clears the
                        // editor.
                        sendEditorContent(mKeyboard.getEditor().getText().toString().trim());
                    }
                }
        );

        mLiveContentView.setOnKeyboardDismissListener(new StateChecker() {
            @Override
            public boolean check() {
                boolean hasKeyboard = false;
                if (mKeyboard.isKeyboardShow()) {
                    mKeyboard.reset();
                    hasKeyboard = true;
                }
                return hasKeyboard;
            }
        });


    }

    private void initKeyboard() {
        ExpressionResource.initExpressionResource(this);
        mKeyboard.addFuncView(createExpressionPanel());
    }

    private void styleTabs() {
        mTabs.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_NOEXPAND_SAME);
        mTabs.setDividerColor(android.R.color.transparent);
        mTabs.setIndicatorColor(Color.parseColor("#ffffff"));
        mTabs.setUnderlineColor(0);
        mTabs.setTextColorSelected(Color.parseColor("#ffffff"));
        mTabs.setTextColor(Color.parseColor("#707171"));
        // The tab text size is set in pixels, converted from 14 sp.
        mTabs.setTextSize(PXtoDPTools.sp2px(this, 14.0F));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //根据屏幕的方向设置布局
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscapeLayout();
        } else {
            setPortraitLayout();
        }
    }

    private void setLandscapeLayout() {
        mKeyboard.getEditor().setVisibility(View.GONE);
        llVideoView.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLiveContainer.getLayoutParams();
        params.height = getScreenHeight();
        mLiveContainer.setLayoutParams(params);
    }

    private void setPortraitLayout() {
        mKeyboard.getEditor().setVisibility(View.VISIBLE);
        llVideoView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLiveContainer.getLayoutParams();
        params.height = (int) (getScreenWidth() * 0.75F);
        mLiveContainer.setLayoutParams(params);
    }

    // true when the requested orientation is not a portrait one
    private boolean isRotatable() {
        int curOrientation = getRequestedOrientation();
        return curOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT &&
                curOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (!joined) {
                    super.finish();
                } else if (isRotatable()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                } else {
                    showExitDialog();
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return true;

    }

    /**
     * The dialog is built once and reused, and the isShowing check keeps repeated back presses
     * from showing it twice.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ExitLiveDialog(this);
            exitDialog.setOnDialogConfirmListener(new ExitLiveDialog.OnDialogConfirmListener() {
                @Override
                public void onConfirm() {
                    // Calls the superclass finish because this class's finish only opens the
                    // dialog and would never close the activity.
                    LiveTutoringLiveActivity.super.finish();
                }
            });
        }
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    /**
     * Supplies the presenter that createPresenter returns; buildInitParam casts mvpPresenter back
     * to this type.
     */
    protected LogPresenter newPresenter() {
        return new LogPresenter(this);
    }

    /**
     * Builds one grid page per 36 expressions and one indicator dot per page, and the number of
     * pages rounds up. For example, 80 expressions give 80 / 36 = 2 with remainder 8, so 3 pages.
     * Page i starts at index i * 36 and holds at most 36 entries, so page 2 starts at 72 and holds
     * 8.
     */
    protected View createExpressionPanel() {
        View faceRlay = LayoutInflater.from(this).inflate(R.layout.include_live_expression, null);
        final LinearLayout layout = (LinearLayout) faceRlay.findViewById(R.id.chatexpressaddimg);
        final int GRID_TOTAL = 36;
        Set<String> emojiSet = SpanResource.getBrowMap(getContext()).keySet();
        int totalPage = ((emojiSet.toArray().length % GRID_TOTAL) == 0) ? (emojiSet.toArray().length / GRID_TOTAL)
                : (emojiSet.toArray().length / GRID_TOTAL + 1);
        List<View> emojiGrids = new ArrayList<View>();// 表情list
        for (int i = 0; i < totalPage; i++) {
            View grid = LayoutInflater.from(getContext()).inflate(R.layout.chat_gridview_expression_layout, null);
            ImageView view = new ImageView(getContext());
            if (i == 0) {
                view.setBackgroundResource(R.drawable.chat_viewpage_fource);
            } else {
                view.setBackgroundResource(R.drawable.chat_viewpage_unfource);
            }

            FrameLayout.LayoutParams margin = new FrameLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            margin.setMargins(0, 10, 10, 10);
            view.setLayoutParams(margin);
            layout.addView(view);
            final ExpressionAdapter expressionAdapter = new ExpressionAdapter(this, this, i % totalPage * GRID_TOTAL, Math.min(GRID_TOTAL, emojiSet.size() - i % totalPage * GRID_TOTAL));
            GridView gv = (GridView) grid.findViewById(R.id.allexpressionGrid);
            gv.setAdapter(expressionAdapter);
            emojiGrids.add(grid);
        }

        final int totalp = totalPage;
        ViewListPagerAdapter viewPagerAdapter = new ViewListPagerAdapter(emojiGrids);
        ViewPager emojiPager = (ViewPager) faceRlay.findViewById(R.id.viewpager);
        emojiPager.setVisibility(View.VISIBLE);
        emojiPager.setAdapter(viewPagerAdapter);
        emojiPager.setCurrentItem(0);
        emojiPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the dot at the selected position gets the focused drawable; all other dots
                // are reset to unfocused.
                for (int i = 0; i < layout.getChildCount(); i++) {
                    ImageView indicator = (ImageView) layout.getChildAt(i);
                    if (i == position % totalp) {
                        indicator.setBackgroundResource(R.drawable.chat_viewpage_fource);
                    } else {
                        indicator.setBackgroundResource(R.drawable.chat_viewpage_unfource);
                    }
                }
            }
        });

        // hide keyboard when edit composed layout is hidden.
        mKeyboard.getEditorLayout().setVisibility(View.GONE);
        // The pager opens on page 0, whose branch in the page listener does not run for the
        // initial page, so the editor layout is hidden here.
        return faceRlay;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("进入直播");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to the analytics agent under the same page name used in onPause.
        MobclickAgent.onPageStart("进入直播");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reverses onStop by calling videoSet and audioSet with false, but only when onStop
        // changed them; the flag is then cleared.
        if (mediaSuspended) {
            mediaSuspended = false;
            if (player != null) {
                player.videoSet(false);
                player.audioSet(false);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Whenever a player exists, calls videoSet and audioSet with true while the activity is
        // stopped and records this in mediaSuspended.
        if (player != null) {
            mediaSuspended = true;
            player.videoSet(true);
            player.audioSet(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the document first, then leaves and releases the player, all before
        // super.onDestroy.
        if (docFragment != null) {
            docFragment.closeDoc();
        }
        if (player != null) {
            player.leave();
            player.release(this);
        }
        super.onDestroy();
    }


    /**
     * The LogView callbacks do nothing, so log upload results never change the screen.
     */
    @Override
    public void hideLoading() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void selectAvatar(String name, Drawable drawable) {
        // Inserts the expression span at the cursor and keeps the existing text. The activity
        // passes itself to each ExpressionAdapter it creates.
        mKeyboard.getEditor().getText().insert(mKeyboard.getEditor().getSelectionStart(), SpanResource.convetToSpan(name, getContext()));
    }

    @Override
    public void finish() {
        showExitDialog();
    }
}
