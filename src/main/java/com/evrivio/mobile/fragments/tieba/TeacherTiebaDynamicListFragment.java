/*
 * Drives the teacher tieba post list, adding keyword search, an all/digest/top filter popup and a
 * notice header on top of TeacherTiebaListFragment. Every load goes through
 * TiebaPresenter.loadTiebaList with the shared digestFilter and topFilter values, and results come
 * back through showTiebaList, which tags each post with the teacher type, shows or hides the
 * notice, and passes the posts to the base list. Refreshes, searches and filter changes restart
 * from page 0. Paging asks for the current page plus one with the caller's maxId and an empty
 * keyword.
 */
package com.evrivio.mobile.fragments.tieba;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.imkf.utils.DensityUtil2;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.ixlavia.mobile.sns.extend.widget.dialog.SmallDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucTeacherSnsActivity;
import com.evrivio.mobile.activites.notice.OucNoticeDetailActivity;
import com.evrivio.mobile.activites.notice.TeamNoticeListActivity;
import com.evrivio.mobile.bean.OucCJobDataBean;
import com.evrivio.mobile.bean.notice.NoticeDetailBean;
import com.evrivio.mobile.bean.tieba.TiebaBean;
import com.evrivio.mobile.bean.tieba.TiebaTeacherType;
import com.evrivio.mobile.presenter.tieba.TiebaPresenter;
import com.evrivio.mobile.widget.SelectPopuWindow;

import java.util.List;

/**
 * 教学微吧定制功能
 */

public class TeacherTiebaDynamicListFragment extends TeacherTiebaListFragment {

    /**
     * Set only by the search button, and only that path sends it to the presenter; every other
     * load here passes an empty string.
     */
    private String keyword;
    private EditText searchEdit;
    private TextView moreText;
    private RelativeLayout noticeDetailLayout;
    private TextView noticeTitleText;
    private TextView noticeMoreText;
    private NoticeDetailBean noticeDetail;
    /**
     * This pair goes into every loadTiebaList call in this class; the popup sets at most one of
     * them to 1, so choosing "精华" gives digestFilter 1 and topFilter 0.
     */
    private int digestFilter = 0;
    private int topFilter = 0;

    /**
     * Created on the first showProgressDialog call and reused after that, so at most one dialog
     * exists per fragment.
     */
    protected SmallDialog progressDialog;


    /**
     * The presenter gets this fragment as its view, so its results arrive through showTiebaList,
     * showTiebaUpdated and the progress dialog methods.
     */
    protected TiebaPresenter newPresenter() {
        return new TiebaPresenter(this);
    }

    // 刷新数据
    @Override
    public void showTiebaUpdated(TiebaBean tiebaBean) {
        super.showTiebaUpdated(tiebaBean);
        // After an update the list starts over: reset() runs, then page 0 with max id 0 is
        // requested with the current filters and no keyword, so any typed search is not applied.
        reset();
        ((TiebaPresenter) mvpPresenter).loadTiebaList(getActivity(), 0, 0, digestFilter, topFilter, OucTeacherSnsActivity.weibaId, "");
    }

    @Override
    public void showTiebaList(List posts, TiebaTeacherType tiebaTeacherType, NoticeDetailBean noticeDetail) {
        if (posts != null && posts.size() > 0) {
            // The raw List is cast unchecked to TiebaBean elements, and every post is given the
            // same teacher type object.
            for (TiebaBean tiebaBean : (List<TiebaBean>) posts) {
                tiebaBean.setTeacherInfo(tiebaTeacherType);
            }
        }
        //显示通知
        if (noticeDetail != null) {
            if (noticeDetail.getTitle() != null) {
                noticeLayout.setVisibility(View.VISIBLE);
                this.noticeDetail = noticeDetail;
                noticeTitleText.setText(noticeDetail.getTitle());
            } else {
                noticeLayout.setVisibility(View.GONE);
            }
        } else {
            noticeLayout.setVisibility(View.GONE);
        }
        // Posts are tagged before this call, and the empty check below runs after it, so the check
        // compares the page counter as the base class leaves it.
        super.onLoadSuccess(posts);
        //if the first page has no data, show the empty view
        if (getCurrentPage() - 1 == getIndexPage() && (posts == null || posts.isEmpty())) {
            View emptyView = getEmptyView(mPullToRefreshLayout.getAVGroup());
            if (emptyView != null) {
                getAdapter().setEmptyView(emptyView);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void hideProgressDialog() {
        // Only a dialog that exists and is showing is dismissed, so calling this before any
        // showProgressDialog does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    @Override
    public void showProgressDialog() {
        // The showing check keeps repeated calls from calling show() again on an open dialog.
        if (progressDialog == null) {
            progressDialog = new SmallDialog(getActivity());
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

    }

    @Override
    protected void initContentView(View rootView) {
        super.initContentView(rootView);
        publishButton.setBackgroundResource(R.mipmap.public_black);
        // Both filters go back to 0 each time the view is built, so a rebuilt view lists all
        // posts.
        digestFilter = 0;
        topFilter = 0;

        ImageView searchBar = (ImageView) rootView.findViewById(R.id.search_bar);
        LinearLayout moreLayout = (LinearLayout) rootView.findViewById(R.id.llay_more);
        noticeLayout = (LinearLayout) rootView.findViewById(R.id.header_notice);
        searchEdit = (EditText) rootView.findViewById(R.id.et_search);
        noticeTitleText = (TextView) rootView.findViewById(R.id.tv_notice_title);
        noticeMoreText = (TextView) rootView.findViewById(R.id.tv_notice_more);
        noticeDetailLayout = (RelativeLayout) rootView.findViewById(R.id.llay_detail);

        noticeDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the last notice stored by showTiebaList, passed as
                // the "detail" extra.
                Intent intent = new Intent(getActivity(), OucNoticeDetailActivity.class);
                intent.putExtra("detail", noticeDetail);
                startActivity(intent);
            }
        });
        noticeMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getActivity(), TeamNoticeListActivity.class);
                intent1.putExtra("weiba_id", OucTeacherSnsActivity.weibaId);
                startActivity(intent1);
            }
        });
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
                // reset() runs before the text is read, and blank input after trimming shows a
                // failure toast instead of loading.
                keyword = searchEdit.getText().toString().trim();
                if (!(keyword.equals("") || keyword.isEmpty())) {
                    ((TiebaPresenter) mvpPresenter).loadTiebaList(getActivity(), 0, 0, digestFilter, topFilter, OucTeacherSnsActivity.weibaId, keyword);
                } else {
                    ToastUtils.showFailureToast("搜索内容不能为空");
                }
            }
        });
        moreText = (TextView) rootView.findViewById(R.id.tv_more);
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The popup is built with the "team" type and the label currently shown in
                // moreText.
                final SelectPopuWindow popup = new SelectPopuWindow(getActivity(), "team", moreText.getText().toString());
                popup.setCallback(new SelectPopuWindow.Callback() {
                    @Override
                    public void onClickItem(OucCJobDataBean item) {
                        moreText.setText(item.getTitle());
                        popup.dismiss();
                        // The choice is made by title: "全部" clears both filters, "精华" sets only
                        // digestFilter, and any other title sets only topFilter; each branch then
                        // calls load().
                        if (item.getTitle().equals("全部")) {
                            //筛选全部
                            digestFilter = 0;
                            topFilter = 0;
                            load();
                        } else if (item.getTitle().equals("精华")) {
                            //筛选精华帖子
                            digestFilter = 1;
                            topFilter = 0;
                            load();
                        } else {
                            digestFilter = 0;
                            topFilter = 1;
                            load();
                        }
                    }
                });
                // For example, with x = 40, y = 30, the anchor at screen (300, 800) and 50 high,
                // and a popup 200 high, the popup is placed at left 300 − 30 = 270 and top 800 −
                // 200 + 50 − 40 = 610.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int x = DensityUtil2.dp2px(20.0F);
                int y = DensityUtil2.dp2px(15.0F);

                popup.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - y, location[1] - popup.getHeight() + v.getHeight() - x);
            }
        });


    }

    @Override
    public void loadNextByMaxId(int maxId) {
        // Paging clears the search box and sends an empty keyword, while keeping the current
        // digest and top filters; the page is the current one plus one, and maxId comes from the
        // caller.
        searchEdit.setText("");
        ((TiebaPresenter) mvpPresenter).loadTiebaList(getActivity(),
                getCurrentPage() + 1, maxId, digestFilter, topFilter, OucTeacherSnsActivity.weibaId, "");
    }

}
