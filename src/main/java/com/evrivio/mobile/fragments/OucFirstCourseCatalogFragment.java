/*
 * Shows a vertical list of course videos passed in through the fragment arguments and broadcasts
 * the entry the user taps. onCreateView inflates the layout once, binds the RecyclerView field
 * through ButterKnife and then fills the list, and later calls reuse that same view. A tap posts
 * an OucFirstCourseEvent carrying the tapped bean on the default EventBus, so any subscriber to
 * that event receives the selection.
 */
package com.evrivio.mobile.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.androidbase.widget.DividerLine;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.CatalogAdapter;
import com.evrivio.mobile.bean.OucFirstCourseVideoBean;
import com.evrivio.mobile.event.OucFirstCourseEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OucFirstCourseCatalogFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    private View rootView;

    private void initCatalogList() {

        // The arguments must hold a parcelable list under the key "catalog"; a fragment created
        // without any arguments throws a NullPointerException here.
        ArrayList<OucFirstCourseVideoBean> catalog = getArguments().getParcelableArrayList("catalog");
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        mRecyclerview.addItemDecoration(dividerLine);
        CatalogAdapter adapter = new CatalogAdapter();
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(adapter);
        adapter.setNewData(catalog);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                OucFirstCourseVideoBean item = adapter.getItem(i);
                EventBus.getDefault().post(new OucFirstCourseEvent(item));

            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a later call the cached view is detached from its previous parent before being
        // returned, because a view can have only one parent; the list is built only on the first
        // inflation.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_firstcourse_catalog, container, false);
            ButterKnife.bind(this, rootView);
            initCatalogList();
        }

        return rootView;
    }

}
