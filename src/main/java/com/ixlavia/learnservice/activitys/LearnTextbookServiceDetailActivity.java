/*
 * Shows one textbook term's course list passed in through an Intent, and links to an address
 * screen. initViews reads the parcelable extra, sets the title to its term name and loads its
 * courses into the adapter; no network request is made. The back button closes the screen, and the
 * confirm-address button opens LearnAddressActivity with the shared LearnConstants.studentId.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.TeacherBookCourseAdapter;
import com.ixlavia.learnservice.bean.OucCTeacherBookDataBean;
import com.jaeger.library.StatusBarUtil;

public class LearnTextbookServiceDetailActivity extends BaseActivity {
    private TeacherBookCourseAdapter adapter;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_confirm_address)
    TextView tvConfirmAddress;
    private OucCTeacherBookDataBean teacherBook;

    private void initViews() {
        // This is null when the extra is missing; the title then stays as laid out and the list
        // shows its empty view.
        this.teacherBook = (OucCTeacherBookDataBean) getIntent().getParcelableExtra("OucCTeacherBookDataBean");
        this.adapter = new TeacherBookCourseAdapter();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        View emptyView = View.inflate(getContext(), R.layout.learn_empty_view, null);
        // The empty view is set before any data, so an absent or empty course list shows it
        // instead of a blank list.
        this.adapter.setEmptyView(emptyView);
        this.recyclerView.setAdapter(this.adapter);
        if (this.teacherBook != null) {
            this.title.setText(this.teacherBook.getTermName());
            if (this.teacherBook.getCourses() != null && this.teacherBook.getCourses().size() > 0) {
                this.adapter.setNewData(this.teacherBook.getCourses());
            }
        }
    }

    @OnClick({R.id.back_layout, R.id.tv_confirm_address})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        }
        if (view.getId() == R.id.tv_confirm_address) {
            Intent intent = new Intent(getContext(), LearnAddressActivity.class);
            // The student id is read from the static LearnConstants field, not from this screen's
            // Intent, so whatever value that field holds at click time is sent.
            intent.putExtra("studentId", LearnConstants.studentId);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_textbook_service_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        initViews();
    }
}
