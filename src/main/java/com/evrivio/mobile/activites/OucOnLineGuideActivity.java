/*
 * Shows a placeholder guide screen whose text is rendered from HTML. The activity is its own click
 * listener for the back button, the customer-service entry and an image that opens a
 * TeacherTrainBoxDialog. Views are looked up by hand in initViews after setContentView, with no
 * binding library, and a notice layout starts hidden.
 */
package com.evrivio.mobile.activites;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.utils.CustomerService;
import com.evrivio.mobile.widget.dialog.TeacherTrainBoxDialog;

public class OucOnLineGuideActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * One handler serves every view registered in initViews, and it chooses the action by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.customer_service:
                // Opens the FAQ screen through the CustomerService singleton, passing this
                // activity as the context.
                CustomerService.getInstance().startFqaActivity(OucOnLineGuideActivity.this);
                break;
            case R.id.iv_un_build:
                // The dialog is placed at the center with zero offsets before it is shown.
                TeacherTrainBoxDialog dialog = new TeacherTrainBoxDialog(this);
                dialog.showAtLocation(Gravity.CENTER, 0, 0);
                dialog.show();
                break;
            default:
                break;
        }
    }

    private LinearLayout backLayout;
    private LinearLayout customerServiceLayout;
    private ImageView unBuildImage;
    private RelativeLayout noticeLayout;
    private ImageView closeImage;

    private TextView buildingContext;

    /**
     * Must run after setContentView, because every findViewById here searches that layout.
     */
    private void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        unBuildImage = (ImageView) findViewById(R.id.iv_un_build);
        unBuildImage.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        buildingContext = (TextView) findViewById(R.id.tv_building_context);
        customerServiceLayout = (LinearLayout) findViewById(R.id.customer_service);
        customerServiceLayout.setOnClickListener(this);

        noticeLayout = (RelativeLayout) findViewById(R.id.rlay_notice);
        // The notice layout starts hidden, and noticeShown is set to match.
        noticeLayout.setVisibility(View.GONE);
        noticeShown = false;
        closeImage = (ImageView) findViewById(R.id.iv_close);
        closeImage.setOnClickListener(this);

        // Html.fromHtml renders &nbsp; as non-breaking spaces, so the leading indent survives, and
        // renders <br> as a line break.
        buildingContext.setText(Html.fromHtml("&nbsp;&nbsp;&nbsp;示例学堂研发团队正日以继夜&nbsp;&nbsp;&nbsp;<br>加紧研发，还请老师您多等几天"));
    }

    boolean noticeShown;

    /**
     * The layout is inflated before initViews looks up the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_guide);
        initViews();
    }
}
