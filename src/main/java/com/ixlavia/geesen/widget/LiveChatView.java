/*
 * Chat panel that inflates a chat layout, fills this FrameLayout with it, and wires the header,
 * list, send and expression controls to itself as click, scroll and list listener. Every view id,
 * layout, drawable, string and adapter comes from a protected getter, so a subclass can swap
 * resources or adapters without touching the wiring. The listener callbacks here do nothing and
 * getSelfId reports 0, so a subclass overrides them to add behaviour.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.adapter.ChatAdapter;
import com.ixlavia.geesen.adapter.GridExpressionAdapter;
import com.gensee.adapter.AbsChatAdapter;
import com.gensee.adapter.AbsGridViewAvatarAdapter;
import com.gensee.adapter.SelectAvatarInterface;
import com.gensee.entity.UserInfo;
import com.gensee.view.ChatEditText;
import com.gensee.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

public class LiveChatView extends FrameLayout implements
        ViewPager.OnPageChangeListener, View.OnClickListener, AbsListView.OnScrollListener,
        AbsChatAdapter.OnChatAdapterListener, XListView.IXListViewListener {


    private XListView lvChat;                        //聊天列表
    private RelativeLayout relTip;                //查看时提示
    private TextView tvQuerySelf;                //查看他人消息
    private TextView tvTip;
    private ImageButton btnExpression;            //表情
    private ViewPager mViewPage;                //表情跳到显示
    private LinearLayout lyPageIndex;        //页码
    private LinearLayout lyExpression;
    protected ChatEditText chatEditText;            //输入框
    private Button btnSend;                    //发送

    private int nCountPerPage;

    private AbsChatAdapter chatAdapter;        //chat适配器
    private List<UserInfo> mList;

    public LiveChatView(Context context) {
        super(context);
        loadView(context);
    }

    public LiveChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadView(context);
    }

    public LiveChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadView(context);
    }

    /**
     * Inflates with no parent, so the root's own layout params are dropped; loadView supplies
     * MATCH_PARENT in both directions instead.
     */
    private View getView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.chat_view_layout, null);
        return view;
    }

    /**
     * Must run after the inflated view is added to this frame, because most controls are found
     * through this view's findViewById, which searches only attached children. The header row is
     * inflated separately and added to the list before the adapter is set. tvQuerySelf is then
     * looked up inside that header rather than in the main layout.
     */
    private void initView(View view) {
        relTip = (RelativeLayout) view.findViewById(getRelTipId());
        tvTip = (TextView) view.findViewById(getTvTipId());

        tvChatTo = (TextView) view.findViewById(getTvChatToId());
        tvChatTo.setOnClickListener(this);
        btnSend = (Button) findViewById(getSendBtnId());
        btnSend.setOnClickListener(this);
        btnExpression = (ImageButton) findViewById(getExpressionBtnId());
        btnExpression.setOnClickListener(this);
        chatEditText = (ChatEditText) findViewById(getChatEditId());


        lvChat = (XListView) findViewById(getChatLvId());
        lvChat.setOnScrollListener(this);
        lvChat.setXListViewListener(this);
        lvChat.setPullLoadEnable(false);
        lvChat.setHeaderDividersEnabled(false);
        lvChat.setFooterDividersEnabled(false);
        View headerView = LayoutInflater.from(getContext()).inflate(getChatLvHeadViewId(), null);
        lvChat.addHeaderView(headerView);
        chatAdapter = getChatAdapter(getContext());
        // The adapter calls back into this view through OnChatAdapterListener methods such as
        // getSelfId.
        chatAdapter.setOnChatAdapterListener(this);
        lvChat.setAdapter(chatAdapter);

        tvQuerySelf = (TextView) headerView.findViewById(getQuerySelfTvId());
        tvQuerySelf.setOnClickListener(this);
        tvQuerySelf.setSelected(false);

        mList = new ArrayList<>();
        UserInfo all = new UserInfo();
        all.setUserId(-1000L);
        all.setName(getContext().getResources().getString(getChatPublicTvId()));
    }

    /**
     * Each constructor calls this, so subclass overrides of the getters run before the subclass's
     * own fields are initialized.
     */
    private void loadView(Context context) {
        View view = getView(context);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        initView(view);
    }

    /**
     * Assigned in initView; its clicks reach onClick along with those of the send and expression
     * buttons.
     */
    private TextView tvChatTo;

    /**
     * Each getter below is a hook whose default points at this module's resources; overriding one
     * changes which view, layout, drawable or string is used.
     */
    protected int getPublishPlayingStrId() {
        return R.string.live_playing;
    }

    protected int getPublishPauseStrId() {
        return R.string.live_pause;
    }

    /**
     * Required by OnChatAdapterListener; it returns 0 here, so a subclass that knows the current
     * user must override it.
     */
    @Override
    public long getSelfId() {
        return 0;
    }

    protected int getTvChatToId() {
        return R.id.chat_to_tv;
    }

    protected int getChatLvId() {
        return R.id.gs_talkingcontext;
    }

    protected int getRelTipId() {
        return R.id.rl_tip;
    }

    protected int getTvTipId() {
        return R.id.tv_tip;
    }

    protected int getChatEditId() {
        return R.id.edittalking;
    }

    protected int getSendBtnId() {
        return R.id.sendbutton;
    }

    protected int getExpressionBtnId() {
        return R.id.expressionbuttton;
    }

    protected int getExpressionVpId() {
        return R.id.viewpager;
    }

    protected int getExpressionIndexUnSelectIvId() {
        return R.drawable.chat_viewpage_unfource;
    }

    protected int getExpressionIndexSelectIvId() {
        return R.drawable.chat_viewpage_fource;
    }

    protected int getExpressionIndexLyId() {
        return R.id.chatexpressaddimg;
    }

    protected int getExpressionPagerId() {
        return R.layout.chat_gridview_expression_layout;
    }

    protected int getExpressionLyId() {
        return R.id.viewpageexpressionlinear;
    }

    protected int getExpressionGvId() {
        return R.id.allexpressionGrid;
    }

    protected int getQuerySelfTvId() {
        return R.id.looktaking_tv;
    }

    protected int getSelfInfoNullId() {
        return R.string.chat_self_null;
    }

    protected int getChatPublicTvId() {
        return R.string.allname;
    }

    protected int getChatLvHeadViewId() {
        return R.layout.chat_view_header_layout;
    }

    protected int getRelTipStrId() {
        return R.string.query_self_tip;
    }

    protected int getChatToSelfStrId() {
        return R.string.chat_not_to_self;
    }

    protected int getChatEnableStrId() {
        return R.string.chat_enable;
    }

    protected int getChatDisableStrId() {
        return R.string.chat_disable;
    }

    protected int getSendMsgNotNullId() {
        return R.string.chat_msg_not_null;
    }

    /**
     * Factory for the list adapter, called once from initView; override it to supply a different
     * AbsChatAdapter.
     */
    protected AbsChatAdapter getChatAdapter(Context context) {
        return new ChatAdapter(context);
    }

    /**
     * Factory for one grid page of expressions; it passes the selection callback, the page index
     * and the page count to the adapter.
     */
    protected AbsGridViewAvatarAdapter getGvAvatarAdapter(Context context, SelectAvatarInterface selectAvatarInterface, int nCurrentPage, int nPageCount) {
        return new GridExpressionAdapter(context, selectAvatarInterface, nCurrentPage, nPageCount);
    }

    /**
     * Clicks from tvChatTo, btnSend, btnExpression and tvQuerySelf all land here and are ignored
     * unless a subclass overrides this.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * XListView pull callbacks; pull-up loading is switched off in initView, and both do nothing
     * here.
     */
    public void onLoadMore() {
    }

    public void onRefresh() {
    }

    /**
     * Scroll callbacks from lvChat, registered in initView; both are empty here.
     */
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Page-change callbacks from the ViewPager interface; all three do nothing here.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }

    public void onPageScrollStateChanged(int state) {
    }
}
