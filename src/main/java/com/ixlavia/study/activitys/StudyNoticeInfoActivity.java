/*
 * Shows one notice, passed in by the list screen as the Parcelable extra noticeBean. onCreate
 * binds the views, sets the page title and then fills the title, rich-text content, author name
 * and publish time from the notice. Any field that is null or empty is skipped, so its view keeps
 * the text the layout gave it.
 */
package com.ixlavia.study.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyNoticeBean;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

public class StudyNoticeInfoActivity extends BaseActivity {

    @BindView(R.id.txt_title) TextView txtTitle;
    @BindView(R.id.txt_content) TextView txtContent;
    @BindView(R.id.txt_name) TextView txtName;
    @BindView(R.id.txt_type) TextView txtType;
    @BindView(R.id.txt_time) TextView txtTime;
    @BindView(R.id.back_layout) LinearLayout backLayout;
    @BindView(R.id.title) TextView title;

    /**
     * Assigned only when the extra really is a StudyNoticeBean.
     */
    private StudyNoticeBean notice;

    private void loadNotice() {
        if (getIntent() != null) {
            Intent i = getIntent();
            Parcelable parcelable = i.getParcelableExtra("noticeBean");
            // instanceof is false both for a missing extra and for another type, and in either
            // case notice is not assigned here.
            if (parcelable instanceof StudyNoticeBean) {
                notice = (StudyNoticeBean) parcelable;
            }
            // Each field is written only when it is non-null and non-empty. Otherwise the view
            // keeps its layout text.
            if (notice.getBULLETIN_TITLE() != null && notice.getBULLETIN_TITLE().length() != 0)
                txtTitle.setText(notice.getBULLETIN_TITLE());
            // The content is rendered through the RichText library rather than set as plain text.
            if (notice.getBULLETIN_CONTENT() != null && notice.getBULLETIN_CONTENT().length() != 0)
                RichText.from(notice.getBULLETIN_CONTENT()).into(txtContent);
            if (notice.getREALNAME() != null && notice.getREALNAME().length() != 0)
                txtName.setText(notice.getREALNAME());
            if (notice.getPUBLISH_DT() != null && notice.getPUBLISH_DT().length() != 0)
                txtTime.setText(notice.getPUBLISH_DT());
        }
    }

    /**
     * Bound to back_layout by id, and it closes the screen.
     */
    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_notice_info);
        ButterKnife.bind(this);

        // 沉浸式状态栏设置
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        title.setText("公告详情");

        // Runs after binding because it writes into the bound text views.
        loadNotice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the page start and resume in onResume, under the same page name.
        MobclickAgent.onPageEnd("公告详情");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("公告详情");
        MobclickAgent.onResume(this);
    }
}
