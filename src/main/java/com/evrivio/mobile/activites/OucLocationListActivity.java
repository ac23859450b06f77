/*
 * Lets the user pick a point of interest near a coordinate and returns it to the calling activity
 * as a result. initArguments settles the coordinate, taking each of latitude and longitude from
 * the intent if present and otherwise from AppSession. Paging and refresh are off, so the list
 * comes from the searchPois call in loadNext. A tap returns the point's address, latitude and
 * longitude with RESULT_OK and closes; the back area closes without a result, so the caller sees
 * the default cancel code.
 */
package com.evrivio.mobile.activites;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.AppSession;
import com.ixlavia.androidbase.BaseListActivity;
import com.ixlavia.androidbase.BaseListAdapter;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.LocationAdapter;
import com.evrivio.mobile.bean.LocationPoiBean;
import com.evrivio.mobile.presenter.poi.PoiSearchPresenter;
import com.evrivio.mobile.presenter.poi.PoiSearchView;
import com.ixlavia.androidbase.mvp.BasePresenter;

/**
 * POI数据查询
 */
public class OucLocationListActivity extends BaseListActivity implements PoiSearchView {

    @BindView(R.id.title)
    TextView mTitle;

    //切换账号按钮
    @BindView(R.id.changeaccount)
    TextView mChangeaccount;

    private LocationAdapter adapter;

    //经度
    private String longitude;
    //纬度
    private String latitude;

    /**
     * 返回POI的位置
     * @param poiBean
     */
    private void returnLocation(LocationPoiBean poiBean) {
        Intent intent = new Intent();
        intent.putExtra("address", poiBean.getAddr());
        // The point's Y value is returned as latitude and its X value as longitude.
        intent.putExtra("latitude", poiBean.getPoint().getY());
        intent.putExtra("longitude", poiBean.getPoint().getX());
        setResult(RESULT_OK, intent);

        finish();
    }

    protected PoiSearchPresenter newPresenter() {
        return new PoiSearchPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public boolean enableLoadMore() {
        // With load-more and refresh off, the list is never paged or reloaded.
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public BaseListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new LocationAdapter();
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    //返回Poi选择的结果
                    returnLocation((LocationPoiBean) adapter.getItem(i));
                }
            });
        }

        return adapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_location_list;
    }

    @Override
    protected void initArguments() {
        super.initArguments();

        //优先使用传入的坐标，否则使用全局的
        if (getIntent().hasExtra("latitude")) {
            latitude = getIntent().getStringExtra("latitude");
        } else {
            latitude = String.valueOf(AppSession.getInstance().getLatitude());
        }

        if (getIntent().hasExtra("longitude")) {
            longitude = getIntent().getStringExtra("longitude");
        } else {
            longitude = String.valueOf(AppSession.getInstance().getLongitude());
        }
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        ButterKnife.bind(this);
        mTitle.setText("定位");
        //隐藏切换账号
        mChangeaccount.setVisibility(View.GONE);
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }

    @Override
    public void loadNext(int pageIndex) {
        //按当前的坐标查询
        ((PoiSearchPresenter) mvpPresenter).searchPois(latitude, longitude);
    }
}
