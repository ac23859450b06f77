/*
 * Lets a student pick an exam city and an exam-point address and then submit a booking through
 * OrderStartPresenter. onCreate binds the views, initData reads the intent extras and builds two
 * option pickers, and requestAddressData asks for the province/city/area tree. The presenter
 * answers through showAddress, which fills the city picker, and through showOrderStartData, which
 * fills the address picker with exam points for one province and city. Choosing a city starts a
 * new exam-point load. The confirm button sends the save, and on success showOrderStartSave posts
 * OucOrderStartSaveEvent and closes the screen. With type "have", an existing point prefills the
 * fields and its exam points are loaded at once.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.AddressAreaBean;
import com.evrivio.mobile.bean.AddressCityBean;
import com.evrivio.mobile.bean.AddressGsonBean;
import com.evrivio.mobile.bean.OucOrderPOINTLISTBean;
import com.evrivio.mobile.bean.OucOrderStartContentBean;
import com.evrivio.mobile.bean.OucOrderStartDataBean;
import com.evrivio.mobile.bean.OucOrderStartSaveBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.event.OucOrderStartSaveEvent;
import com.evrivio.mobile.presenter.orderstart.OrderStartPresenter;
import com.evrivio.mobile.presenter.orderstart.OrderStartView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OucOrderStartActivity extends MvpActivity<OrderStartPresenter> implements OrderStartView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_order_check)
    Button tvOrderCheck;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    /**
     * Taken from UserSession; its student id is sent with every presenter request.
     */
    private OucUserBean user;
    private WaitDialog loadingDialog;
    /**
     * Three-level picker fed from provinceNames, cityNames and areaNames.
     */
    private OptionsPickerView cityPicker;
    private OptionsPickerView addressPicker;
    /**
     * Parallel lists: cityNames.get(i) holds the cities of provinceNames.get(i), and
     * areaNames.get(i).get(j) holds the areas of that city; the code lists follow the same layout.
     */
    private ArrayList<String> provinceNames;
    private ArrayList<ArrayList<String>> cityNames;
    private ArrayList<ArrayList<ArrayList<String>>> areaNames;
    private ArrayList<String> provinceCodes;
    private ArrayList<ArrayList<String>> cityCodes;
    private ArrayList<ArrayList<ArrayList<String>>> areaCodes;
    /**
     * Set by parsing the prefilled area name or by the city picker, and cleared when rl_city is
     * tapped; the address picker opens only when both selectedProvince and selectedCity are
     * non-empty.
     */
    private String selectedProvince;
    private String selectedCity;
    private String selectedArea;
    /**
     * Read from the intent; it is null when the screen is opened without an existing booking.
     */
    private OucOrderPOINTLISTBean selectedPoint;
    /**
     * Parallel with addressIds by index, and both are rebuilt on every showOrderStartData call.
     */
    private List<String> addressNames;
    private List<String> addressIds;
    /**
     * Passed through unchanged to every exam-point load and to the save request.
     */
    private String examBatchCode = "";
    /**
     * Stays empty until the address picker sets it or showOrderStartData matches the prefilled
     * address.
     */
    private String selectedAddressId = "";
    /**
     * Replaced in initData by the "type" extra; "have" turns on the prefill path.
     */
    private String entryType = "noHave";

    private void initData(){
        user = UserSession.getInstance().getUserBean();
        title.setText("开始预约");
        entryType = getIntent().getStringExtra("type");
        selectedPoint = getIntent().getParcelableExtra("OucOrderPOINTLISTBean");
        examBatchCode = getIntent().getStringExtra("EXAM_BATCH_CODE");
        if(entryType.equals("have") && selectedPoint != null){
            tvCityName.setText(selectedPoint.getAREA_NAME());
            tvAddressName.setText(selectedPoint.getADDRESS());
            if(!TextUtils.isEmpty(selectedPoint.getAREA_NAME())){
                // the area name is split on "-" into province and city
                String areaName = selectedPoint.getAREA_NAME();
                // Expects at least two "-" separators; for example, with "A-B-C" indexProvince is
                // 1, so the province is "A", indexCity is 3, and the city is substring(2,3), which
                // is "B".
                int indexProvince = areaName.indexOf("-");
                selectedProvince = areaName.substring(0,indexProvince);
                int indexCity = areaName.indexOf("-",areaName.indexOf("-") + 1);
                selectedCity = areaName.substring(selectedProvince.length()+1,indexCity);
                // The pre-increment turns pageIndex 0 into page "1", and the point name narrows
                // the exam-point query to the booked point.
                mvpPresenter.loadOrderStartData(user.getStudentId(), selectedProvince, selectedCity, selectedPoint.getPOINT_NAME(),
                        ++pageIndex + "", pageSize + "",examBatchCode);
            }
        }
        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        areaNames = new ArrayList<>();
        provinceCodes = new ArrayList<>();
        cityCodes = new ArrayList<>();
        areaCodes = new ArrayList<>();
        // The selected indices read the three parallel name lists; only province and city are sent
        // to loadExamPoints, while the area is only shown.
        cityPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                selectedProvince = provinceNames.get(options1);
                selectedCity = cityNames.get(options1).get(option2);
                selectedArea = areaNames.get(options1).get(option2).get(option3);
                // Joins the parts with spaces, unlike the "-" format of the prefilled area name.
                tvCityName.setText(selectedProvince+" "+selectedCity+" "+selectedArea+" ");
                loadExamPoints(selectedProvince, selectedCity);
                cityPicker.dismiss();
            }
        }).setTitleText("选择城市").build();
        // options1 indexes addressNames and addressIds together, so both lists must come from the
        // same showOrderStartData call.
        addressPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                tvAddressName.setText(addressNames.get(options1));
                selectedAddressId = addressIds.get(options1);
            }
        }).setTitleText("选择考点地址").build();
    }

    /**
     * Always asks for page "1" with an empty point-name filter, which returns every exam point of
     * the chosen city up to pageSize.
     */
    private void loadExamPoints(String selectedProvince, String selectedCity) {
        mvpPresenter.loadOrderStartData(user.getStudentId(),selectedProvince,selectedCity,"","1",pageSize + "",examBatchCode);
    }

    /**
     * Incremented only on the prefill path in initData.
     */
    private int pageIndex = 0;
    /**
     * Sent as text; only the first page of up to 50 points reaches the address picker.
     */
    private int pageSize = 50;
    /**
     * populatePickers appends to the lists instead of replacing them, so this flag lets it run
     * just once and keeps entries from repeating.
     */
    private boolean needsPickerData = true;
    private long lastClickTime;
    /**
     * Set to false once address data arrives; after that, showLoading still creates the dialog but
     * does not show it.
     */
    private boolean loadingEnabled = true;
    /**
     * Walks the province, city and area maps in entry order and builds the parallel name and code
     * lists. A missing or empty level gets a single "" entry so that every province has at least
     * one city row and every city at least one area row; for example, a province with null cities
     * gets cityNames [""] and areaNames [[""]].
     */
    private void populatePickers(AddressGsonBean bean) {
        for (Map.Entry<String,AddressCityBean> entry : bean.getData().entrySet()) {
            provinceCodes.add(entry.getKey());
            provinceNames.add(entry.getValue().getName());
            Map<String, AddressAreaBean> citiesMap = entry.getValue().getCities();
            ArrayList<String> cityCodeArrayData = new ArrayList<>();
            ArrayList<String> cityNameArrayData = new ArrayList<>();
            ArrayList<ArrayList<String>> areaCodeArrayData = new ArrayList<>();
            ArrayList<ArrayList<String>> areaNameArrayData = new ArrayList<>();
            if (citiesMap == null || citiesMap.size() <=0) {
                cityCodeArrayData.add("");
                cityNameArrayData.add("");
                ArrayList<String> areaCodeInnerArrayData = new ArrayList<>();
                ArrayList<String> areaNameInnerArrayData = new ArrayList<>();
                areaCodeInnerArrayData.add("");
                areaNameInnerArrayData.add("");
                areaCodeArrayData.add(areaCodeInnerArrayData);
                areaNameArrayData.add(areaNameInnerArrayData);
            } else {
                for (Map.Entry<String, AddressAreaBean> entry2 : citiesMap.entrySet()) {
                    cityCodeArrayData.add(entry2.getKey());
                    cityNameArrayData.add(entry2.getValue().getName());
                    ArrayList<String> areaCodeInnerArrayData = new ArrayList<>();
                    ArrayList<String> areaNameInnerArrayData = new ArrayList<>();
                    Map<String, String> areasMap = entry2.getValue().getAreas();
                    if (areasMap == null || areasMap.size() <= 0) {
                        areaCodeInnerArrayData.add("");
                        areaNameInnerArrayData.add("");
                    } else {
                        for (Map.Entry<String, String> entry3 : areasMap.entrySet()) {
                            areaCodeInnerArrayData.add(entry3.getKey());
                            areaNameInnerArrayData.add(entry3.getValue());
                        }
                    }
                    areaCodeArrayData.add(areaCodeInnerArrayData);
                    areaNameArrayData.add(areaNameInnerArrayData);
                }
            }
            cityCodes.add(cityCodeArrayData);
            cityNames.add(cityNameArrayData);
            // Both branches above add at least one city row, so this check passes and the area
            // lists stay index-aligned with provinceNames.
            if(areaNameArrayData.size() != 0) {
                areaCodes.add(areaCodeArrayData);
                areaNames.add(areaNameArrayData);
            }
        }
        // The picker gets the lists only after the whole tree is copied.
        cityPicker.setPicker(provinceNames,cityNames,areaNames);
    }

    private void requestAddressData(){
        mvpPresenter.loadAddress(user.getStudentId());
    }

    /**
     * createPresenter delegates here.
     */
    protected OrderStartPresenter buildPresenter() {
        return new OrderStartPresenter(this);
    }

    @Override
    public void showAddress(AddressGsonBean result) {
        // Runs before the data check, so the loading dialog is disabled even when the result is
        // empty.
        loadingEnabled = false;
        // The picker is filled only from a non-empty result and only the first time.
        if(result.getData() != null && result.getData().size() > 0 && needsPickerData) {
            populatePickers(result);
            needsPickerData = false;
        }
    }

    @Override
    public void showOrderStartData(OucOrderStartDataBean result) {
        // New lists on each call drop the previous city's points; a missing or empty page leaves
        // them empty, and rl_address then shows a toast instead of the picker.
        addressNames = new ArrayList<>();
        addressIds = new ArrayList<>();
        if(result.getPageInfo() != null && result.getPageInfo().getContent() != null && result.getPageInfo().getContent().size() > 0) {
            List<OucOrderStartContentBean> dataBean = result.getPageInfo().getContent();
            for (int i = 0; i < dataBean.size(); i++) {
                addressNames.add(dataBean.get(i).getADDRESS());
                addressIds.add(dataBean.get(i).getEXAM_POINT_ID());
            }
        }
        // On the prefill path the address id is found by matching the booked address text; if no
        // entry matches, selectedAddressId stays empty.
        if("have".equals(entryType) && selectedPoint != null && TextUtils.isEmpty(selectedAddressId)){
            int prefilledIndex = addressNames.indexOf(selectedPoint.getADDRESS());
            if(prefilledIndex >= 0){
                selectedAddressId = addressIds.get(prefilledIndex);
            }
        }
        // Set even when the list is empty, so the picker never shows points from an earlier city.
        addressPicker.setPicker(addressNames);
    }

    @Override
    public void showOrderStartSave(OucOrderStartSaveBean result) {
        // A result of "1" counts as success; any other value keeps the screen open.
        if(result.getResult().equals("1")){
            ToastTool.showToast("保存成功",Toast.LENGTH_LONG);
            // OucOrderTestingActivity subscribes to this event and finishes too, so both screens
            // close.
            EventBus.getDefault().post(new OucOrderStartSaveEvent());
            finish();
        }else{
            ToastTool.showToast("保存失败",Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected OrderStartPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void getDataFail(String e) {
        ToastTool.showToast(e,Toast.LENGTH_SHORT);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused; a touch outside it does not dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if(loadingEnabled) {
            loadingDialog.show();
        }
    }

    @OnClick({R.id.back_layout,R.id.rl_city,R.id.rl_address,R.id.tv_order_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.rl_city:
                // Clearing the selection and both labels forces a new city and address choice
                // before the address picker can open again.
                selectedProvince = "";
                selectedCity = "";
                tvCityName.setText("");
                tvAddressName.setText("");
                cityPicker.show();
                break;
            case R.id.rl_address:
                // The address label is cleared even when the picker cannot open.
                tvAddressName.setText("");
                if(!TextUtils.isEmpty(selectedProvince) && !TextUtils.isEmpty(selectedCity)){
                    if(addressNames != null && addressNames.size() > 0){
                        addressPicker.show();
                    }else {
                        ToastTool.showToast("该地区无考场", 0);
                    }
                }else {
                    ToastTool.showToast("请先选择考试城市", 0);
                }
                break;
            case R.id.tv_order_check:
                // Checks the displayed labels, not selectedAddressId; the term and exam point sent
                // come from selectedPoint.
                if(!TextUtils.isEmpty(tvCityName.getText()) && !TextUtils.isEmpty(tvAddressName.getText())){
                    // ignore repeated taps within two seconds
                    if(System.currentTimeMillis() - lastClickTime > 2000){
                        // Recorded only when a request is sent, so ignored taps do not extend the
                        // window; since it starts at 0, the first tap always passes.
                        lastClickTime = System.currentTimeMillis();
                        mvpPresenter.saveOrderStart(user.getStudentId(),selectedPoint.getTERM_ID(),
                                selectedPoint.getEXAM_POINT(),selectedAddressId,examBatchCode);
                    }
                }else{
                    ToastTool.showToast("请将信息填写完整", 0);
                }
                break;
        }
    }

    /**
     * ButterKnife must bind before initData writes to the views, and initData builds cityPicker
     * before requestAddressData can lead to showAddress filling it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_start);
        // Paints the status bar a fixed blue.
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        ButterKnife.bind(this);
        initData();
        requestAddressData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page timing that onResume opens under the same page name.
        MobclickAgent.onPageEnd("开始预约");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics page timing; it is paired with onPageEnd in onPause.
        MobclickAgent.onPageStart("开始预约");
        MobclickAgent.onResume(this);
    }
}
