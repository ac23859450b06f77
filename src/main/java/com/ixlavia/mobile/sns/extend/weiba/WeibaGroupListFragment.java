/*
 * Shows a paged list of group posts with a header above it that holds a horizontal, card-scaled
 * carousel of recommended groups. Each page request goes through loadNextByMaxId to the presenter,
 * and the result comes back in onLoadSuccess(ModelWeibaGroup). That method hands the posts to the
 * inherited list handling and then attaches the header built by getHeaderView. The header, its
 * gallery adapter and the scale helper are created once and reused on later loads, with only the
 * items replaced.
 */
package com.ixlavia.mobile.sns.extend.weiba;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.SnsConstant;
import com.ixlavia.mobile.sns.extend.adapter.WeibaGroupAdapter;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaGroup;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;
import com.ixlavia.mobile.sns.extend.presenter.WeibaGroupPresenter;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.utils.ViewHelper;
import com.ixlavia.mobile.sns.extend.view.IWeibaGroupListView;
import com.ixlavia.mobile.sns.extend.widget.gallery.CardScaleHelper;

import java.util.List;

/**
 * 小组列表界面
 */

public class WeibaGroupListFragment extends WeibaListFragment<WeibaGroupPresenter> implements IWeibaGroupListView {

    private View mHeader;
    private RecyclerView mGallery;
    private CardScaleHelper mHelper;
    private WeibaGroupAdapter mGroupAdapter;
    /**
     * Guards the CardScaleHelper so it is attached to the gallery a single time, since
     * getHeaderView can run on more than one load.
     */
    private boolean mAttach = false;
    /**
     * Extra key/value arguments for the group list request, built on the first load and reused for
     * every later page.
     */
    private Object[] other;

    @Override
    protected WeibaGroupPresenter createPresenter() {
        return new WeibaGroupPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.sns_fragment_list;
    }

    @Override
    protected int getPullToRefreshLayout() {
        return R.id.sns_list;
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        // Built lazily: with the company flag set it holds one key/value pair, otherwise it is an
        // empty array.
        if (other == null) {
            if (SnsConstant.isCompany) {
                other = new Object[]{"ifComplany", "1"};
            } else {
                other = new Object[]{};
            }
        }
        mvpPresenter.getWeibaGroupList(maxId, getPageSize(), other);
    }

    @Override
    public void onLoadSuccess(ModelWeibaGroup data) {
        // A null response skips both the post list update and the header.
        if (data == null)
            return;
        onLoadSuccess(data.getPostList());
        // The header is added only on the load where getIndexPage() equals getCurrentPage() minus
        // one, and only when the response carries a recommendation list.
        if (getIndexPage() == (getCurrentPage() - 1) && data.getRecommendWeibaList() != null) {
            mAdapter.addHeaderView(getHeaderView(data.getRecommendWeibaList()));
        }
    }

    /**
     * Inflates the header and wires its listeners on the first call, then on every call refreshes
     * the gallery items and re-centres it.
     */
    private View getHeaderView(final List<ModelWeibaInfo> weibaList) {
        if (mHeader == null) {
            // Inflated without a parent, so the header adopts whatever layout params the list
            // adapter gives it.
            mHeader = LayoutInflater.from(getActivity()).inflate(R.layout.include_sns_group_header, null);
            mGallery = (RecyclerView) mHeader.findViewById(R.id.gallery);
            mHeader.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening the group home requires a logged-in user; otherwise the tap does
                    // nothing here.
                    if (SnsHelper.isLogin(getActivity())) {
                        startActivity(WeibaHomeActivity.class);
                    }
                }
            });
            if(SnsConstant.isCompany){
                mHeader.findViewById(R.id.img_company).setVisibility(View.VISIBLE);
                mHeader.findViewById(R.id.img_company).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WeibaDetailActivity.startActivity(getActivity(),"麦麦同学会",31);
                    }
                });
            }
            mGallery.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mGroupAdapter = new WeibaGroupAdapter();
            mGallery.setAdapter(mGroupAdapter);
            mGroupAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    WeibaDetailActivity.startActivity(getActivity(), mGroupAdapter.getItem(i).getWeibaName(), mGroupAdapter.getItem(i).getWeibaId());
                }
            });
        }
        // Replaces the carousel items on every call, including when the header is reused.
        mGroupAdapter.setItems(weibaList);
        if (!mAttach) {
            mHelper = new CardScaleHelper();
            mHelper.attachToRecyclerView(mGallery);
            mAttach = true;
        }
        // Centres the carousel on the middle card, for example 5 groups gives 5 / 2 = 2 (the third
        // card) and 4 groups also gives 2; an empty list gives 0.
        mHelper.setCurrentItemPos(weibaList.size() / 2);
        return mHeader;
    }

    @Override
    public View getEmptyView(ViewGroup container) {
        return ViewHelper.createTextEmptyView(getActivity(), container, R.string.empty_draft_msg);
    }

}
