/*
 * Shows members in a list sorted by letter, with a side bar that jumps to a letter, and returns
 * the user's picks. In onCreate the presenter either searches by name or loads an organisation's
 * users, then calls showMembers, which sorts the list and binds it. On confirm the selected
 * members are collected. The "isPublic" extra then decides the result: an event carrying one
 * member, an event carrying the whole list, or a launch of OucCreattingActivity with the joined
 * uids. Each path closes the screen.
 */
package com.evrivio.mobile.activites.notice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.ixlavia.mobile.sns.extend.widget.dialog.SmallDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucCreattingActivity;
import com.evrivio.mobile.adapter2.TeacherMemberSelectAdapter;
import com.evrivio.mobile.bean.tieba.TieBamemberBean;
import com.evrivio.mobile.event.ActivePersonEvent;
import com.evrivio.mobile.event.ActiveZhuchiTeacher;
import com.evrivio.mobile.fragments.comparators.LetterComparator;
import com.evrivio.mobile.mvp.tiebamember.SelectMemberPresenter;
import com.evrivio.mobile.mvp.tiebamember.SelectMemberView;
import com.ixlavia.androidbase.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectTeamMemberActivity extends MvpActivity implements SelectMemberView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView dialog;
    LinearLayoutManager layoutManager;
    protected SmallDialog loadingDialog;
    private LetterComparator pinyinComparator;
    private TeacherMemberSelectAdapter memberAdapter;
    /**
     * This is overwritten from the intent in onCreate and may become null. The checks use
     * "literal".equals, so null falls through to the last branch.
     */
    private String selectMode = "";
    private String searchName;
    /**
     * This is the same list that showMembers sorts, and the confirm handler reads each bean's
     * isSelect flag from it.
     */
    private List<TieBamemberBean> members;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_team_member);
        // Binding must run before initSideBarAndList, which uses the bound sideBar and
        // mRecyclerView.
        ButterKnife.bind(this);
        initSideBarAndList();
        searchName = getIntent().getStringExtra("searchNamename");
        int type = getIntent().getIntExtra("type", 1);
        selectMode = getIntent().getStringExtra("isPublic");
        String weibaId = getIntent().getStringExtra("name");
        // A non-null search name takes the search path. Otherwise the first 100 users from offset
        // 0 are loaded, with type defaulting to 1 and the "name" extra passed as the weiba id.
        if (searchName != null) {
            ((SelectMemberPresenter) mvpPresenter).findUser(this, searchName);
        } else {
            ((SelectMemberPresenter) mvpPresenter).loadOrganizeUsers(this, 0, 100, type,weibaId);
        }
    }

    private void initSideBarAndList() {
        pinyinComparator = new LetterComparator();
        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The adapter is null until the first showMembers call, so touches on the side bar
                // before then are ignored.
                if (memberAdapter != null) {
                    int position = memberAdapter.findPositionByLetter(s.charAt(0));
                    // -1 means no member falls under that letter, and the list then stays where it
                    // is.
                    if (position != -1) {
                        layoutManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }
        });
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    protected SelectMemberPresenter newPresenter() {
        return new SelectMemberPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showMembers(List<TieBamemberBean> memberList) {
        members = memberList;
        // The sort is in place on the list also stored in members, so display order and confirm
        // order match.
        Collections.sort(memberList, pinyinComparator);
        // Each call builds a new adapter, so a second load replaces the shown list rather than
        // adding to it.
        memberAdapter = new TeacherMemberSelectAdapter(this, selectMode);
        mRecyclerView.setAdapter(memberAdapter);
        memberAdapter.addData(memberList);
    }

    @Override
    public void showLoading() {
        // The dialog is made once and reused, and the isShowing check stops a second show on
        // repeated calls.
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

    @Override
    public void getDataFail(String msg) {

    }

    @OnClick({R.id.back_layout, R.id.team_select})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.team_select:
                StringBuffer sb = new StringBuffer();
                TieBamemberBean ketaiNetUsersBean = null;
                List<TieBamemberBean> memberBeen = new ArrayList<>();
                if (members != null) {
                    // With uids 7 and 12 selected in list order, sb becomes "7|12|" with a
                    // trailing bar, and ketaiNetUsersBean ends on uid 12, the last one selected.
                    for (TieBamemberBean netUsersBean : members) {
                        if (netUsersBean.isSelect()) {
                            sb.append(netUsersBean.getUid() + "|");
                            ketaiNetUsersBean = netUsersBean;
                            memberBeen.add(netUsersBean);
                        }
                    }
                }
                String ids = sb.toString();
                // ids is empty when nothing is selected or when members haven't loaded yet, and
                // the screen then stays open.
                if (ids == null || ids.isEmpty()) {
                    ToastUtils.showFailureToast("请选择成员");
                    return;
                }
                if ("isPublic".equals(selectMode)) {
                    // In this mode only the last selected member is sent, even if several are
                    // selected.
                    EventBus.getDefault().post(new ActiveZhuchiTeacher(ketaiNetUsersBean));
                } else if ("isPeople".equals(selectMode)) {
                    EventBus.getDefault().post(new ActivePersonEvent(memberBeen));
                } else {
                    Intent ouc = new Intent(this, OucCreattingActivity.class);
                    ouc.putExtra("userids", ids);
                    startActivity(ouc);
                }
                finish();
                break;
        }
    }
}
