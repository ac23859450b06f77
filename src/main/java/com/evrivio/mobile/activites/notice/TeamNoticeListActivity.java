/*
 * The concrete notice list for one weiba, backed by TeacherRankPresenter. At start it asks for the
 * current user's teacher rank, and showTeacherRank shows the new-notice button only for teacher
 * type 2. Pages come from loadNextByMaxId, which passes a max-id cursor and a page size of 100.
 * The activity registers on EventBus in initContentView and unregisters in onDestroy. While
 * registered, NoticeUploadEvent reloads the list and flips the soft keyboard. Most view callbacks
 * here are empty.
 */
package com.evrivio.mobile.activites.notice;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.bean.notice.NoticeDetailBean;
import com.evrivio.mobile.bean.tieba.TeacherRankBean;
import com.evrivio.mobile.d.teacherrank.TeacherNoticeView;
import com.evrivio.mobile.d.teacherrank.TeacherRankPresenter;
import com.evrivio.mobile.event.NoticeUploadEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加teacherRank相关的识别代码
 */

public class TeamNoticeListActivity extends TeamNoticeActivity implements TeacherNoticeView {

    @Override
    public void showTeacherNotices(List<NoticeDetailBean> noticeDetailBeens) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onLoadSuccess(List d) {
        super.onLoadSuccess(d);
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        ((TeacherRankPresenter) mvpPresenter).loadTeacherNotices(this, maxId, 100, weibaId);
    }

    protected TeacherRankPresenter createRankPresenter() {
        return new TeacherRankPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createRankPresenter();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    protected int getContentView() {
        return super.getContentView();
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // Registration is paired with the unregister in onDestroy, so events stop once the screen
        // is destroyed.
        EventBus.getDefault().register(this);
        // Reads the same extra the parent already read in its own initContentView, so the value
        // does not change.
        weibaId = getIntent().getIntExtra("weiba_id", -1);
        OucUserInfoBean bean = UserSession.getInstance().getUserInfo();
        // Without user info no rank request is sent, and the notice button keeps whatever
        // visibility the layout gives it.
        if (bean != null){
            ((TeacherRankPresenter) mvpPresenter).loadTeacherRank(Integer.parseInt(bean.getUid()), weibaId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showTeacherRank(TeacherRankBean.RankBean rank) {
        // A null rank leaves the button's visibility as it is.
        if (rank != null){
            if (rank.getTeacherType() == 2){
                noticeLayout.setVisibility(View.VISIBLE);
            }else {
                noticeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticeUploadEvent event){
        // load reloads the list from the start, so a notice that was just uploaded shows up.
        this.load();
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard: it hides the keyboard when shown and can show it
        // when hidden.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
