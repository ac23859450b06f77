/*
 * Shows the members of the current teacher team in a pull-to-refresh list and opens chats from it.
 * The presenter's loadMembers is called when the view is built and on every pull, and its result
 * arrives in showMembers. That method rebuilds the local members list, sorts it with
 * LetterComparator and copies it into the adapter, so click positions index the same order. The
 * group chat details from the last load are kept for clicks on team rows. Failures stop the
 * spinner and show a toast.
 */
package com.evrivio.mobile.fragments.tieba;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.eeim.activity.EeImChatActivity;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucTeacherSnsActivity;
import com.evrivio.mobile.adapter2.TieBaMemberAdapter;
import com.evrivio.mobile.bean.tieba.GroupImBean;
import com.evrivio.mobile.bean.tieba.OucTiebaMemberBean;
import com.evrivio.mobile.bean.tieba.TeacherRankBean;
import com.evrivio.mobile.bean.tieba.TieBamemberBean;
import com.evrivio.mobile.fragments.comparators.LetterComparator;
import com.evrivio.mobile.mvp.tiebamember2.TiebaMemberPresenter;
import com.evrivio.mobile.mvp.tiebamember2.TiebaMemberView;
import com.tencent.TIMConversationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The members tab of a teacher team (the weiba of {@link OucTeacherSnsActivity#weibaId}): the team's
 * members sorted by letter; pull to reload; a member opens a one-to-one chat, the team row the group
 * chat.
 */
public class OucTeamMembersFragment extends MvpFragment<TiebaMemberPresenter>
        implements TiebaMemberView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only in onCreateView, so it is null before the view exists.
     */
    private SwipeRefreshLayout refresh;
    private TieBaMemberAdapter adapter;
    /**
     * Sorted list from the last load. The click handler reads it by adapter position, so it must
     * stay in the same order as the adapter's data.
     */
    private final List<TieBamemberBean> members = new ArrayList<>();
    /**
     * Group chat details from the last load. It is null until showMembers has run, and team rows
     * do nothing while it is null.
     */
    private GroupImBean groupIm;

    @Override
    protected TiebaMemberPresenter createPresenter() {
        return new TiebaMemberPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_members, container, false);
        refresh = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
        refresh.setColorSchemeColors(Color.parseColor("#3392ff"));
        refresh.setOnRefreshListener(this);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TieBaMemberAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int i) {
                TieBamemberBean member = members.get(i);
                // A row of type "user" opens a one-to-one chat, but only when the member has a
                // chat number. Every other type opens the team's group chat, titled with the row's
                // team name.
                if ("user".equals(member.getType())) {
                    if (!TextUtils.isEmpty(member.getEe_no())) {
                        EeImChatActivity.start(getActivity(), member.getEe_no(), member.getUname(), TIMConversationType.C2C);
                    }
                } else if (groupIm != null) {
                    EeImChatActivity.start(getActivity(), groupIm.getGroup_eeim_no(), member.getWeiba_name(), TIMConversationType.Group);
                }
            }
        });
        // The team comes from the activity's static weibaId, so that field must be set before this
        // fragment builds its view.
        mvpPresenter.loadMembers(getActivity(), OucTeacherSnsActivity.weibaId, 0, "");
        return view;
    }

    @Override
    public void onRefresh() {
        mvpPresenter.loadMembers(getActivity(), OucTeacherSnsActivity.weibaId, 0, "");
    }

    @Override
    public void showMembers(OucTiebaMemberBean.MemberList memberList) {
        // Stops the pull spinner whether or not the result holds any entries.
        refresh.setRefreshing(false);
        // Kept even when the user list is null, so group clicks use the newest group chat details.
        groupIm = memberList.getWeiba_im();
        members.clear();
        if (memberList.getUser_list() != null) {
            for (TieBamemberBean member : memberList.getUser_list()) {
                // Team rows and members without a letter get "#", so the comparator puts them at
                // the end of the list.
                if (member.getmLetters() == null || "weiba".equals(member.getType())) {
                    member.setmLetters("#");
                }
                members.add(member);
            }
        }
        Collections.sort(members, new LetterComparator());
        adapter.clearData();
        // The adapter gets a copy made after sorting, so it shows the same order that members uses
        // for click lookups.
        adapter.addData(new ArrayList<Object>(members));
        // An empty result still clears the old rows before the toast is shown.
        if (members.isEmpty()) {
            ToastUtils.showFailureToast("暂无数据");
        }
    }

    @Override
    public void showRank(TeacherRankBean.RankBean bean) {
    }

    @Override
    public void onUnfocusSuccess() {
    }

    @Override
    public void onUnfocusFail() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Guarded because refresh stays null until onCreateView has assigned it.
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void getDataFail(String msg) {
        // Stops the spinner so a failed pull does not leave it running.
        hideLoading();
        ToastUtils.showFailureToast(msg);
    }
}
