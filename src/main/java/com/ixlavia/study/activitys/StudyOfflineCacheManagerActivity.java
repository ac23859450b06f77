/*
 * Lists every activity saved under the "CourseOffline" cache key, grouped by course, in an
 * expandable list, and shows the total downloaded size next to the free internal storage.
 * Everything is built once in onCreate from that cache. The cached activities are first reduced to
 * unique courses in first-seen order. Their activities are then collected into a map keyed by
 * group index, and both go to the adapter.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.CourseExpandAdapter;
import com.ixlavia.study.bean.StudyOfflineActBean;
import com.ixlavia.study.bean.StudyOfflineCourseInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyOfflineCacheManagerActivity extends BaseActivity {

    @BindView(R.id.employSize)
    TextView employSize;
    @BindView(R.id.offlineCacheList)
    ExpandableListView offlineCacheList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;

    /**
     * Built once in loadCachedCourses and never rebuilt, so the list does not change while the
     * screen is open.
     */
    CourseExpandAdapter adapter;

    @OnClick({R.id.back_layout})
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_offline_manage);

        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        ButterKnife.bind(this);
        title.setText("离线管理");
        loadCachedCourses();
    }

    /**
     * Uses the same JSON list format and key that the offline download screen merges from.
     */
    private void loadCachedCourses() {
        String acts_json = ACache.get(getContext()).getAsString("CourseOffline");
        List<StudyOfflineActBean> cachedActs;
        if (TextUtils.isEmpty(acts_json)) {
            cachedActs = new ArrayList<>();
        } else {
            cachedActs = new Gson().fromJson(acts_json, new TypeToken<List<StudyOfflineActBean>>() {
            }.getType());
        }
        List<StudyOfflineCourseInfoBean> courseInfoBeans = new ArrayList<>();
        long size = 0;
        // The first course is added before the loop, so its first pass finds a duplicate and adds
        // nothing new.
        if (cachedActs.size() > 0) {
            courseInfoBeans.add(new StudyOfflineCourseInfoBean(cachedActs.get(0).getCOURSE_ID(), cachedActs.get(0).getCOURSE_NAME()));
            for (int i = 0; i < cachedActs.size(); i++) {
                // The total counts every cached activity, including several from the same course.
                size = size + cachedActs.get(i).getResoureceSize();
                boolean canAdd = true;
                // The scan does not stop at the first match; a match only blocks adding that
                // course again.
                for (int j = 0; j < courseInfoBeans.size(); j++) {
                    if (cachedActs.get(i).getCOURSE_ID().equals(courseInfoBeans.get(j).getCOURSE_ID())) {
                        canAdd = false;
                    }
                }
                if (canAdd) {
                    courseInfoBeans.add(new StudyOfflineCourseInfoBean(cachedActs.get(i).getCOURSE_ID(), cachedActs.get(i).getCOURSE_NAME()));
                }
            }
        }

        // The keys are group positions (0, 1, ...), which must match the order of courseInfoBeans
        // given to the adapter.
        Map<Integer, List<StudyOfflineActBean>> actBean = new HashMap<>();
        for (int i = 0; i < courseInfoBeans.size(); i++) {
            List<StudyOfflineActBean> actBeans = new ArrayList<>();
            for (int j = 0; j < cachedActs.size(); j++) {
                if (courseInfoBeans.get(i).getCOURSE_ID().equals(cachedActs.get(j).getCOURSE_ID())) {
                    actBeans.add(cachedActs.get(j));
                }
            }
            actBean.put(i, actBeans);
        }

        // Both sizes go through formatSize, so they share one style such as "3M".
        employSize.setText("已下载课程" + formatSize(Long.parseLong("" + size)) + "，可用空间" + formatSize(getAvailableStorage()));

        adapter = new CourseExpandAdapter(getApplicationContext(), courseInfoBeans, actBean);
        offlineCacheList.setAdapter(adapter);
        // The count is read before any group is expanded, so it equals the number of groups;
        // expanding changes later counts but not this saved value.
        int groupCount = offlineCacheList.getCount();
        for (int i = 0; i < groupCount; i++) {
            offlineCacheList.expandGroup(i);
        }
    }

    /**
     * Picks the largest unit the size reaches and rounds to a whole number. For example, 3,500,000
     * bytes is at least 1024*1024 but below 1024^3, so it gives 3500000/1048576 ≈ 3.34, shown as
     * "3M".
     */
    private String formatSize(long size) {
        String strSize = "";

        DecimalFormat df = new DecimalFormat("#");
        if (size < 1024) {
            strSize = df.format(size) + "B";
        } else if (size < 1024 * 1024) {
            strSize = df.format(size / 1024.0) + "K";
        } else if (size < 1024 * 1024 * 1024) {
            strSize = df.format(size / (1024 * 1024.0)) + "M";
        } else {
            strSize = df.format(size / (1024 * 1024 * 1024.0)) + "G";
        }

        return strSize;
    }

    // Get Available internal memory size
    private long getAvailableStorage() {
        File path = Environment.getDataDirectory();

        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();

        return availableBlocks * blockSize;
    }

    /**
     * The page name must match the one in onResume so the analytics page time pairs up.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("离线管理");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("离线管理");
        MobclickAgent.onResume(this);
    }

}
