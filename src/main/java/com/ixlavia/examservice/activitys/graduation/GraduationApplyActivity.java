/*
 * Shows the graduation-apply screen and handles two buttons. The map button opens BaseMapActivity
 * with "title" and "address" extras, but only when a StringUtils2.isEmpty check passes. The
 * contact button opens the phone dialer with a fixed number in a new task. onCreate binds the
 * views, sets the title, then calls loadStudentId and loadData.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.activitys.map.BaseMapActivity;
import com.ixlavia.examservice.util.StringUtils2;

public class GraduationApplyActivity extends BaseRootActivity {
    private void loadStudentId() {
    }

    private void loadData() {
    }

    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.btn_map) {
            if (!StringUtils2.isEmpty("")) {
                Intent intent = new Intent(GraduationApplyActivity.this, BaseMapActivity.class);
                intent.putExtra("title", "领取地址");
                intent.putExtra("address", "");
                startActivity(intent);
            }
        } else if (view.getId() == R.id.btn_contact) {
            // ACTION_DIAL only fills the dialer with the number and the user still places the
            // call, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "10000000000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graduation_apply);
        ButterKnife.bind(this);
        setNavTitle("毕业申请");
        loadStudentId();
        loadData();
    }
}
