/*
 * Shows a paged list of posts and lets the user like or unlike each one. The adapter is built
 * lazily in getAdapter. Tapping a row opens TiebaDetialActivity with that post's id and content.
 * Tapping the like area sends "add_post_digg" or "del_post_digg" to the presenter, chosen from the
 * bean's current state. When the presenter reports success, changeDiggStatusSuccess flips that
 * bean locally. Paging goes through loadNextByMaxId, which asks the presenter for 20 articles at a
 * time.
 */
package com.evrivio.mobile.activites.tieba;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.extend.base.SnsListActivity;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter2.TiebaPostAdapter;
import com.evrivio.mobile.activites.OucTeacherSnsActivity;
import com.evrivio.mobile.bean.tieba.TiebaBean;
import com.evrivio.mobile.presenter.tieba2.DiggView;
import com.evrivio.mobile.presenter.tieba2.TiebaPresenter;

import java.util.List;

public class OucMoreArcticleActivity extends SnsListActivity implements DiggView {
    private TiebaPostAdapter adapter;
    protected LinearLayout backLayout;

    /**
     * createPresenter delegates here, so a subclass can override this protected method to supply a
     * different TiebaPresenter.
     */
    protected TiebaPresenter buildPresenter() {
        return new TiebaPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public TiebaPostAdapter getAdapter() {
        // Listeners are attached only when the adapter is first built, so every later call,
        // including the one in changeDiggStatusSuccess, reuses the same instance.
        if (adapter == null) {
            adapter = new TiebaPostAdapter(this,true);

            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    TiebaDetialActivity.start(OucMoreArcticleActivity.this,
                            adapter.getItem(i).getPost_id(), OucTeacherSnsActivity.weibaName,
                            adapter.getItem(i).getContent());
                }
            });

            adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if(view.getId()==R.id.ll_digg_info){
                        // Only the exact string "undigg" counts as not liked; any other value,
                        // including "digg", sends the removal action.
                        if(OucMoreArcticleActivity.this.adapter.getData().get(position).getDigg().equals("undigg")){
                            ((TiebaPresenter) mvpPresenter).diggTieba(OucMoreArcticleActivity.this,OucMoreArcticleActivity.this.adapter.getData().get(position),"add_post_digg");
                        }else
                            ((TiebaPresenter) mvpPresenter).diggTieba(OucMoreArcticleActivity.this,OucMoreArcticleActivity.this.adapter.getData().get(position),"del_post_digg");
                    }
                }
            });
        }
        return adapter;
    }
    @Override
    public void changeDiggStatusSuccess(int id) {

        // The callback carries only the post id, so the bean is looked up again; if no loaded post
        // matches, nothing changes.
        TiebaBean bean = getAdapter().findPostById(id);
        if (bean != null) {
            int go;
            // The flip works from the local state, not from server data: "undigg" with a count of
            // 4 becomes "digg" with 5, and "digg" with 5 goes back to "undigg" with 4.
            if (bean.getDigg().equals("undigg")) {
                go=1;
                bean.setDigg("digg");
            } else {
                go=0;
                bean.setDigg("undigg");
            }
            if (go != 0) {
                bean.setDigg_count(bean.getDigg_count() + 1);
            } else {
                // The count is clamped at zero, so unliking a post whose count is already 0 leaves
                // it at 0 instead of -1.
                bean.setDigg_count(bean.getDigg_count() - 1 >= 0 ? bean.getDigg_count() - 1 : 0);
            }
            adapter.notifyDataSetChanged();
        }
    }



    @Override
    protected int getContentView() {
        return R.layout.activity_more_arcticle;
    }

    @Override
    public void changeDiggStatusFailure(int id, NetworkError error) {
        // On failure the bean is left as it was, so the like indicator keeps its previous state.
        SnsHelper.handleError(error);
    }


    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // The back area only closes the screen.
        backLayout = (LinearLayout) findViewById(R.id.llay_back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onLoadSuccess(List list) {
        super.onLoadSuccess(list);
    }

    @Override
    public void onLoadFailure(NetworkError e) {
        super.onLoadFailure(e);
    }

    /**
     * Uses a fixed page size of 20 with the max id the base list passes in.
     */
    @Override
    public void loadNextByMaxId(int nextMaxId) {
        ((TiebaPresenter) mvpPresenter).loadTiebaArticles(20,nextMaxId);
    }

}
