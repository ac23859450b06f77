/*
 * Lets the user pick a region in one or two steps and returns the choice to the caller in the
 * valueStr extra. At level 1 it lists the province string array, optionally headed by a 全部 entry.
 * Tapping a province that has its own city array opens a second instance of this activity at level
 * 2; any other tap returns at once. The level-2 instance lists those cities and returns the tapped
 * one. The level-1 instance then joins both names with a hyphen in onActivityResult.
 */
package com.ixlavia.examservice.activitys.area;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsProvinceListActivity extends BaseRootActivity {

    /**
     * Maps each display name from the province array to the name of a string-array resource
     * holding its cities; both levels look names up here. A name with no entry gets null and is
     * then passed to getResourceId as it is.
     */
    private static Map<String, String> PROVINCE_CODES = new HashMap<String, String>();

    static {
        PROVINCE_CODES.put("北京", "beijing");
        PROVINCE_CODES.put("上海", "shanghai");
        PROVINCE_CODES.put("广东", "guangdong");
        PROVINCE_CODES.put("重庆", "chongqing");
        PROVINCE_CODES.put("天津", "tianjing");
        PROVINCE_CODES.put("河北", "heibei");
        PROVINCE_CODES.put("山西", "shangxi");
        PROVINCE_CODES.put("内蒙古", "neimenggu");
        PROVINCE_CODES.put("辽宁", "liaoning");
        PROVINCE_CODES.put("吉林", "jilin");
        PROVINCE_CODES.put("黑龙江", "heilongjiang");
        PROVINCE_CODES.put("江苏", "jiangsu");
        PROVINCE_CODES.put("安徽", "anhui");
        PROVINCE_CODES.put("浙江", "zhejiang");
        PROVINCE_CODES.put("福建", "fujian");
        PROVINCE_CODES.put("江西", "jiangxi");
        PROVINCE_CODES.put("山东", "shandong");
        PROVINCE_CODES.put("河南", "henan");
        PROVINCE_CODES.put("湖北", "hubei");
        PROVINCE_CODES.put("湖南", "hunan");
        PROVINCE_CODES.put("广西", "guangxi");
        PROVINCE_CODES.put("海南", "hainan");
        PROVINCE_CODES.put("四川", "sichuang");
        PROVINCE_CODES.put("贵州", "guizhou");
        PROVINCE_CODES.put("云南", "yunnan");
        PROVINCE_CODES.put("陕西", "shanxi");
        PROVINCE_CODES.put("甘肃", "gansu");
        PROVINCE_CODES.put("青海", "qinghai");
        PROVINCE_CODES.put("宁夏", "ningxia");
        PROVINCE_CODES.put("新疆", "xingjiang");
        PROVINCE_CODES.put("香港", "xianggang");
        PROVINCE_CODES.put("澳门", "aomen");
        PROVINCE_CODES.put("台湾", "taiwan");
        PROVINCE_CODES.put("其他", "qita");
    }

    /**
     * Assigned in initAdapter, so initListeners must run after it.
     */
    private ListView listView = null;
    private ProvinceAdapter adapter;
    private List<ExamBean> provinces = new ArrayList<ExamBean>();
    /**
     * Province display name received from a level-1 parent; used only at level 2 to find the city
     * array.
     */
    private String code = "";
    /**
     * 1 lists provinces, 2 lists the cities of code; no other value loads any rows.
     */
    private int level = 1;
    /**
     * Read from willShowAll, which is not forwarded to the level-2 child, so the 全部 row only ever
     * appears at level 1.
     */
    private boolean showAll = false;
    private String navTitle = "";
    /**
     * Name tapped on this screen; kept so onActivityResult can prefix it to the child's answer.
     */
    private String selectedName = "";

    /**
     * 初始化列表及适配器
     */
    private void initAdapter() {
        adapter = new ProvinceAdapter(this, 0, 0, provinces);
        listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);
    }

    /**
     * 为事件做一些初始化操作
     */
    private void initListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows and positions line up one to one because provinces is the list handed to
                // the adapter, including the optional 全部 row at position 0.
                ExamBean bean = provinces.get(position);
                String name = bean.getName();
                //点击地市界面
                if (level == 1) {
                    String[] names = new String[]{};
                    // The 全部 row has no table entry, so lookup is skipped and names stays empty.
                    if (!StringUtils2.isEqual(name, "全部")) {
                        String code = PROVINCE_CODES.get(name);
                        // -1 is the only value treated as "no city array" here.
                        int cityNumber = StringUtils2.getResourceId(getApplicationContext(), "array", code);
                        if (cityNumber != -1) {
                            names = getResources().getStringArray(cityNumber);
                        }
                    }
                    //直接返回
                    if (names.length == 0 || (showAll && position == 0)) {
                        // Reached when the province has no cities or the 全部 row was tapped. The
                        // starting intent is reused as the result, so the caller gets back its own
                        // extras plus valueStr.
                        selectedName = bean.getName();
                        Intent intent = getIntent();
                        intent.putExtra("valueStr", bean.getName());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        selectedName = bean.getName();

                        //还有下级区域数据
                        Intent intent = new Intent(getApplicationContext(), AppsProvinceListActivity.class);
                        // The child receives the display name, not the resource name, and resolves
                        // it again through PROVINCE_CODES. The title is forwarded so the child
                        // gets the same nav title.
                        intent.putExtra("code", bean.getName());
                        intent.putExtra("level", 2);
                        intent.putExtra("title", navTitle);
                        // Request code 2 is the only code onActivityResult handles.
                        startActivityForResult(intent, 2);
                    }
                } else if (level == 2) {
                    selectedName = bean.getName();
                    Intent intent = getIntent();
                    intent.putExtra("valueStr", bean.getName());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    //        处理地市返回的数据
                    String value = data.getExtras().getString("value");
                    // The level-2 screen in this class sets only valueStr on its result, so value
                    // is read but does not come from it.
                    String valueStr = data.getExtras().getString("valueStr");
                    if (level == 2) {
                        //返回县或者区域
                        Intent intent = getIntent();
                        intent.putExtra("value", value);
                        // Joins the name tapped here with the child's pick; for example, with 广东
                        // tapped and X returned by the child, valueStr becomes 广东-X.
                        intent.putExtra("valueStr", selectedName + "-" + valueStr);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        //还有下级区域数据
                        Intent intent = getIntent();
                        intent.putExtra("value", value);
                        intent.putExtra("valueStr", selectedName + "-" + valueStr);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_base_province_list);

        // Every extra is optional; a missing one keeps the field's default, which means level 1
        // with no 全部 row and an empty title.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("level") != null) {
                level = (Integer) getIntent().getExtras().get("level");
            }

            if (getIntent().getExtras().get("code") != null) {
                code = (String) getIntent().getExtras().get("code");
            }

            if (getIntent().getExtras().get("willShowAll") != null) {
                showAll = (Boolean) getIntent().getExtras().get("willShowAll");
            }

            if (getIntent().getExtras().get("title") != null) {
                navTitle = (String) getIntent().getExtras().get("title");
                // The title is only set when the extra is present.
                setNavTitle(navTitle);
            }
        }
//        初始化UI
        initAdapter();
//        初始化监听响应
        initListeners();

//        初始化数据
        if (level == 1) {
//        初始化省级数据
            if (showAll) {
                // Added before the province names so it lands at position 0, which the click
                // handler relies on when showAll is true.
                ExamBean bean = new ExamBean();
                bean.setName("全部");
                provinces.add(bean);
            }

            String[] areas = this.getResources().getStringArray(R.array.province);
            for (int i = 0; i < areas.length; i++) {
                ExamBean bean = new ExamBean();
                bean.setName(areas[i]);
                provinces.add(bean);
            }
        } else if (level == 2) {
//        初始化地市数据
            String code = PROVINCE_CODES.get(this.code);
            // Here both -1 and 0 are treated as "no array", which leaves the list empty.
            int cityNumber = StringUtils2.getResourceId(getApplicationContext(), "array", code);
            String[] areas = new String[]{};

            if (cityNumber != -1 && cityNumber != 0) {
                areas = getResources().getStringArray(cityNumber);
            }

            for (int i = 0; i < areas.length; i++) {
                ExamBean bean = new ExamBean();
                bean.setName(areas[i]);
                provinces.add(bean);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
