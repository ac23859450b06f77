/*
 * A form to add or edit one delivery address, with a three-level province, city and area picker
 * filled from area data that EditAddressPresenter returns. initData fills the form when a
 * LearnAddressDataBean extra is present and allocates the picker lists; loadEditData then requests
 * the area data, and showAddress turns it once into parallel name and code lists. The picker
 * writes the chosen codes into provinceCode, cityCode and areaCode, and save sends them with the
 * form text. Save calls updateAddress when an address id is known and addAddress otherwise;
 * onAddressSaved posts LearnNewAddressEvent and closes the screen.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnAddressAreaBean;
import com.ixlavia.learnservice.bean.LearnAddressCityBean;
import com.ixlavia.learnservice.bean.LearnAddressDataBean;
import com.ixlavia.learnservice.bean.LearnAddressNewBean;
import com.ixlavia.learnservice.bean.LearnEditAddressGsonBean;
import com.ixlavia.learnservice.event.LearnNewAddressEvent;
import com.ixlavia.learnservice.mvp.editaddress.EditAddressPresenter;
import com.ixlavia.learnservice.mvp.editaddress.EditAddressView;
import com.ixlavia.learnservice.widght.ClickUtils;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LearnAddressEditActivity extends MvpActivity implements EditAddressView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.changeaccount)
    TextView changeAccount;

    @BindView(R.id.tv_name)
    EditText tvName;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.ll_area)
    LinearLayout llArea;

    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.et_street)
    EditText etStreet;

    private WaitDialog waitDialog;
    private OptionsPickerView pickerView;
    /**
     * These six lists run in parallel: provinceNames[i] and provinceCodes[i] describe one
     * province, cityNames[i][j] a city in it, and areaNames[i][j][k] an area in that city, so the
     * picker's three indexes read names and codes together.
     */
    private ArrayList<ArrayList<ArrayList<String>>> areaNames, areaCodes;
    private ArrayList<String> provinceNames, provinceCodes;
    private ArrayList<ArrayList<String>> cityNames, cityCodes;
    private String selectedProvince, selectedCity, selectedArea;
    /**
     * Empty for a new address; the prefill bean or the picker overwrites them, and save sends them
     * as they are.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String areaCode = "";
    /**
     * Set only when editing; a non-empty value makes save call updateAddress.
     */
    private String addressId = "";
    /**
     * Makes sure area data goes into the picker only once, since buildPickerData appends to the
     * lists and never clears them.
     */
    private boolean firstLoad = true;
    /**
     * Turned off when area data first arrives, so the wait dialog shows during the area load but
     * not during later saves.
     */
    private boolean showLoadingDialog = true;
    private String studentId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.learn_activity_edit_gain_address);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        initData();
        loadEditData();
    }

    private void initData() {
        changeAccount.setText("保存");
        studentId = getIntent().getStringExtra("studentId");
        // Present only when a list row's edit button opened this screen; a null bean means a new
        // address.
        LearnAddressDataBean addressDataBean = getIntent().getParcelableExtra("OucAddressDataBean");
        if (addressDataBean != null){
            title.setText("修改地址");
            tvName.setText(addressDataBean.getReceiver());
            etPhone.setText(addressDataBean.getMobile());
            // The area label uses the most complete form that is set: province plus city plus
            // area, else city plus area, else area alone; with all three empty the label stays
            // blank and save stops at the area check.
            if(!TextUtils.isEmpty(addressDataBean.getProvince())) {
                tvArea.setText(addressDataBean.getProvince() + addressDataBean.getCity() + addressDataBean.getArea());
            } else if(!TextUtils.isEmpty(addressDataBean.getCity())) {
                tvArea.setText(addressDataBean.getCity() + addressDataBean.getArea());
            } else if(!TextUtils.isEmpty(addressDataBean.getArea())) {
                tvArea.setText(addressDataBean.getArea());
            }
            addressId = addressDataBean.getAddressId();
            etStreet.setText(addressDataBean.getAddress());
            provinceCode = addressDataBean.getProvinceCode();
            cityCode = addressDataBean.getCityCode();
            areaCode = addressDataBean.getAreaCode();
        } else {
            title.setText("添加地址");
        }

        provinceNames = new ArrayList<>();
        cityNames = new ArrayList<>();
        areaNames = new ArrayList<>();
        provinceCodes = new ArrayList<>();
        cityCodes = new ArrayList<>();
        areaCodes = new ArrayList<>();
        // The picker is built before any data arrives; buildPickerData fills it later.
        initPicker();
    }

    /**
     * Walks the province map, then each province's cities and their areas, adding each key to a
     * code list and each name to the matching name list. Example: a province with two cities, one
     * with three areas and one with none, gives city lists of size 2 and area lists of sizes 3 and
     * 1.
     */
    private void buildPickerData(LearnEditAddressGsonBean gsonBean) {
        for (Map.Entry<String,LearnAddressCityBean> entryPro : gsonBean.getData().entrySet()) {
            provinceCodes.add(entryPro.getKey());
            provinceNames.add(entryPro.getValue().getName());
            Map<String, LearnAddressAreaBean> map = entryPro.getValue().getCities();
            ArrayList<String> cityCodesList = new ArrayList<>();
            ArrayList<String> cityNamesList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaCodesList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaNamesList = new ArrayList<>();
            if(map!=null && map.size()>0) {
                for (Map.Entry<String, LearnAddressAreaBean> entryCity : map.entrySet()) {
                    cityCodesList.add(entryCity.getKey());
                    cityNamesList.add(entryCity.getValue().getName());
                    ArrayList<String> areaNameList = new ArrayList<>();
                    ArrayList<String> areaCodeList = new ArrayList<>();
                    Map<String, String> mapArea = entryCity.getValue().getAreas();
                    if (mapArea != null && mapArea.size()>0) {
                        for (Map.Entry<String, String> entryArea : mapArea.entrySet()) {
                            areaCodeList.add(entryArea.getKey());
                            areaNameList.add(entryArea.getValue());
                        }
                    } else {
                        // empty entries keep the picker levels aligned
                        areaCodeList.add("");
                        areaNameList.add("");
                    }
                    areaCodesList.add(areaCodeList);
                    areaNamesList.add(areaNameList);
                }
            } else {
                // A province with no cities gets one blank city that holds one blank area, so
                // every province has the same three index levels.
                cityCodesList.add("");
                cityNamesList.add("");
                ArrayList<String> areaCodeList = new ArrayList<>();
                ArrayList<String> areaNameList = new ArrayList<>();
                areaCodeList.add("");
                areaNameList.add("");
                areaCodesList.add(areaCodeList);
                areaNamesList.add(areaNameList);
            }
            cityCodes.add(cityCodesList);
            cityNames.add(cityNamesList);
            if(areaNamesList.size()!=0) {
                areaCodes.add(areaCodesList);
                areaNames.add(areaNamesList);
            }
        }
        // The picker gets names only; onOptionsSelect reads the codes back by the same indexes.
        pickerView.setPicker(provinceNames, cityNames, areaNames);
    }

    /**
     * Without a studentId no request is made, so the picker stays empty.
     */
    private void loadEditData() {
        if (!TextUtils.isEmpty(studentId)) {
            ((EditAddressPresenter) mvpPresenter).getAreaData(studentId);
        }
    }

    private void initPicker() {
        pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectedProvince = provinceNames.get(options1);
                selectedCity = cityNames.get(options1).get(option2);
                selectedArea = areaNames.get(options1).get(option2).get(options3);
                provinceCode = provinceCodes.get(options1);
                cityCode = cityCodes.get(options1).get(option2);
                areaCode = areaCodes.get(options1).get(option2).get(options3);
                tvArea.setText(selectedProvince + " " + selectedCity + " " + selectedArea + " ");
            }
        }).setTitleText("选择城市").build();
    }

    @OnClick({R.id.back_layout, R.id.ll_area, R.id.changeaccount})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        }

        if (view.getId() == R.id.ll_area){
            // initData creates pickerView during onCreate; until area data arrives it has no
            // options to show.
            if (pickerView!=null) {
                pickerView.show();
            }
        }

        if (view.getId() == R.id.changeaccount){
            // isFastClick guards against repeated saves; when it returns false only the saving
            // toast appears.
            if (ClickUtils.isFastClick()) {
                String etName = tvName.getText().toString().trim();
                String etPhone = this.etPhone.getText().toString().trim();
                String etStreet = this.etStreet.getText().toString().trim();
                hideSoftInput();
                // Checks run in this order: phone empty, name empty, street empty, phone format,
                // area empty; the first one that fails shows its toast and stops the save.
                if (TextUtils.isEmpty(etPhone)) {
                    ToastTool.showToast("请输入收货人手机号", 0);
                    return;
                }
                if (TextUtils.isEmpty(etName)) {
                    ToastTool.showToast("请输入收货人姓名", 0);
                    return;
                }
                if (TextUtils.isEmpty(etStreet)) {
                    ToastTool.showToast("请输入详细地址", 0);
                    return;
                }
                if (!VerifyTool.isMobileNO(etPhone)) {
                    ToastTool.showToast("请填写正确的手机号码", 0);
                    return;
                }
                // The area is checked through the label text, so a prefilled label passes even if
                // the picker was never opened.
                if (TextUtils.isEmpty(tvArea.getText().toString().trim())) {
                    ToastTool.showToast("请选择所在地区", 0);
                    return;
                }

                // With no studentId the save does nothing and shows no message.
                if (!TextUtils.isEmpty(studentId)) {
                    if(!TextUtils.isEmpty(addressId)) {
                        ((EditAddressPresenter) mvpPresenter).updateAddress(studentId, addressId, etName, etPhone, provinceCode, cityCode, areaCode, etStreet);
                    } else {
                        ((EditAddressPresenter) mvpPresenter).addAddress(studentId, etName, etPhone, provinceCode, cityCode, areaCode, etStreet);
                    }
                }
            } else {
                ToastTool.showToast("正在保存",2);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Add and edit modes both report the same page name.
        MobclickAgent.onPageEnd("修改地址");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("修改地址");
        MobclickAgent.onResume(this);
    }

    protected EditAddressPresenter createEditAddressPresenter() {
        return new EditAddressPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createEditAddressPresenter();
    }

    @Override
    public void showAddress(LearnEditAddressGsonBean address) {
        // Missing or empty data leaves the loading dialog on and the picker empty.
        if (address.getData() != null && address.getData().size() > 0){
            showLoadingDialog = false;
            if (firstLoad) {
                buildPickerData(address);
                firstLoad = false;
            }
        }
    }

    @Override
    public void onAddressSaved(LearnAddressNewBean data) {
        // The event makes the list screen clear and reload, and finish returns to it.
        ToastTool.showToast(data.getMessage(), 1);
        EventBus.getDefault().post(new LearnNewAddressEvent());
        finish();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }

        if (showLoadingDialog) {
            waitDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so it is fine to call before any
        // showLoading.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
