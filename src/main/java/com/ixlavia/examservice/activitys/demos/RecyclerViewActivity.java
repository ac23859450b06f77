/*
 * Demo screen that shows a horizontal RecyclerView of exam beans and fills it with five default
 * beans after the adapter and layout manager are set.
 */
package com.ixlavia.examservice.activitys.demos;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.demo.ImageAdapter;
import com.ixlavia.examservice.bean.ExamBean;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewActivity extends BaseRootActivity {

    private ImageAdapter adapter;
    private List<ExamBean> beans = new ArrayList<ExamBean>();

    @BindView(R.id.cyclerview)
    RecyclerView cyclerview;//考试选项列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demos_activity_demos_recyclerview);
        ButterKnife.bind(this);

        setNavTitle("考试");
        //初始化列表
        initList();
        //加载测试数据
        loadTestData();
    }

    /**
     * The adapter is created with the beans field while it is still empty; loadTestData later
     * fills that same list and notifies the adapter.
     */
    private void initList(){
        adapter = new ImageAdapter(this, beans);
        cyclerview.setAdapter(adapter);

        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // 设置为横向
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        cyclerview.setLayoutManager(mLayoutManager);
    }

    private void loadTestData(){
        // Adds five default-constructed beans; notifyDataSetChanged is needed because the adapter
        // was attached while the list was empty.
        for(int i=0;i<5;i++){
            ExamBean bean = new ExamBean();
            beans.add(bean);
        }

        adapter.notifyDataSetChanged();
    }
}
