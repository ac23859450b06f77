/*
 * Shows one notice passed in by the launching intent: its title, a friendly creation time, a fixed
 * author label, its content and, when attachments are present, an image grid. All fields are
 * filled once in onCreate after the views are bound, and the back layout just finishes the screen.
 */
package com.evrivio.mobile.activites.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.mobile.sns.utils.TimeHelper;
import com.ixlavia.mobile.sns.widget.GridViewNoScroll;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter2.TiebaPostAdapter;
import com.evrivio.mobile.bean.notice.NoticeDetailBean;

public class OucNoticeDetailActivity extends BaseActivity {

    @BindView(R.id.detail_title)
    TextView detail_title;
    @BindView(R.id.detail_time)
    TextView detail_time;
    @BindView(R.id.detail_author)
    TextView detail_author;
    @BindView(R.id.detail_content)
    TextView detail_content;
    @BindView(R.id.weibo_grid)
    GridViewNoScroll weibo_grid;

    private NoticeDetailBean notice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ouc_notice_detail);
        ButterKnife.bind(this);

        // The detail extra is required: if it is absent, the next line throws
        // NullPointerException, and a value of another type fails this cast.
        notice = (NoticeDetailBean) getIntent().getSerializableExtra("detail");
        detail_title.setText(notice.getTitle());
        detail_time.setText("时间："+ TimeHelper.friendlyTime(notice.getCreate_time()));
        detail_author.setText("发布者");
        detail_content.setText(notice.getContent());

        // The grid is bound only when the notice has at least one attachment; otherwise it keeps
        // its state from the layout.
        if (null != notice.getAttach_info() && notice.getAttach_info().size() > 0){
            TiebaPostAdapter.bindImageGrid(this,notice.getAttach_info(),weibo_grid);
        }
    }

    @OnClick({R.id.back_layout})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.back_layout:
                finish();
                break;
        }
    }

}
