/*
 * Requests the photograph apply list over HTTP when created, and routes taps on its entries and
 * book buttons to other screens. onCreate binds the views, then loadStudentId sends a GET request.
 * The response is parsed with GraduationBean.parseListJson and its "data" entry is kept in
 * graduationInfo; a null parse result shows a toast and stops. The map entry opens
 * DiplomaPhotoCollectionMapActivity, each of the three book buttons opens GraduationPhotoActivity,
 * and the region and near-me entries do nothing.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.bean.GraduationBean;
import com.ixlavia.examservice.util.HttpRequestUtil;

import java.util.Map;

public class DiplomaPhotoCollectionPlaceActivity extends BaseRootActivity {

    private GraduationBean graduationInfo;

    @BindView(R.id.gradBookButton)
    Button gradBookButton;
    @BindView(R.id.gradBook2Button)
    Button gradBook2Button;
    @BindView(R.id.gradBook3Button)
    Button gradBook3Button;

    @BindView(R.id.regionLinearLayout)
    LinearLayout regionLinearLayout;

    @BindView(R.id.nearMeLinearLayout)
    LinearLayout nearMeLinearLayout;

    @BindView(R.id.mapLinearLayout)
    LinearLayout mapLinearLayout;

    public void loadStudentId() {
        String url = "http://study.campus.example/api/photograph/applyList";
        HttpRequestUtil.doGet(this, url, new HttpRequestUtil.RequestCallback() {
            @Override
            public void onSuccess(String response) {
                Log.e("请求成功", "" + response);
                Map<String, Object> result = GraduationBean.parseListJson(response);
                if (result != null) {
                    // The "data" entry is cast to GraduationBean, so the parse result must hold
                    // that type under this key.
                    graduationInfo = (GraduationBean) result.get("data");
                } else {
                    Toast.makeText(DiplomaPhotoCollectionPlaceActivity.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                Log.e("result", "" + graduationInfo);
                graduationInfo.getIsAppointment();
                graduationInfo.getType();
                graduationInfo.getPhotographName();

            }

            @Override
            public void onFail() {
                // Failure hides the wait dialog and shows a toast; the success path does not call
                // hideWaitDialog.
                hideWaitDialog();
                Toast.makeText(DiplomaPhotoCollectionPlaceActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        // Every bound view reaches this method, because the binding wires all six of them here, so
        // the branch is chosen only by view id.
        if (view.getId() == R.id.regionLinearLayout || view.getId() == R.id.nearMeLinearLayout) {
            // region and near-me entries have no action
        } else if (view.getId() == R.id.mapLinearLayout) {
            startActivity(new Intent(this, DiplomaPhotoCollectionMapActivity.class));
        } else if (view.getId() == R.id.gradBookButton) {
            startActivity(new Intent(this, GraduationPhotoActivity.class));
        } else if (view.getId() == R.id.gradBook2Button) {
            startActivity(new Intent(this, GraduationPhotoActivity.class));
        } else if (view.getId() == R.id.gradBook3Button) {
            startActivity(new Intent(this, GraduationPhotoActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grad_activity_diploma_photo_collection_place);
        ButterKnife.bind(this);

        // The request starts on every onCreate, including when the activity is recreated.
        loadStudentId();
    }
}
