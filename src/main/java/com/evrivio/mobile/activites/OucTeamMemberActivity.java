/*
 * Shows the members of one group (id and name from the intent), with a role filter, a search box,
 * a letter index bar, chat on item tap and multi-select deletion. Requests go out through the
 * TiebaMemberPresenter calls loadRank, loadMembers and unfocus, and results come back through the
 * TiebaMemberView callbacks below. memberType and keyword hold the current filter, so a search, a
 * role change and pull-to-refresh each send both. showMembers rebuilds members, displayList and
 * the adapter on every result, and the click, letter-jump and delete code all read those fields.
 * onCreate binds views before initView and loadData touch them.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.eeim.activity.EeImChatActivity;
import com.ixlavia.imkf.utils.DensityUtil2;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.ixlavia.mobile.sns.extend.widget.dialog.SmallDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter2.TieBaMemberAdapter;
import com.evrivio.mobile.bean.OucCJobDataBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.bean.tieba.GroupImBean;
import com.evrivio.mobile.bean.tieba.OucTiebaMemberBean;
import com.evrivio.mobile.bean.tieba.TeacherRankBean;
import com.evrivio.mobile.bean.tieba.TieBamemberBean;
import com.evrivio.mobile.event.CreateTeamEvent;
import com.evrivio.mobile.fragments.comparators.LetterComparator;
import com.evrivio.mobile.mvp.tiebamember2.TiebaMemberPresenter;
import com.evrivio.mobile.mvp.tiebamember2.TiebaMemberView;
import com.evrivio.mobile.widget.SelectPopuWindow;
import com.ixlavia.androidbase.widget.SideBar;
import com.evrivio.mobile.widget.SureDeletePopoWindow;
import com.tencent.TIMConversationType;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The presenter behind mvpPresenter comes from createPresenter, so each cast to
 * TiebaMemberPresenter below relies on newPresenter.
 */
public class OucTeamMemberActivity extends MvpActivity implements SwipeRefreshLayout.OnRefreshListener, TiebaMemberView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    LinearLayoutManager layoutManager;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refresh;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.et_search)
    EditText search_bar;
    private LetterComparator pinyinComparator;
    private TieBaMemberAdapter adapter;
    private int weibaId;
    protected SmallDialog loadingDialog;
    /**
     * Filtered and letter-sorted rows from the latest showMembers call, without "weiba" entries;
     * replaced as a new list on each result.
     */
    private List<TieBamemberBean> members;
    @BindView(R.id.llay_more)
    LinearLayout llay_more;
    @BindView(R.id.tv_more)
    TextView tv_more;
    /**
     * Role filter sent with every member request: 0 by default, and 0 to 4 after a pick in the
     * role popup.
     */
    private int memberType;
    private String keyword = "";
    private GroupImBean groupIm;
    private String weibaName = "";
    @BindView(R.id.tv_domany)
    TextView tv_domany;
    /**
     * False after each showMembers call; true once the edit button has turned on row selection, so
     * the next press deletes instead.
     */
    private boolean editMode = false;
    /**
     * Starts as a copy of members; item clicks and deletion index into it, so it must match the
     * adapter's rows.
     */
    private List<TieBamemberBean> displayList;

    /**
     * Sets the index letter of every "weiba" entry to "#" in place and returns the same list; null
     * input is returned as is.
     */
    private List<TieBamemberBean> markWeibaLetters(List<TieBamemberBean> datas){
        if(datas!=null){
            for (int i=0;i<datas.size();i++){
                if(datas.get(i).getType().equals("weiba")){
                    datas.get(i).setmLetters("#");
                }
            }
        }
        return datas;
    }

    /**
     * Rank is requested only with a logged-in user, whose uid must be numeric text or parseInt
     * throws. The member request always uses type 0 and an empty keyword, whatever the filter
     * widgets show.
     */
    private void loadData(){
        OucUserInfoBean userInfo = UserSession.getInstance().getUserInfo();
        if(userInfo != null){
            ((TiebaMemberPresenter) mvpPresenter).loadRank(Integer.parseInt(userInfo.getUid()),weibaId);
        }
        ((TiebaMemberPresenter) mvpPresenter).loadMembers(this,weibaId,0,"");
    }
    private void initView(){
        // A missing "weibaId" extra yields 0, which then goes into every request.
        weibaId = getIntent().getIntExtra("weibaId",0);
        weibaName = getIntent().getStringExtra("weibaName");
        tv_title.setText(weibaName);
        refresh.setColorSchemeColors(Color.parseColor("#3392ff"));
        refresh.setOnRefreshListener(this);
        pinyinComparator = new LetterComparator();
        sideBar.setTextView(dialog);
        // findPositionByLetter returns -1 when no row has that letter; the jump is skipped then.
        // The listener reads layoutManager only when touched, so creating it a few lines later is
        // fine.
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if(adapter!=null){
                    int position = adapter.findPositionByLetter(s.charAt(0));
                    if (-1 != position) {
                        layoutManager.scrollToPositionWithOffset(position,0);
                    }
                }

            }
        });
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        search_bar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke starts a new request, passing the selected type and the current text.
                keyword = charSequence.toString();
                ((TiebaMemberPresenter) mvpPresenter).loadMembers(OucTeamMemberActivity.this,weibaId,memberType,keyword);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        llay_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup receives the current label so it can show the active choice.
                final SelectPopuWindow popuWindow = new SelectPopuWindow(OucTeamMemberActivity.this, "member",tv_more.getText().toString());
                popuWindow.setCallback(new SelectPopuWindow.Callback() {
                    @Override
                    public void onClickItem(OucCJobDataBean data) {
                        tv_more.setText(data.getTitle());
                        popuWindow.dismiss();
                        // Each of the five titles maps in order to 0 through 4; any other title
                        // leaves memberType as it was but still reloads.
                        if(data.getTitle().equals("全部")){
                            memberType = 0;
                        }else if(data.getTitle().equals("班主任")){
                            memberType = 1;
                        }else if(data.getTitle().equals("主持教师")){
                            memberType = 2;
                        }else if(data.getTitle().equals("责任教师")){
                            memberType = 3;
                        }else if(data.getTitle().equals("辅导教师")){
                            memberType = 4;
                        }
                        ((TiebaMemberPresenter) mvpPresenter).loadMembers(OucTeamMemberActivity.this,weibaId,memberType,keyword);
                    }
                });
                // Anchors the popup to the button's screen position. With the dp-to-pixel values
                // m1 for 15 and m2 for 20, x is left minus m1 and y is top minus popup height plus
                // button height minus m2; e.g. top 500, heights 200 and 80, m2 40 give y 340.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int margin = DensityUtil2.dip2px(20.0F);
                int margin1 = DensityUtil2.dip2px(15.0F);
                popuWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0]-margin1, location[1]-popuWindow.getHeight()+v.getHeight()-margin);
            }
        });
    }

    /**
     * Joins the uid of every selected row with a trailing "|", so uids 12 and 34 give "12|34|".
     * Only called after at least one row was found selected.
     */
    private void deleteSelectedMembers() {
        StringBuffer sb = new StringBuffer();
        for (TieBamemberBean bean : displayList) {
            if (bean.isSelect()) {
                sb.append(bean.getUid() + "|");
            }
        }
        String ids = sb.toString();
        ((TiebaMemberPresenter) mvpPresenter).unfocus(this, ids, weibaId);
    }

    protected TiebaMemberPresenter newPresenter() {
        return new TiebaMemberPresenter(this);
    }

    @Override
    public void showMembers(OucTiebaMemberBean.MemberList memberList) {
        // A new result always leaves edit mode and resets the button label.
        tv_domany.setText("编辑");
        editMode = false;
        // Stops the pull-to-refresh spinner if this result answers a refresh.
        if(refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }
        groupIm = memberList.getWeiba_im();
        List<TieBamemberBean> data = memberList.getUser_list();
        // "weiba" rows get "#" first but are then skipped by the loop, so only other rows reach
        // members; rows with no letter are put under "#".
        markWeibaLetters(data);
        members = new ArrayList<>();
        displayList = new ArrayList<>();
        for (int i=0;i<data.size();i++){
            if(!data.get(i).getType().equals("weiba")){
                if(data.get(i).getmLetters()==null){
                    data.get(i).setmLetters("#");
                }
                members.add(data.get(i));
            }
        }
        // LetterComparator orders rows by their index letter, which findPositionByLetter relies on
        // for the side bar jumps.
        Collections.sort(members, pinyinComparator);
        displayList.addAll(members);
        // A new adapter per result drops any earlier selection state.
        adapter = new TieBaMemberAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.addData(displayList);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // "user" rows open a one-to-one chat only when they have an IM number; any other
                // type opens the group chat from the last result, if it had one.
                if(displayList.get(i).getType().equals("user")){
                    if(!TextUtils.isEmpty(displayList.get(i).getEe_no())){
                        EeImChatActivity.start(OucTeamMemberActivity.this,displayList.get(i).getEe_no(),displayList.get(i).getUname(),TIMConversationType.C2C);
                    }
                }else{
                    //群聊
                    if(groupIm!=null){
                        EeImChatActivity.start(OucTeamMemberActivity.this,groupIm.getGroup_eeim_no(),displayList.get(i).getWeiba_name(),TIMConversationType.Group);
                    }
                }
            }
        });
        // An empty filtered list still replaces the adapter, then shows a toast.
        if(members.size()<=0){
            ToastUtils.showFailureToast("暂无数据");
        }
    }

    @Override
    public void showRank(TeacherRankBean.RankBean bean) {
        if(bean != null){
            // A null rank changes nothing; otherwise only teacher type 2 sees the edit button.
            if(bean.getTeacherType() == 2){
                tv_domany.setVisibility(View.VISIBLE);
            }else{
                tv_domany.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onUnfocusSuccess() {
        ToastUtils.showSuccessToast("删除成功");
        // Clears the list before reloading rank and members, then posts CreateTeamEvent on the
        // EventBus so subscribers can update too.
        adapter.clearData();
        loadData();
        EventBus.getDefault().post(new CreateTeamEvent());
    }

    @Override
    public void onUnfocusFail() {
        ToastUtils.showFailureToast("删除失败");
    }
    @Override
    protected BasePresenter createPresenter(){
        return newPresenter();
    }
    @Override
    public void getDataFail(String error) {
        if(refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }
        ToastUtils.showFailureToast(error);

    }

    @Override
    public void onRefresh() {
        // The adapter is null until the first showMembers call, so refresh checks before clearing.
        if (adapter != null) {
            adapter.clearData();
        }
        ((TiebaMemberPresenter) mvpPresenter).loadMembers(this,weibaId,memberType,keyword);
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and reused, and shown only when hidden, so repeated calls
        // never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new SmallDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    @OnClick({R.id.back_layout,R.id.team_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.team_cancle:
                // First press turns on selection and relabels the button; it does nothing before
                // the first list arrives.
                if(!editMode){
                    if(adapter == null){
                        break;
                    }
                    tv_domany.setText("删除");
                    adapter.setSelectable(true);
                    adapter.notifyDataSetChanged();
                    editMode = true;
                }else{
                    // The second press asks for confirmation only if some row is selected;
                    // otherwise a toast asks for a selection.
                    boolean showConfirmDialog = false;
                    for (TieBamemberBean bean : displayList) {
                        if (bean.isSelect()) {
                            showConfirmDialog = true;
                            break;
                        }
                    }
                    if (showConfirmDialog) {
                        final SureDeletePopoWindow deleteDialog = new SureDeletePopoWindow(this);
                        deleteDialog.setCallback(new SureDeletePopoWindow.Callback() {
                            @Override
                            public void onClickItem(int whichButton) {
                                // Button 1 sends the delete request; any other button just closes
                                // the dialog.
                                if (whichButton == 1) {
                                    deleteSelectedMembers();
                                    deleteDialog.dismiss();
                                } else {
                                    if (deleteDialog.isShowing()) {
                                        deleteDialog.dismiss();
                                    }
                                }
                            }
                        });
                        deleteDialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    } else {
                        ToastUtils.showSuccessToast("请选择要删除的成员");
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initView uses them, and loadData goes after initView so the
        // presenter's replies find the list set up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_members);
        ButterKnife.bind(this);
        initView();
        loadData();
    }

}
