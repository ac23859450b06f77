/*
 * Provides the abstract base for teacher tieba post lists, built on SnsListFragment and acting as
 * the TiebaView for a TiebaPresenter. Its adapter is built on first use and wires row clicks to
 * the post detail screen, the digg area to a like toggle, and the settings area to an action sheet
 * that sets a post as top or digest. A digg success updates the local post in place rather than
 * reloading. The fragment registers with EventBus in onCreate and unregisters in onDestroy, and
 * upload, notice and reload events each call load().
 */
package com.evrivio.mobile.fragments.tieba;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.extend.base.SnsListFragment;
import com.ixlavia.mobile.sns.extend.event.WeibaUploadEvent;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.weibo.PublishWeiboActivity;
import com.ixlavia.mobile.sns.extend.widget.FloatingView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter2.TiebaPostAdapter;
import com.evrivio.mobile.activites.OucTeacherSnsActivity;
import com.evrivio.mobile.activites.tieba.TiebaDetialActivity;
import com.evrivio.mobile.bean.tieba.TiebaBean;
import com.evrivio.mobile.event.NoticeUploadEvent;
import com.evrivio.mobile.event.TiebaReloadEvent;
import com.evrivio.mobile.presenter.tieba.TiebaPresenter;
import com.evrivio.mobile.presenter.tieba.TiebaView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bounding P by TiebaPresenter lets mvpPresenter call changeDigg and setTiebaTop here without a
 * cast; the subclass extends the raw type and casts instead.
 */
public abstract class TeacherTiebaListFragment<P extends TiebaPresenter> extends SnsListFragment<P>
        implements TiebaView {

    /**
     * Null until getAdapter first runs, so code that may run earlier should go through getAdapter.
     */
    protected TiebaPostAdapter adapter;
    protected FloatingView publishButton;


    /**
     * Looked up and assigned in TeacherTiebaDynamicListFragment.initContentView, not in this
     * class.
     */
    protected LinearLayout noticeLayout;

    /**
     * Protected so a subclass can change the publish target; the extras carry the current weibaId,
     * type 1 and the "teacherTieba" origin tag.
     */
    protected Intent createPublishIntent() {
        Intent intent = new Intent(getActivity(), PublishWeiboActivity.class);
        intent.putExtra("upload_weiba_id", OucTeacherSnsActivity.weibaId);
        intent.putExtra("type", 1);
        intent.putExtra("isfrom", "teacherTieba");
        return intent;
    }

    @Override
    public TiebaPostAdapter getAdapter() {
        // Built once, and both click listeners are attached at that moment, so later calls return
        // the same wired adapter.
        if (adapter == null) {
            adapter = new TiebaPostAdapter(getActivity(),false);
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A row tap opens the post detail with the item's post id and content plus the
                    // current weibaName.
                    TiebaDetialActivity.start(getActivity(),adapter.getItem(position).getPost_id(), OucTeacherSnsActivity.weibaName,adapter.getItem(position).getContent());
                }
            });
            adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter parameter here hides the field, which is why the field is
                    // reached through TeacherTiebaListFragment.this.
                    if (view.getId() == R.id.ll_digg_info) {
                        // A digg state of "undigg" sends "add_post_digg"; any other value sends
                        // "del_post_digg".
                        if (TeacherTiebaListFragment.this.adapter.getData().get(position).getDigg().equals("undigg")) {
                            mvpPresenter.changeDigg(getActivity(), TeacherTiebaListFragment.this.adapter.getData().get(position), "add_post_digg");
                        } else {
                            mvpPresenter.changeDigg(getActivity(), TeacherTiebaListFragment.this.adapter.getData().get(position), "del_post_digg");
                        }
                    }
                    if (view.getId() == R.id.ll_setting_more) {
                        // Menu choice: digest without top offers only top, top without digest
                        // offers only digest, and every other case (neither flag, or both) offers
                        // both options.
                        if (TeacherTiebaListFragment.this.adapter.getData().get(position).getDigest() == 1 && TeacherTiebaListFragment.this.adapter.getData().get(position).getTop() != 1) {
                            //设置置顶
                            String[] stringItems = {"设置置顶"};
                            final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), stringItems, null);
                            dialog.isTitleShow(false).show();
                            dialog.setOnOperItemClickL(new OnOperItemClickL() {
                                @Override
                                public void onOperItemClick(AdapterView<?> parent, View view1, int pos, long id) {
                                    if (pos == 0) {
                                        //设置置顶
                                        mvpPresenter.setTiebaTop(getActivity(), 1, 0, TeacherTiebaListFragment.this.adapter.getData().get(position));
                                        dialog.dismiss();
                                    }

                                }
                            });
                        } else if (TeacherTiebaListFragment.this.adapter.getData().get(position).getDigest() != 1 && TeacherTiebaListFragment.this.adapter.getData().get(position).getTop() == 1) {
                            String[] stringItems = {"设置精华"};
                            final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), stringItems, null);
                            dialog.isTitleShow(false).show();
                            dialog.setOnOperItemClickL(new OnOperItemClickL() {
                                @Override
                                public void onOperItemClick(AdapterView<?> parent, View view1, int pos, long id) {
                                    if (pos == 0) {
                                        //设置精华
                                        mvpPresenter.setTiebaTop(getActivity(), 0, 1, TeacherTiebaListFragment.this.adapter.getData().get(position));
                                        dialog.dismiss();
                                    }

                                }
                            });
                        } else {
                            //设置置顶&精华
                            String[] stringItems = {"设置置顶", "设置精华"};
                            final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), stringItems, null);
                            dialog.isTitleShow(false).show();
                            dialog.setOnOperItemClickL(new OnOperItemClickL() {
                                @Override
                                public void onOperItemClick(AdapterView<?> parent, View view1, int pos, long id) {
                                    if (pos == 0) {
                                        //设置置顶
                                        mvpPresenter.setTiebaTop(getActivity(), 1, 0, TeacherTiebaListFragment.this.adapter.getData().get(position));
                                        dialog.dismiss();
                                    } else if (pos == 1) {
                                        //设置精华
                                        mvpPresenter.setTiebaTop(getActivity(), 0, 1, TeacherTiebaListFragment.this.adapter.getData().get(position));
                                        dialog.dismiss();
                                    }

                                }
                            });
                        }


                    }
                }
            });
        }
        return adapter;
    }

    @Override
    public void changeDiggStatusFailure(int postID, NetworkError networkError) {
        SnsHelper.handleError(networkError);
    }

    /**
     * On success the local post is flipped instead of reloading the list; a post id not found in
     * the adapter is ignored.
     */
    @Override
    public void changeDiggStatusSuccess(int postID) {
        TiebaBean tiebaBean = getAdapter().findPostById(postID);
        if (tiebaBean != null) {
            boolean isDigg = false;
            // "undigg" becomes "digg" with the count plus one; any other state becomes "undigg"
            // with the count minus one.
            if (tiebaBean.getDigg().equals("undigg")) {
                isDigg = true;
                tiebaBean.setDigg("digg");
            } else {
                tiebaBean.setDigg("undigg");
            }
            if (isDigg) {
                tiebaBean.setDigg_count(tiebaBean.getDigg_count() + 1);
            } else {
                // The count never drops below 0: a post in the "digg" state with a count of 0
                // stays at 0.
                tiebaBean.setDigg_count(tiebaBean.getDigg_count() - 1 >= 0 ? tiebaBean.getDigg_count() - 1 : 0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Left empty here; TeacherTiebaDynamicListFragment overrides it to reload the list.
     */
    @Override
    public void showTiebaUpdated(TiebaBean tiebaBean) {

    }

    @Override
    public void showError() {

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_teacher_tieba_list;
    }

    @Override
    protected int getPullToRefreshLayout() {
        return R.id.sns_list;
    }

    @Override
    protected void initContentView(View rootView) {
        super.initContentView(rootView);
        publishButton = (FloatingView) rootView.findViewById(R.id.publish);
        publishButton.setVisibility(View.VISIBLE);
        // Attaches the floating publish button to the pull-to-refresh list view.
        publishButton.attach(mPullToRefreshLayout.getListView());
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The publish screen opens only when SnsHelper.isLogin returns true; otherwise the
                // tap does nothing here.
                if (SnsHelper.isLogin(getActivity())) {
                    startActivity(createPublishIntent());
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister in onDestroy so the fragment stops
        // getting events after it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers these events on the main thread, so load() can touch views safely
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeibaUploadEvent event) {
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticeUploadEvent event) {
        load();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TiebaReloadEvent event) {
        load();
    }


    @Override
    public void onLoadFailure(NetworkError networkError) {
        super.onLoadFailure(networkError);
    }

    @Override
    public void onLoadSuccess(List data) {
        super.onLoadSuccess(data);
    }

}
