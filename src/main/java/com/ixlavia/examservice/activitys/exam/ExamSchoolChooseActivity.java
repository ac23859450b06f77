/*
 * Lets the student choose an exam point (test centre) for an exam batch. It loads up to 100 points
 * filtered by the chosen area, saves the selection on the server, and on success returns it to the
 * caller. The adapter and the request callbacks share pointList: loads replace its contents in
 * place and then notify the adapter. The area comes from AppsProvinceListActivity under request
 * code 111, and each change of area, as well as each pull to refresh, reloads the list.
 */
package com.ixlavia.examservice.activitys.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.adapter.SchoolChooseAdapter;
import com.ixlavia.examservice.activitys.area.AppsProvinceListActivity;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.activitys.map.BaseMapActivity;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.Logger;
import com.ixlavia.examservice.util.StringUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamSchoolChooseActivity extends BaseRootActivity implements AdapterView.OnItemClickListener, SchoolChooseAdapter.SchoolChooseListener {

    @BindView(R.id.dataListView)
    ListView dataListView;
    @BindView(R.id.tv_area)
    TextView tv_area;

    private SchoolChooseAdapter adapter;
    private ExamBean exam;//考试对象
    private ExamBean courseBean;

    /**
     * Replaced by the "EXAM_TYPE" extra if one is present. onCreate titles the screen for a
     * written-exam point when the value is "8" and for a machine-exam point when it is "11"; the
     * value is sent with every load and returned in the result.
     */
    private String examType = "8";
    /**
     * When not empty, this name is passed to the adapter as the selected entry.
     */
    private String pointName = "";

    @BindView(R.id.ptf_refreshLayout)
    SmartRefreshLayout ptf_refreshLayout;
    private List<ExamBean> pointList = new ArrayList<>();
    /**
     * Either empty, "province" or "province-city", as split in loadPointList.
     */
    private String area = "";

    /**
     * Creates the adapter over pointList and sets up pull to refresh to reload the list. Loading
     * more is turned off because one request already asks for a single page of 100.
     */
    private void loadStudentId() {
        adapter = new SchoolChooseAdapter(ExamSchoolChooseActivity.this, 0, 0, pointList);
        dataListView.setAdapter(adapter);
        if (!StringUtils2.isEmpty(pointName)) {
            adapter.setSelectedName(pointName);
        }
        ptf_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadPointList();
            }
        });
        ptf_refreshLayout.setEnableLoadmore(false);
    }

    /**
     * Marks the chosen bean with IS_ENABLED "0" and every other bean with "1". The match is by
     * reference, so choseBean must be the same instance that is held in pointList.
     */
    private void finishWithChoice(ExamBean choseBean) {
        for (int i = 0; i < pointList.size(); i++) {
            ExamBean bean = pointList.get(i);
            if (bean == choseBean) {
                bean.setIS_ENABLED("0");
            } else {
                bean.setIS_ENABLED("1");
            }
        }
        adapter.notifyDataSetChanged();

        // The launching intent is reused as the result, so its extras go back along with chooseKD
        // and EXAM_TYPE.
        Intent intent = getIntent();
        intent.putExtra("chooseKD", choseBean);
        intent.putExtra("EXAM_TYPE", examType);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void bindListeners() {
        // Must run after loadStudentId, because the adapter is created there.
        dataListView.setOnItemClickListener(this);
        adapter.setListener(this);
    }


    /**
     * Posts the filter with page 1 and size 100, so the list shows at most the first 100 points.
     * exam must be set from the extras, because its batch code is read unconditionally.
     */
    private void loadPointList() {
        String url = "http://exam-api.example/api/exam/queryPointList?studentId=" + ApiConfig.studentId;
        showWaitDialog();
        String province = "";
        String city = "";
        if (!StringUtils2.isEmpty(area)) {
            // "A-B" gives province A and city B, and "A" gives province A only. Any other number
            // of parts leaves both empty, which sends no area filter.
            String[] strs = area.split("-");
            if (strs != null && strs.length == 2) {
                province = strs[0];
                city = strs[1];
            } else if (strs != null && strs.length == 1) {
                province = strs[0];
            }
        }
        // District and point name are always sent empty, so the server filters only by batch,
        // type, province and city.
        String region = "";

        Map<String, String> params = new HashMap<>();
        params.put("EXAM_BATCH_CODE", exam.getExamBatchCode());
        params.put("EXAM_TYPE", examType + "");
        params.put("PROVINCE_NAME", province);
        params.put("CITY_NAME", city);
        params.put("DISTRICT_NAME", region);
        params.put("POINT_NAME", "");
        params.put("pageNumber", "1");//页号
        params.put("pageSize", "100");
        params.put("studentId", ApiConfig.studentId);
        HttpRequestUtil.doPost(this, url, params, new HttpRequestUtil.RequestCallback() {
            @Override
            public void onFail() {
                hideWaitDialog();
                // The refresh spinner is stopped on both failure and success, so a pull to refresh
                // never stays spinning.
                ptf_refreshLayout.finishRefresh();
                Toast.makeText(ExamSchoolChooseActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String json) {
                hideWaitDialog();
                ptf_refreshLayout.finishRefresh();
                Map<String, Object> objMap = ExamBean.parseListJson(json);
                // If "content" is missing, the list is emptied instead of keeping the old points.
                List<ExamBean> bookmarkBeans = new ArrayList<>();
                if (objMap.get("content") != null) {
                    bookmarkBeans = (List<ExamBean>) objMap.get("content");
                }
                Logger.logError("content", bookmarkBeans + " | ");
                pointList.clear();
                pointList.addAll(bookmarkBeans);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void onSelect(ExamBean item) {
        showWaitDialog();
        String url = "http://exam-api.example/api/exam/saveExamPointApp";
        Map<String, String> params = new HashMap<>();
        params.put("EXAM_BATCH_CODE", item.getEXAM_BATCH_CODE());
        params.put("EXAM_POINT_ID", item.getEXAM_POINT_ID());
        params.put("studentId", ApiConfig.studentId);
        HttpRequestUtil.doPost(this, url, params, new HttpRequestUtil.RequestCallback() {
            @Override
            public void onFail() {
                hideWaitDialog();
                Toast.makeText(ExamSchoolChooseActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String json) {
                hideWaitDialog();
                Map<String, Object> objMap = ExamBean.parseListJson(json);
                String result = "";
                if (objMap.get("data") != null) {
                    result = ((ExamBean) objMap.get("data")).getResult();
                }
                Logger.logError("result", objMap + " | ");
                // Only a result of "1" in the reply's data counts as saved; anything else,
                // including a missing data object, shows the failure toast and keeps the screen
                // open.
                if (StringUtils2.isSame(result, "1")) {
                    finishWithChoice(item);
                } else {
                    Toast.makeText(ExamSchoolChooseActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onShowMap(ExamBean bean) {
        String title = bean.getPOINT_NAME();
        String address = bean.getADDRESS();
        // Without an address the map is not opened, and nothing is shown to the user.
        if (!StringUtils2.isEmpty(address)) {
            Intent navIntent = new Intent(ExamSchoolChooseActivity.this, BaseMapActivity.class);
            navIntent.putExtra("title", title);
            navIntent.putExtra("address", address);
            startActivity(navIntent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 111 is the request code used in onClick for the area picker.
        if (resultCode == RESULT_OK && requestCode == 111) {//选择地址
            String valueStr = data.getExtras().getString("valueStr");
            // "全部" (all) or an empty value clears the area filter and shows the all-areas label.
            if (StringUtils2.isSame(valueStr, "全部") || StringUtils2.isSame(valueStr, "")) {
                area = "";
                tv_area.setText("全部地区");
            } else {
                area = valueStr;
                tv_area.setText(valueStr);
            }
            // Reloads after every successful pick, even if the area did not change.
            loadPointList();
        }
    }

    @OnClick({R.id.rl_area})
    public void onClick(View v) {
        if (v.getId() == R.id.rl_area) {
            Intent selectArea = new Intent(this, AppsProvinceListActivity.class);
            // Asks the picker to offer an "all" choice, which onActivityResult handles.
            selectArea.putExtra("willShowAll", true);
            selectArea.putExtra("title", "选择地区");
            startActivityForResult(selectArea, 111);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_school_choose_list);
        ButterKnife.bind(this);

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("EXAM_TYPE") != null) {
                examType = (String) getIntent().getExtras().get("EXAM_TYPE");
            }
            if (getIntent().getExtras().get("POINT_NAME") != null) {
                pointName = (String) getIntent().getExtras().get("POINT_NAME");
            }
            if (getIntent().getExtras().get("exam") != null) {
                exam = (ExamBean) getIntent().getExtras().get("exam");
            }
            if (getIntent().getExtras().get("courseDataBean") != null) {
                courseBean = (ExamBean) getIntent().getExtras().get("courseDataBean");
            }
        }
        Logger.logError("==EXAM_TYPE==", examType + "");
        // Only the types "11" and "8" get their own titles; any other type gets the generic title.
        if (StringUtils2.isSame(examType, "11")) {
            setNavTitle("机考考点");
        } else if (StringUtils2.isSame(examType, "8")) {
            setNavTitle("笔试考点");
        } else {
            setNavTitle("考点");
        }
        // Order matters: the adapter must exist before listeners are bound, and before
        // loadPointList notifies it.
        loadStudentId();
        bindListeners();
        loadPointList();
        // Turned on here and off again in onDestroy.
        setFinishReceiverEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setFinishReceiverEnabled(false);
    }
}
