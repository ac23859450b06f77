/*
 * Shows the student's current exam-point booking, if there is one, and opens OucOrderStartActivity
 * to create or change it. initViews reads the booked point and the batch code from the intent and
 * fills the labels. btn_order passes both on with type "have" or "noHave", and the help link opens
 * OucQuestionActivity. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy, so a successful save on the start screen, which posts OucOrderStartSaveEvent, closes
 * this screen as well.
 */
package com.evrivio.mobile.activites;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucOrderPOINTLISTBean;
import com.evrivio.mobile.event.OucOrderStartSaveEvent;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OucOrderTestingActivity extends BaseActivity {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.changeaccount)
    TextView changeaccount;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_order)
    Button btnOrder;
    /**
     * Null means there is no booking; this decides the button text and the type passed to the
     * start screen.
     */
    private OucOrderPOINTLISTBean selectedPoint;
    /**
     * Forwarded unchanged to the start screen as EXAM_BATCH_CODE.
     */
    private String examBatchCode = "";

    private void initViews(){
        title.setText("预约考点");
        changeaccount.setText("帮助");
        selectedPoint = getIntent().getParcelableExtra("OucOrderPOINTLISTBean");
        examBatchCode = getIntent().getStringExtra("EXAM_BATCH_CODE");
        // Without a point, the labels and the button keep their layout text.
        if(selectedPoint != null){
            tvYear.setText(selectedPoint.getTERM_NAME());
            tvName.setText(selectedPoint.getPOINT_NAME());
            tvArea.setText(selectedPoint.getAREA_NAME());
            tvAddress.setText(selectedPoint.getADDRESS());
            btnOrder.setText("修改预约");
        }
    }

    @OnClick({R.id.back_layout, R.id.btn_order,R.id.changeaccount})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.btn_order:
                // "have" makes the start screen prefill the city and address and parse the
                // province and city from AREA_NAME.
                if(selectedPoint != null){
                    Intent intent = new Intent(OucOrderTestingActivity.this, OucOrderStartActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("OucOrderPOINTLISTBean", selectedPoint);
                    intent.putExtras(bundle);
                    intent.putExtra("type","have");
                    intent.putExtra("EXAM_BATCH_CODE",examBatchCode);
                    startActivity(intent);
                }else {
                    // Here the parcelable put is null, so the start screen reads no point and
                    // starts with empty fields.
                    Intent intent = new Intent(getContext(), OucOrderStartActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("OucOrderPOINTLISTBean", selectedPoint);
                    intent.putExtra("type","noHave");
                    intent.putExtra("EXAM_BATCH_CODE",examBatchCode);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.changeaccount:
                startActivity(new Intent(OucOrderTestingActivity.this, OucQuestionActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_testing);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Registration must be paired with the unregister in onDestroy, otherwise EventBus keeps a
        // reference to the finished activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called when the start screen reports a successful save, so the user returns past this screen
     * as well.
     */
    @Subscribe
    public void onEvent(OucOrderStartSaveEvent event){
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page timing that onResume started under the same page name.
        MobclickAgent.onPageEnd("预约考点");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics page timing; it is paired with onPageEnd in onPause.
        MobclickAgent.onPageStart("预约考点");
        MobclickAgent.onResume(this);
    }
}
