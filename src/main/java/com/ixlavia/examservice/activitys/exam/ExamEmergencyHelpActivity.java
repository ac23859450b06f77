/*
 * Emergency-help screen: onCreate requests the student's exam contact, and the contact button
 * opens the dialer with that contact's mobile number. The request result is stored in contact.
 * onClick ignores the button until a successful reply has supplied a "data" entry.
 */
package com.ixlavia.examservice.activitys.exam;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.config.ApiConfig;
import com.ixlavia.examservice.util.HttpRequestUtil;
import com.ixlavia.examservice.util.Logger;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.Map;

public class ExamEmergencyHelpActivity extends BaseRootActivity {


    /**
     * Written only by the success callback; it keeps its previous value when the reply has no
     * "data" entry.
     */
    ExamBean contact=null;

    /**
     * Empty body, so the call in onCreate has no effect.
     */
    private void loadStudentId(){

    }

    private void loadContact(){
        // The student id is read from ApiConfig when the request is built and appended straight
        // into the query string.
        String urlString = "http://api.exam-service.example/api/exam/list?studentId="+ ApiConfig.studentId+"&sid=0";
        HttpRequestUtil.doGet(this, urlString, new HttpRequestUtil.RequestCallback() {

            @Override
            public void onSuccess(String response) {
                Logger.logError("请求成功", ""+response);
                Map<String, Object> map = ExamBean.parseListJson(response);
                // A null parse result shows a toast, but a map without "data" leaves contact
                // unchanged with no message.
                if(map == null){
                    Toast.makeText(ExamEmergencyHelpActivity.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                }else{
                    if(map.get("data") != null){
                        contact = (ExamBean)map.get("data");
                    }
                }
            }

            @Override
            public void onFail() {
                hideWaitDialog();
                Toast.makeText(ExamEmergencyHelpActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.btn_contact})
    public void onClick(View view)
    {
        int id=view.getId();
        // contact stays null until the request has succeeded
        if(id == R.id.btn_contact && contact != null)
        {
            String tel = contact.getMobile();
            // An empty mobile number makes the tap do nothing, with no toast.
            if (!StringUtils2.isEmpty(tel)) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tel));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_emergency_help);
        // Views are bound before loadContact starts, so the button listener exists while the
        // request is in flight.
        ButterKnife.bind(this);

        setNavTitle("紧急求助");

        loadStudentId();
        loadContact();
    }
}
