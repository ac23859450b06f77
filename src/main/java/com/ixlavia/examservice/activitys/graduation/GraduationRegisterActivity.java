/*
 * Drives the graduate registration screen across three panels: a form panel, a mailing panel where
 * the student picks a courier and enters a waybill number, and a progress panel that lists
 * tracking events. The registered flag decides two things: whether the second header opens mailing
 * or progress, and whether refreshDelivery loads couriers or tracking. The flag is read from the
 * launching intent and changed by the modify and register buttons. Courier and tracking responses
 * both land in expressList, which the options menu reads to build its courier choices. Tracking
 * entries are copied into examList, the list the adapter shows, so that list is only changed in
 * place.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.utils.JsonTool;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.adapter2.DeliveryAdapter;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.bean.ExpressBean;
import com.ixlavia.examservice.bean.GraduationBean;
import com.ixlavia.examservice.bean.JsonResult;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.StringUtils2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 毕业生登记表
 */
public class GraduationRegisterActivity extends BaseRootActivity {

    /**
     * These are the two numbered tab headers. showTab colours the pair for the active tab blue and
     * the other pair dark grey.
     */
    @BindView(R.id.tv_number1)
    TextView tv_number1;
    @BindView(R.id.tv_number2)
    TextView tv_number2;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.v_line1)
    View v_line1;
    @BindView(R.id.v_line2)
    View v_line2;

    /**
     * Panel 1 holds the form, panel 2 the mailing inputs and panel 3 the tracking list. Each
     * branch of showTab leaves one of them visible.
     */
    @BindView(R.id.rl_contentLayout1)
    RelativeLayout rl_contentLayout1;
    @BindView(R.id.rl_contentLayout2)
    RelativeLayout rl_contentLayout2;
    @BindView(R.id.rl_contentLayout3)
    RelativeLayout rl_contentLayout3;

    @BindView(R.id.tv_tipContent)
    TextView tv_tipContent;
    @BindView(R.id.tv_receipt)
    TextView tv_receipt;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * These labels sit on the progress panel. refreshDelivery fills them from the stored waybill
     * and company name.
     */
    @BindView(R.id.tv_deliveryNo)
    TextView tv_deliveryNo;
    @BindView(R.id.tv_deliveryName)
    TextView tv_deliveryName;
    @BindView(R.id.tv_deliveryPhone)
    TextView tv_deliveryPhone;

    /**
     * The waybill input is read only when registering. The company edit text is written from the
     * menu pick but never read; the value sent comes from companyName.
     */
    @BindView(R.id.et_deliveryNo)
    EditText et_deliveryNo;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_deliveryCompanyName)
    EditText et_deliveryCompanyName;

    @BindView(R.id.lv_deliveryListView)
    ListView lv_deliveryListView;

    /**
     * Displays examList. The same list object stays attached, so queryLogistics clears and refills
     * it rather than replacing it.
     */
    DeliveryAdapter adapter;
    List<ExamBean> examList = new ArrayList<>();
    /**
     * Holds couriers after loadStudentId or tracking events after queryLogistics, whichever
     * response came last. Each request clears it first, and a 200 response replaces it.
     */
    List<ExpressBean> expressList = new ArrayList<>();

    /**
     * True once registration is known. It sends the second header to progress (tab 2) instead of
     * mailing (tab 1).
     */
    private boolean registered = false;
    private String expressNumber = ""; //快递单号
    private String companyName = ""; //快递公司
    /**
     * Sent as expressCompanyNo and used as the expressCompany query of the tracking request. It is
     * set from the chosen courier's value.
     */
    private String companyNo = ""; //快递公司编码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graduation_register);

        ButterKnife.bind(this);

        if (getIntent().getExtras() !=null) {
            // Each extra is cast directly, so callers must pass a boolean and Strings. Absent
            // extras keep the defaults: false and empty strings.
            if (getIntent().getExtras().get("isRegistered") != null)
                registered = (boolean) getIntent().getExtras().get("isRegistered");

            if (getIntent().getExtras().get("EXPRESS_NUMBER") != null)
                expressNumber = (String) getIntent().getExtras().get("EXPRESS_NUMBER");

            if (getIntent().getExtras().get("REGISTER_COMPANY") !=null)
                companyName = (String) getIntent().getExtras().get("REGISTER_COMPANY");

            if (getIntent().getExtras().get("REGISTER_COMPANY_NO") != null)
                companyNo = (String) getIntent().getExtras().get("REGISTER_COMPANY_NO");
        }

        setNavTitle("毕业生登记表");
        // setupList attaches the adapter and then opens tab 0, so the views must already be bound.
        setupList();

    }

    /**
     * Tab 0 shows the form, 1 shows mailing and 2 shows progress. Tabs 1 and 2 both highlight the
     * second header because they share it. Any other value changes nothing.
     */
    private void showTab(int tab) {
        if (tab == 0) { // 登记表
            v_line1.setVisibility(View.VISIBLE);
            v_line2.setVisibility(View.GONE);
            tv_number1.setTextColor(getResources().getColor(R.color.blue));
            tv_tab1.setTextColor(getResources().getColor(R.color.blue));
            tv_number2.setTextColor(getResources().getColor(R.color.darkGray));
            tv_tab2.setTextColor(getResources().getColor(R.color.darkGray));
            rl_contentLayout1.setVisibility(View.VISIBLE);
            rl_contentLayout2.setVisibility(View.GONE);
            rl_contentLayout3.setVisibility(View.GONE);

        } else if (tab == 1) { // 邮寄
            // Refreshes before filling the inputs. When not registered, this starts the courier
            // download that the company menu depends on.
            refreshDelivery();
            // Prefills the inputs with values from the intent or an earlier pick, so tapping
            // modify after registering shows the previous entries.
            et_deliveryCompanyName.setText(companyName);
            et_deliveryNo.setText(expressNumber);
            v_line1.setVisibility(View.GONE);
            v_line2.setVisibility(View.VISIBLE);
            tv_number1.setTextColor(getResources().getColor(R.color.darkGray));
            tv_tab1.setTextColor(getResources().getColor(R.color.darkGray));
            tv_number2.setTextColor(getResources().getColor(R.color.blue));
            tv_tab2.setTextColor(getResources().getColor(R.color.blue));
            rl_contentLayout1.setVisibility(View.GONE);
            rl_contentLayout2.setVisibility(View.VISIBLE);
            rl_contentLayout3.setVisibility(View.GONE);

        } else if (tab == 2) { // 进度查询
            // When registered, this fires a tracking request whose result repopulates the list on
            // panel 3.
            refreshDelivery();
            v_line1.setVisibility(View.GONE);
            v_line2.setVisibility(View.VISIBLE);
            tv_number1.setTextColor(getResources().getColor(R.color.darkGray));
            tv_tab1.setTextColor(getResources().getColor(R.color.darkGray));
            tv_number2.setTextColor(getResources().getColor(R.color.blue));
            tv_tab2.setTextColor(getResources().getColor(R.color.blue));
            rl_contentLayout1.setVisibility(View.GONE);
            rl_contentLayout2.setVisibility(View.GONE);
            rl_contentLayout3.setVisibility(View.VISIBLE);
        }
    }

    private void setupList() {
        adapter = new DeliveryAdapter(this, 0, 0, examList);
        lv_deliveryListView.setAdapter(adapter);
        showTab(0);
    }

    /**
     * When registered, shows the stored waybill and company and fetches their tracking. Otherwise
     * fetches the courier list for the menu.
     */
    private void refreshDelivery() {
        if (registered) {
            tv_deliveryNo.setText("运单号:" + expressNumber);
            tv_deliveryName.setText("快递公司:" + companyName);
            tv_deliveryPhone.setText("");

            // 查询运单快件轨迹
            queryLogistics(companyNo, expressNumber);

        } else {
            loadStudentId();
        }
    }

    /**
     * 获取快递公司列表
     */
    public void loadStudentId() {
        // The courier list request is keyed only by the student id from ApiConfig.
        String url = "http://study.app.example/" + "api/thesis/queryExpress" + "?studentId=" + ApiConfig.studentId;

        showWaitDialog();
        expressList.clear();
        // Both callbacks hide the wait dialog first, so it is dismissed on success and on failure
        // alike.
        HttpRequestUtil.doGet(this, url, new HttpRequestUtil.RequestCallback() {

            @Override
            public void onFail() {
                hideWaitDialog();
                Toast.makeText(GraduationRegisterActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                hideWaitDialog();
                Gson gson = new Gson();
                JsonResult bean = JsonTool.fromJson(response, new TypeToken<JsonResult<ArrayList<ExpressBean>>>() {
                }.getType());
                // msgCode "200" means success, and the data then becomes the courier list. Any
                // other code leaves expressList empty from the clear above, so the menu shows only
                // its inflated items.
                if (bean.getMsgCode().equals("200")) {
                    expressList = (List<ExpressBean>)bean.getData();
                    invalidateOptionsMenu(); // 菜单下次弹出时按新列表重建
                } else {
                    Toast.makeText(GraduationRegisterActivity.this, "请求快递公司失败", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * 获取快递快件轨迹
     */
    public void queryLogistics(String expressCompany, String expressNumber) {
        // Company and waybill are URL-encoded, so characters such as spaces survive; for example
        // "a b" becomes "a%20b". The student id is appended as is.
        String url = "http://study.app.example/" +
                "api/thesis/queryLogistics" +
                "?expressCompany=" + Uri.encode(expressCompany) +
                "&expressNumber=" + Uri.encode(expressNumber) +
                "&studentId=" + ApiConfig.studentId;

        showWaitDialog();
        // Clearing first means a non-200 response leaves no stale entries to copy into examList
        // below.
        expressList.clear();
        HttpRequestUtil.doGet(this, url, new HttpRequestUtil.RequestCallback() {

            @Override
            public void onFail() {
                hideWaitDialog();
                Toast.makeText(GraduationRegisterActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                hideWaitDialog();
                Gson gson = new Gson();
                JsonResult bean = JsonTool.fromJson(response, new TypeToken<JsonResult<ArrayList<ExpressBean>>>() {
                }.getType());
                if (bean.getMsgCode().equals("200")) {
                    expressList = (List<ExpressBean>)bean.getData();
                } else if (bean.getMsgCode().equals("501")) {
                    ExpressBean eb = new ExpressBean();
                    eb.setContext(bean.getMessage());
                } else {
                    Toast.makeText(GraduationRegisterActivity.this, "请求快递进度失败", Toast.LENGTH_SHORT).show();
                }

                // This runs for every response code, so a failed query empties the displayed list.
                // Each tracking event becomes one row, with its context as the title and its time
                // as the time.
                examList.clear();
                // getData can yield null. The check then leaves the list empty instead of looping.
                if(expressList != null) {
                    for (int i = 0; i < expressList.size(); i++) {
                        ExpressBean express = expressList.get(i);
                        ExamBean exam = new ExamBean();
                        exam.setTitle(express.getContext());
                        exam.setTime(express.getTime());
                        examList.add(exam);
                    }
                }
                // Needed because examList was changed in place behind the adapter.
                adapter.notifyDataSetChanged();
            }

        });
    }

    @OnClick({ R.id.rl_layout1, R.id.rl_layout2, R.id.btn_modify, R.id.btn_register, R.id.btn_send, R.id.et_deliveryCompanyName, R.id.rl_deliverCompany})
    public void onClick(View v) {
        if (v.getId() == R.id.rl_layout1) {
            showTab(0);
        } else if (v.getId() == R.id.rl_layout2) {
            // Header two routes by state: registered goes to progress (tab 2), otherwise to
            // mailing (tab 1).
            if (registered) {
                showTab(2);
            } else {
                showTab(1);
            }
        } else if (v.getId() == R.id.btn_modify) {  // 修改(重新邮寄)按钮
            // Dropping the flag before showTab(1) makes refreshDelivery load couriers rather than
            // tracking, so a new company can be chosen.
            registered = false;
            showTab(1);
        } else if (v.getId() == R.id.btn_register) { // 确定登记按钮

            // The company comes from the stored fields, not the edit text. The check therefore
            // passes only after a menu pick or when the intent supplied a name.
            String companyNameInput = companyName;
            String companyNoInput = companyNo;
            // Saved to the field so that, after success, the progress labels and the tracking
            // query use the number just entered.
            expressNumber = et_deliveryNo.getText().toString();
            String expressNumberInput = expressNumber;
            if (StringUtils2.isEmpty(companyNameInput)) {
                Toast.makeText(this, "请选择快递公司", Toast.LENGTH_SHORT).show();
            } else if (StringUtils2.isEmpty(expressNumberInput)) {
                Toast.makeText(this, "请输入快递单号", Toast.LENGTH_SHORT).show();
            } else {

                showWaitDialog();

                Map<String, String> map = new HashMap<>();
                map.put("expressCompany", StringUtils2.isEmpty(companyNameInput) ? "other" : companyNameInput);
                // An empty company code is sent as "other". For example, a name from the intent
                // with no code gives expressCompanyNo=other.
                map.put("expressCompanyNo", StringUtils2.isEmpty(companyNoInput) ? "other" : companyNoInput);
                map.put("expressNumber", expressNumberInput);
                map.put("studentId", ApiConfig.studentId);

                HttpRequestUtil.doPost(this, "http://study.app.example/" + "api/graduation/updateGraduationRegisterNew", map, new HttpRequestUtil.RequestCallback() {

                    @Override
                    public void onFail() {
                        hideWaitDialog();
                        Toast.makeText(GraduationRegisterActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideWaitDialog();
                        // parseListJson returns a map whose "bean" entry carries the status. A
                        // missing bean is treated like a failed registration.
                        Map<String, Object> infoMap = GraduationBean.parseListJson(response);
                        if (infoMap.get("bean") != null) {
                            GraduationBean registerInfo = (GraduationBean) infoMap.get("bean");
                            if (registerInfo.getMsgCode().equals("200")) {
                                Toast.makeText(GraduationRegisterActivity.this, "登记成功", Toast.LENGTH_SHORT).show();
                                // Set before showTab(2) so that refreshDelivery takes the tracking
                                // branch for the new waybill.
                                registered = true; //登记成功
                                showTab(2);

                            } else {
                                Toast.makeText(GraduationRegisterActivity.this, "登记失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(GraduationRegisterActivity.this, "登记失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
            }

        } else if (v.getId() == R.id.btn_send) {
            String email = et_email.getText().toString();
            // Empty input and malformed addresses are rejected locally, before any request is
            // made.
            if (StringUtils2.isEmpty(email)) {
                Toast.makeText(this, "请输入您的邮箱地址", Toast.LENGTH_SHORT).show();
            } else if (!StringUtils2.isEmail(email)) {
                Toast.makeText(this, "邮箱地址格式不正确", Toast.LENGTH_SHORT).show();
            } else {

                showWaitDialog();

                Map<String, String> map = new HashMap<>();
                map.put("email", email);
                map.put("studentId", ApiConfig.studentId);

                HttpRequestUtil.doPost(this, "http://study.app.example/" + "api/graduation/sendMail", map, new HttpRequestUtil.RequestCallback() {

                    @Override
                    public void onFail() {
                        hideWaitDialog();
                        Toast.makeText(GraduationRegisterActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideWaitDialog();
                        Map<String, Object> infoMap = GraduationBean.parseListJson(response);
                        if (infoMap.get("bean") != null) {
                            GraduationBean registerInfo = (GraduationBean) infoMap.get("bean");
                            if (registerInfo.getMsgCode().equals("200")) {
                                // On 200, the "data" entry holds the send result. Its state is
                                // parsed as an integer: 0 means the mail failed, and any other
                                // number means success.
                                GraduationBean graduationBean = (GraduationBean) infoMap.get("data");
                                Log.e("state----", ""+ graduationBean.getState()+" | ");
                                if(Integer.valueOf(graduationBean.getState()) == 0) { // 发送邮箱失败
                                    Toast.makeText(GraduationRegisterActivity.this, "发送到邮箱失败", Toast.LENGTH_SHORT).show();
                                } else {
                                    et_email.setText(""); // 清空输入框
                                    StringUtils2.hideKeyboard(GraduationRegisterActivity.this, et_deliveryNo.getWindowToken());
                                    StringUtils2.hideKeyboard(GraduationRegisterActivity.this, et_deliveryCompanyName.getWindowToken());
                                    Toast.makeText(GraduationRegisterActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(GraduationRegisterActivity.this, "发送到邮箱失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(GraduationRegisterActivity.this, "发送到邮箱失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
            }

        } else if (v.getId() == R.id.rl_deliverCompany) {

        } else if (v.getId() == R.id.et_deliveryCompanyName) {
            // The choices come from onCreateOptionsMenu turning expressList into items. Before a
            // courier list has arrived, only the inflated menu items appear.
            openOptionsMenu(); // 弹出选择框
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one item per courier in list order, with item id and order both set to the index.
        // The static menu resource is added after them, and a null list adds nothing.
        for (int i = 0; expressList!=null && i < expressList.size(); i++) {
            menu.add(Menu.NONE, i, i, expressList.get(i).getName());
        }
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.grad_express_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Selection is matched by title, not item id. If several couriers share a name, the last
        // match wins. A title with no match updates the text only and keeps the previous
        // companyName and companyNo.
        et_deliveryCompanyName.setText(item.getTitle());
        for (int i = 0; expressList!=null && i < expressList.size(); i++) {
            ExpressBean bean = expressList.get(i);
            if (bean.getName().equals(item.getTitle())) {
                companyNo = bean.getValue();
                companyName = bean.getName();
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
