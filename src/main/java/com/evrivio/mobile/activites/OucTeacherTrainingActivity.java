/*
 * Shows a placeholder training screen with a fixed message. initViews looks up each view by id,
 * hides the notice layout and registers this activity as the click listener. onClick switches on
 * the view id: back finishes, the image opens a TeacherTrainBoxDialog at the centre, and the
 * service view opens the FAQ screen through the CustomerService singleton.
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

public class OucTeacherTrainingActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout backLayout;
    private ImageView unBuildImage;
    private ImageView closeImage;
    private RelativeLayout noticeLayout;
    private LinearLayout serviceLayout;
    private TextView buildingText;
    boolean noticeShown;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_training);
        initViews();
    }

    private void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        unBuildImage = (ImageView) findViewById(R.id.iv_un_build);
        unBuildImage.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        noticeLayout = (RelativeLayout) findViewById(R.id.rlay_notice);
        // The notice layout starts hidden; nothing in this class shows it again.
        noticeLayout.setVisibility(View.GONE);
        serviceLayout = (LinearLayout) findViewById(R.id.customer_service);
        serviceLayout.setOnClickListener(this);
        noticeShown =false;
        closeImage = (ImageView) findViewById(R.id.iv_close);
        closeImage.setOnClickListener(this);
        buildingText = (TextView) findViewById(R.id.tv_building_context);
        // Html.fromHtml turns each &nbsp; into a non-breaking space and <br> into a line break,
        // keeping the padding around the first line.
        buildingText.setText(Html.fromHtml("&nbsp;&nbsp;&nbsp;国开在线研发团队正日以继夜&nbsp;&nbsp;&nbsp;<br>加紧研发，还请老师您多等几天"));
    }

    @Override
    public void onClick(View view) {
        // One listener serves every registered view, and a view id with no case here does nothing.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.iv_un_build:
                TeacherTrainBoxDialog dialog = new TeacherTrainBoxDialog(this);
                // The dialog is placed at the centre with zero offsets before it is shown.
                dialog.showAtLocation(Gravity.CENTER,0,0);
                dialog.show();
                break;
            case R.id.customer_service:
                CustomerService.getInstance().startFqaActivity(this);
                break;

        }
    }
}
