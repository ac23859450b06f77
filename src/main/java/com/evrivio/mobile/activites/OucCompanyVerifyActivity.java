/*
 * Lets the user into the company splash screen only after a company-address check. The user types
 * into an address field, and the confirm button compares the entry with one fixed value. On a
 * match it saves a verified flag in preferences and opens OucCompanySplashActivity. A text watcher
 * recolours the confirm button as the field empties or fills. A city path also exists: a click on
 * the city label opens OucSelectCityActivity, and its result is stored in the shared selectedCity
 * and shown in shortened form, but setupListeners hides that label right after binding.
 */
package com.evrivio.mobile.activites;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.AppSession;
import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.evrivio.mobile.R;
import com.evrivio.mobile.utils.CustomerService;

public class OucCompanyVerifyActivity extends BaseActivity {

    @BindView(R.id.city)
    TextView mCity;
    @BindView(R.id.customer_service)
    LinearLayout mCustomerService;
    @BindView(R.id.title_container)
    FrameLayout mTitleContainer;
    @BindView(R.id.txt_hint)
    TextView mTxtHint;
    @BindView(R.id.edt_url)
    EditText mEdtUrl;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    /**
     * Read once when each instance is constructed, and always passed to the city picker in place
     * of the last selection.
     */
    private String defaultCity = AppSession.getInstance().getCity();
    /**
     * Static, so the last picked city outlives this activity instance and is shared by every
     * instance in the process; it starts from the session city when the class is first loaded.
     */
    private static  String selectedCity = AppSession.getInstance().getCity();

    private void setupListeners() {
        mEdtUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so clearing the field turns the button gray and typing
                // any character turns it blue; until the first edit the colour comes from the
                // layout.
                if (TextUtils.isEmpty(s.toString())) {
                    mBtnConfirm.setBackground(getResources().getDrawable(R.drawable.roundbackground_gray_btn));
                } else {
                    mBtnConfirm.setBackground(getResources().getDrawable(R.drawable.roundbackground_blue_btn));
                }
            }
        });

        // 隐藏城市按钮
        mCity.setVisibility(View.GONE);

    }

    /**
     * Shortens the name to fit: "ABC" becomes "AB", "ABCD" becomes "AB...", and one- or
     * two-character names stay whole; a null or empty name leaves the label as it was.
     */
    private void showCityName(String name) {
        if (!TextUtils.isEmpty(name)) {
            if (name.length() == 3) name = name.substring(0, 2);
            else if (name.length() > 3) name = name.substring(0, 2) + "...";
            mCity.setText(name);
        }
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an unmatched request code leaves selectedCity untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 城市选择返回
                case 11111:
                    selectedCity = data.getStringExtra("city");
                    showCityName(selectedCity);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.city, R.id.customer_service,R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city:
                OucSelectCityActivity.start(this, defaultCity);
                break;
            case R.id.customer_service:

                EventTracker.getInstance().onEvent("app_discovery_teacher_button");
                CustomerService.getInstance().startFqaActivity(this);

                break;
            case R.id.btn_confirm:
                if (TextUtils.isEmpty(mEdtUrl.getText().toString())) {
                    ToastTool.showToast("请输入企业网址", 2);
                } else {
                    // Compared case-insensitively but not trimmed, so "MCD" passes and " mcd"
                    // fails.
                    if (mEdtUrl.getText().toString().toLowerCase().equals("mcd")) {
                        // Records the verified state under the key isVerify; finish then removes
                        // this screen from the back stack behind the splash screen.
                        PreferencesUtils.putBoolean(getContext(),"isVerify",true);
                        startActivity(OucCompanySplashActivity.class);
                        finish();
                    }else {
                        ToastTool.showToast("请输入正确的企业网址", 0);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_company_verify);
        // Binding must come before setupListeners, which uses mEdtUrl, mBtnConfirm and mCity;
        // these fields are null until bind runs.
        ButterKnife.bind(this);
        setupListeners();
    }

}
