/*
 * Lists the subsidies a user already has. setupViews reads the subsidy list parcel from the
 * fragment arguments and fills a vertical RecyclerView through SubsidyAdapter. Tapping an item's
 * tv_check child opens LearnWebActivity with a signed status URL built by buildStatusUrl. The
 * parent passes the list under the key "OucCSubsidyListGsonBean", and the view and its content are
 * built once and reused.
 */
package com.ixlavia.learnservice.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.SubsidyAdapter;
import com.ixlavia.learnservice.activitys.LearnWebActivity;
import com.ixlavia.learnservice.bean.LearnSubsidyListBean;
import com.ixlavia.learnservice.bean.OucCSubsidyListGsonBean;
import com.ixlavia.learnservice.utils.SignSubsidyUtils;
import com.ixlavia.learnservice.widght.SpaceItemDecoration;

import java.util.HashMap;
import java.util.Map;

/**
 * 已经有补贴的界面<br>
 */
public class LearnSubsidyHasFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private View rootView;
    private SubsidyAdapter adapter;
    private OucCSubsidyListGsonBean subsidyListBean;
    //查看审核进度
    private String buildStatusUrl(LearnSubsidyListBean item) {
        // The map holds the same parameters the URL carries and feeds SignSubsidyUtils.getSign.
        // The returned sign then goes into the map and in as the last query parameter.
        Map<String, Object> map = new HashMap<>();
        map.put("s", "subsidy");
        map.put("c", "api");
        map.put("m", "subsidy_status");
        map.put("appid", "YOUR_APP_ID");
        map.put("atid", LearnConstants.atid);
        map.put("name", LearnConstants.userName);
        map.put("idcard", LearnConstants.idCard);
        map.put("id", item.getId());
        String sign = SignSubsidyUtils.getSign(map);
        map.put("sign", sign);
        // Each user and item value passes through String.valueOf, so null becomes the text "null",
        // and then Uri.encode escapes it for the query. The fixed s, c, m and appid values match
        // those that were signed.
        return "http://beta.portal.example/index.php?s=subsidy&c=api&m=subsidy_status&appid=YOUR_APP_ID&atid=" + Uri.encode(String.valueOf(LearnConstants.atid))
                + "&name=" + Uri.encode(String.valueOf(LearnConstants.userName)) + "&idcard=" + Uri.encode(String.valueOf(LearnConstants.idCard))
                + "&id=" + Uri.encode(String.valueOf(item.getId())) + "&sign=" + Uri.encode(String.valueOf(sign));
    }

    /**
     * Expects getArguments to be non-null and the views to be bound. An absent bean, null data or
     * an empty list leaves the adapter empty.
     */
    private void setupViews() {

        //数据
        subsidyListBean = getArguments().getParcelable("OucCSubsidyListGsonBean");
        //适配器
        adapter = new SubsidyAdapter();
        //recyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(24));
        recyclerView.setAdapter(adapter);
        //展示数据
        if (subsidyListBean != null && subsidyListBean.getData() != null && subsidyListBean.getData().size() > 0)
            adapter.setNewData(subsidyListBean.getData());
        //设置监听
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_check child reacts, and other child clicks are ignored. The item is
                // read by position from the outer adapter field.
                if(view.getId()==R.id.tv_check){
                    //去审核进度
                    LearnSubsidyListBean item= LearnSubsidyHasFragment.this.adapter.getItem(position);
                    Intent intent = new Intent(getContext(), LearnWebActivity.class);
                    intent.putExtra("url", buildStatusUrl(item));
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and filled once. Later calls only detach it from its old parent so
        // it can be attached again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_fragment_subsidy_has, container, false);
            ButterKnife.bind(this, rootView);
            //初始化视图和数据
            setupViews();
        }

        return rootView;
    }

}
