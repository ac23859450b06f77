/*
 * Lets the user pick an exam point for one exam batch and save it. initViews reads the batch code,
 * exam type and exam name from the intent. fetchData then asks the presenter for the province/city
 * tree and the current exam point, and the presenter answers through the show* callbacks. Tapping
 * the address text opens a province/city picker, and choosing an area searches that area's exam
 * points, which showOrderStart puts into the list with every row unchecked. Tapping a row toggles
 * it and copies its address into the edit box. The check button saves the checked row with the
 * term and point taken from showExamNow, posts LearnExamAddressEvent and closes the screen.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.LearnPointAdapter;
import com.ixlavia.learnservice.bean.LearnAddressAreaBean;
import com.ixlavia.learnservice.bean.LearnAddressCityBean;
import com.ixlavia.learnservice.bean.LearnEditAddressGsonBean;
import com.ixlavia.learnservice.bean.LearnExamNowBean;
import com.ixlavia.learnservice.bean.LearnOrderStartContentBean;
import com.ixlavia.learnservice.bean.LearnOrderStartDataBean;
import com.ixlavia.learnservice.bean.LearnOrderStartSaveBean;
import com.ixlavia.learnservice.event.LearnExamAddressEvent;
import com.ixlavia.learnservice.presenter.orderstart.OrderStartPresenter;
import com.ixlavia.learnservice.presenter.orderstart.OrderStartView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OrderStartView so that the presenter built in createPresenter can call back into this
 * screen; each presenter request in this class casts mvpPresenter to OrderStartPresenter.
 */
public class LearnExamTextItemsActivity extends MvpActivity implements OrderStartView {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Bound to R.id.et_name; it holds either a typed search keyword or the address copied from the
     * checked row.
     */
    @BindView(R.id.et_name)
    EditText etAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_check)
    Button btnCheck;

    private LearnPointAdapter adapter;
    private boolean addressNull = true;
    /**
     * Guards populatePickers so the province and city lists are filled at most once; a second
     * showEditAddress would otherwise append duplicate entries.
     */
    private boolean doAddressNum = true;
    private View emptyView;
    /**
     * The list last handed to the adapter by uncheckAll; findCheckedItem scans it when the check
     * button is pressed.
     */
    private List<LearnOrderStartContentBean> dates;
    /**
     * The row chosen for saving, or null; it is cleared when a new area is picked or the row is
     * toggled off.
     */
    private LearnOrderStartContentBean checkedItem;

    //省份
    private ArrayList<String> provinceNames;
    //城市
    private ArrayList<ArrayList<String>> cityNames;

    /**
     * provinceCodes and cityCodes are filled in step with provinceNames and cityNames, so index i
     * of a code list pairs with index i of the matching name list.
     */
    private ArrayList<String> provinceCodes;
    //城市
    private ArrayList<ArrayList<String>> cityCodes;

    /**
     * Has no options until populatePickers calls setPicker, so opening it before the address data
     * arrives shows an empty picker.
     */
    private OptionsPickerView pickerView;
    private WaitDialog loadingDialog;
    private String selectedProvinceName = "";
    private String selectedCityName = "";
    /**
     * Sent as the page size together with page "1", so one search returns at most 200 points; no
     * later page is ever requested.
     */
    private int page_size = 200;
    /**
     * Taken from the EXAM_BATCH_CODE extra and sent with the exam-now, point search and save
     * requests.
     */
    private String rk_exam_bat_id = "";
    private String termId ="";
    private String examPoint ="";
    private String examPointId ="";
    private String inputAddress = "";
    private String mExamType = "";
    private String mExamName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_exam_textitems);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(LearnExamTextItemsActivity.this);

        // Must run before initViews, which reads and writes the bound views.
        ButterKnife.bind(this);

        initViews();
        fetchData();
    }

    private void initViews() {
        rk_exam_bat_id = getIntent().getStringExtra("EXAM_BATCH_CODE");
        mExamType = getIntent().getStringExtra("EXAM_TYPE");
        mExamName = getIntent().getStringExtra("EXAM_NAME");
        // Example: name "Math" with type "8" shows "Math(笔试)"; any other type shows "Math(机考)".
        tvName.setText("" + mExamName + "(" + (mExamType.equals("8") ? "笔试" : "机考") + ")");
        inputAddress = etAddress.getText().toString().trim();
        // Stays hidden until the first area search in loadExamPoints makes it visible.
        recyclerView.setVisibility(View.GONE);
        adapter = new LearnPointAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shows this view when it has no rows; its text asks the user to pick a nearby
        // area.
        emptyView = View.inflate(getContext(), R.layout.learn_empty_view, null);

        View viewClickProblem = emptyView.findViewById(R.id.tv_ask_question);
        TextView tv = (TextView) viewClickProblem;
        tv.setText("该地区暂无考点地区，请选择就近区域");
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        // 地区选择
        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        provinceCodes = new ArrayList<>();
        cityCodes = new ArrayList<>();
        //条件选择器
        pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                selectedProvinceName = provinceNames.get(option1);
                // Example: option1 = 2, option2 = 0 reads cityNames[2][0]; a province without
                // cities yields the "" placeholder added in populatePickers.
                selectedCityName = cityNames.get(option1).get(option2);

                tvAddress.setText(selectedProvinceName + " " + selectedCityName);
                // 根据省市区，获取考点
                loadExamPoints(selectedProvinceName, selectedCityName);
                etAddress.setText("");
                checkedItem = null;
                pickerView.dismiss();

            }
        }).setTitleText("选择城市")
                .build();


        // selectItem toggles the tapped row, and the row's checked state is read back afterwards
        // to decide between copying its address and clearing the selection.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                checkedItem = (LearnOrderStartContentBean) adapter.getItem(i);
                adapter.selectItem(i);
                if (checkedItem.isChecked()) {
                    etAddress.setText(checkedItem.getADDRESS());
                } else {
                    etAddress.setText("");
                    checkedItem = null;
                }
            }
        });

    }


    /**
     * The presenter answers asynchronously through showOrderStart; refreshList clears the old rows
     * at once so points from the previous area are not shown meanwhile.
     */
    private void loadExamPoints(String provinceName, String cityName) {
        // The box holds a typed keyword, or the checked row's address, which is no keyword.
        inputAddress = checkedItem == null ? etAddress.getText().toString().trim() : "";
        ((OrderStartPresenter) mvpPresenter).startOrder(LearnConstants.token, provinceName, cityName, inputAddress, "1", "" + page_size, rk_exam_bat_id, mExamType);
        //显示RecyclerView
        recyclerView.setVisibility(View.VISIBLE);
        refreshList();
    }

    /**
     * Walks the province map; each province gets a city list at the same index, and a province
     * with no cities gets a single "" entry so the picker always finds
     * cityNames.get(option1).get(0).
     */
    private void populatePickers(LearnEditAddressGsonBean editAddressBean) {
        for (Map.Entry<String, LearnAddressCityBean> entryProvince : editAddressBean.getData().entrySet()) {
            provinceCodes.add(entryProvince.getKey());
            provinceNames.add(entryProvince.getValue().getName());

            Map<String, LearnAddressAreaBean> cities = entryProvince.getValue().getCities();
            ArrayList<String> cityCodeList = new ArrayList<>();
            ArrayList<String> cityNameList = new ArrayList<>();
            if (cities == null || cities.size() <= 0) {
                cityCodeList.add("");
                cityNameList.add("");
            } else {
                for (Map.Entry<String, LearnAddressAreaBean> entryCity : cities.entrySet()) {
                    cityCodeList.add(entryCity.getKey());
                    cityNameList.add(entryCity.getValue().getName());
                    ArrayList<String> areaCodeList = new ArrayList<>();
                    ArrayList<String> areaNameList = new ArrayList<>();

                    Map<String, String> areas = entryCity.getValue().getAreas();
                    if (areas != null && areas.size() > 0) {
                        for (Map.Entry<String, String> entryArea : areas.entrySet()) {
                            areaCodeList.add(entryArea.getKey());
                            areaNameList.add(entryArea.getValue());
                        }
                    } else {
                        areaCodeList.add("");
                        areaNameList.add("");
                    }

                }
            }

            cityCodes.add(cityCodeList);
            cityNames.add(cityNameList);

        }
        // Only the province and city lists are passed, so the picker has two columns.
        pickerView.setPicker(provinceNames, cityNames);
    }

    /**
     * When several rows are checked the last one wins; if none is checked, or the list is null,
     * checkedItem keeps its previous value.
     */
    private void findCheckedItem(List<LearnOrderStartContentBean> contentItems) {
        if (contentItems != null) {
            int length = contentItems.size();
            for (int i = 0; i < length; i++) {
                if (contentItems.get(i).isChecked()) {
                    checkedItem = contentItems.get(i);
                }
            }
        }
    }

    /**
     * 全部设置为未选中
     */
    private List<LearnOrderStartContentBean> uncheckAll(List<LearnOrderStartContentBean> checked) {
        List<LearnOrderStartContentBean> contentItems = new ArrayList<>();
        int length = checked.size();
        for (int i = 0; i < length; i++) {
            LearnOrderStartContentBean contentItem = checked.get(i);
            contentItem.setChecked(false);
            contentItems.add(contentItem);
        }
        if (dates != null) {
            dates.clear();
        }
        dates = contentItems;
        return contentItems;
    }


    private void refreshList() {
        if (adapter != null) {
            adapter.clearData();
        }
    }

    /**
     * Requests go out only when a token is set; without one the picker stays empty and termId and
     * examPoint stay "".
     */
    private void fetchData() {
        if (!TextUtils.isEmpty(LearnConstants.token)) {
            ((OrderStartPresenter) mvpPresenter).loadEditAddress(LearnConstants.token);
            ((OrderStartPresenter) mvpPresenter).examNow(LearnConstants.token, rk_exam_bat_id, "androidPhone");
        }
    }

    protected OrderStartPresenter newPresenter() {
        return new OrderStartPresenter(this);
    }


    @Override
    public void showEditAddress(LearnEditAddressGsonBean data) {
        addressNull = false;
        // dataNull is true only when the response holds at least one province.
        boolean dataNull = data.getData() != null && data.getData().size() > 0;
        if (dataNull && doAddressNum) {
            populatePickers(data);
            doAddressNum = false;
        }
    }

    @Override
    public void showExamNow(LearnExamNowBean data) {
        if (data != null) {
            if (data.getPOINTLIST() != null && data.getPOINTLIST().size() > 0) {
                termId = data.getPOINTLIST().get(0).getTERM_ID();
                examPoint = data.getPOINTLIST().get(0).getEXAM_POINT();
                examPointId = data.getPOINTLIST().get(0).getEXAM_POINT_ID();
            }
        }

    }

    @Override
    public void showOrderStart(LearnOrderStartDataBean data) {
        if (data != null) {
            if (data.getPageInfo() != null && data.getPageInfo().getContent() != null && data.getPageInfo().getContent().size() > 0) {
                adapter.setNewData(uncheckAll(data.getPageInfo().getContent()));
            }
        }
    }

    @Override
    public void showOrderStartSave(LearnOrderStartSaveBean data) {
        if (data.getResult().equals("1")) {
            ToastTool.showToast("保存考点成功", 2);
            EventBus.getDefault().post(new LearnExamAddressEvent());
            finish();
        } else {
            ToastTool.showToast(data.getMessageInfo(), Toast.LENGTH_SHORT);
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String message) {
        ToastTool.showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        boolean loadingShow = loadingDialog != null && loadingDialog.isShowing();
        if (loadingShow) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.tv_address, R.id.btn_check})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Clears the previous area before opening the picker, so the text stays empty until a new
        // choice is made.
        if (id == R.id.tv_address) {
            selectedProvinceName = "";
            selectedCityName = "";
            tvAddress.setText("");
            pickerView.show();

        } else if (id == R.id.btn_check) {
            // 根据考点id地址保存
            findCheckedItem(dates);
            if (checkedItem != null) {
                ((OrderStartPresenter) mvpPresenter).saveOrderStart(LearnConstants.token, termId, examPoint, checkedItem.getEXAM_POINT_ID(), rk_exam_bat_id);
            } else {
                ToastTool.showToast("请先选择考点", Toast.LENGTH_SHORT);
            }

        }
    }
}
