/*
 * Offers subsidy applications when the user has none. On first view creation it sets up a
 * two-column grid of SubsidyAddressAdapter items and asks SubsidyPresenter to load them, and
 * showSubsidyHome fills the grid. Tapping an item opens LearnWebActivity on that item's URL with
 * appid, phone, atid and a signature appended. dialogEnabled is shared by showSubsidyHome and
 * showLoading, and lets the wait dialog appear only until the first showSubsidyHome call.
 */
package com.ixlavia.learnservice.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.SubsidyAddressAdapter;
import com.ixlavia.learnservice.activitys.LearnWebActivity;
import com.ixlavia.learnservice.bean.LearnSubsibyBean;
import com.ixlavia.learnservice.bean.LearnSubsibyGsonBean;
import com.ixlavia.learnservice.subsidy.SubsidyPresenter;
import com.ixlavia.learnservice.subsidy.SubsidyView;
import com.ixlavia.learnservice.utils.SignSubsidyUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 没有补贴的界面
 */
public class LearnSubsidyNosFragment extends MvpFragment implements SubsidyView {
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.tv_warm)
    TextView tvWarm;
    @BindView(R.id.recyclerViewCity)
    RecyclerView recyclerViewCity;
    private View rootView;
    private WaitDialog waitDialog;
    private boolean dialogEnabled = true;//首次加载数据前才显示等待框

    private SubsidyAddressAdapter adapter;

    //构建申请补贴的url
    private String buildSignedUrl(String url) {
        // The c, s and m values are read back from the item URL so the signature covers the same
        // ones. A missing parameter goes into the map as null.
        Uri uri = Uri.parse(url);
        String c = uri.getQueryParameter("c");
        String s = uri.getQueryParameter("s");
        String m = uri.getQueryParameter("m");
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("phone", LearnConstants.phone);
        map.put("atid", LearnConstants.atid);
        map.put("c", c);
        map.put("s", s);
        map.put("m", m);
        String sign = SignSubsidyUtils.getSign(map);
        // The extra parameters are appended after a leading &, so url must already have a query.
        // phone, atid and sign are joined without encoding.
        return url + ("&appid=YOUR_APP_ID&phone=" + LearnConstants.phone + "&atid=" + LearnConstants.atid + "&sign=" + sign);
    }


    /**
     * Must run after ButterKnife.bind, since it uses recyclerViewCity. It must also run before
     * loadCities, so the adapter exists when showSubsidyHome calls setNewData.
     */
    private void setupCityList() {

        //布局管理类
        recyclerViewCity.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        //适配器
        adapter = new SubsidyAddressAdapter();
        recyclerViewCity.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //开启申请补贴的界面
                LearnSubsibyBean subsibyBean = adapter.getItem(position);
                Intent intent = new Intent(getContext(), LearnWebActivity.class);
                intent.putExtra("url", buildSignedUrl(subsibyBean.getUrl()));
                startActivity(intent);
            }
        });
    }

    private void loadCities() {

        ((SubsidyPresenter) mvpPresenter).loadSubsidyHome();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated, bound and loaded once. Later calls only detach it from its old
        // parent so it can be attached again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_empty_subsidy, container, false);
            ButterKnife.bind(this, rootView);
            //城市列表
            setupCityList();
            //请求城市
            loadCities();
        }
        return rootView;
    }

    protected SubsidyPresenter buildPresenter() {
        return new SubsidyPresenter(this);
    }

    @Override
    public void showSubsidyHome(LearnSubsibyGsonBean data) {
        //判断城市集合是否为空
        dialogEnabled = false;
        // dialogEnabled is already cleared here, so an empty or null list still stops later
        // showLoading calls from showing the dialog. Only a non-empty list replaces the adapter
        // data.
        if (data.getData() != null && data.getData().size() > 0) {
            //更新列表数据
            adapter.setNewData(data.getData());
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // The dialog is built on the first call and kept. Once dialogEnabled is false it may still
        // be built but is not shown.
        if (waitDialog == null) {//构建等待框
            waitDialog = new WaitDialog(getContext(), R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        //显示加载框
        if (dialogEnabled)
            waitDialog.show();

    }

    @Override
    public void hideLoading() {
        // Dismisses only a showing dialog, so a call before any showLoading, or after an earlier
        // dismiss, does nothing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
