/*
 * Lets the user choose a login role. The student entry opens `OucBjStudentLoginActivity`, the
 * teacher entry opens `OucBjTeacherLoginActivity`, and back simply closes the screen. Both role
 * choices also finish this screen, so Back from the chosen login screen does not return here.
 */
package com.evrivio.mobile.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.evrivio.mobile.R;

/**
 * 文件描述：登录账号类型界面
 */
public class OucLoginRoleSelectionActivity extends BaseActivity {

    @BindView(R.id.back_layout)
    LinearLayout     mBackLayout;
    @BindView(R.id.tv_title)
    TextView         mTvTitle;
    @BindView(R.id.title_bar)
    RelativeLayout   mTitleBar;
    @BindView(R.id.layout_student)
    LinearLayout     mLayoutStudent;
    @BindView(R.id.layout_teacher)
    LinearLayout     mLayoutTeacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_role_selection);
        // Must follow `setContentView` so the bound views and click handlers are found in the
        // inflated layout.
        ButterKnife.bind(this);


    }

    @OnClick({R.id.back_layout, R.id.layout_student, R.id.layout_teacher})
    public void onViewClicked(View view) {
        // Only the three ids in the annotation reach this switch; any other id would fall through
        // with no action.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.layout_student:
                startActivity(OucBjStudentLoginActivity.class);
                finish();
                break;
            case R.id.layout_teacher:
                startActivity(OucBjTeacherLoginActivity.class);
                finish();
                break;
        }
    }
}
