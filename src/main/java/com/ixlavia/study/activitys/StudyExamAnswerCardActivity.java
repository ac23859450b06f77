/*
 * Shows an exam answer sheet as a grid. The checked-state list and a show-answers flag come from
 * the intent, an AnswerCardAdapter renders the list, and taps become EventBus posts for whichever
 * screen is listening. Tapping a cell posts a StudyExamSkipEvent with its position and the submit
 * button posts StudyExamSubmitAnsEvent(true); both close this screen first. When answers are being
 * shown, the submit button is hidden.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.AnswerCardAdapter;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyExamSkipEvent;
import com.ixlavia.study.event.StudyExamSubmitAnsEvent;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudyExamAnswerCardActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon_colse)
    IconTextView iconColse;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.ansGridView)
    GridView ansGridView;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    /**
     * Starts empty for when no extras are passed; if the bundle exists but lacks CheckList,
     * getParcelableArrayList replaces it with null.
     */
    private List<StudyVideoTopicCheckedBean> checkList = new ArrayList<>();
    private boolean showAns;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_exam_anser_card);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {
            checkList = getIntent().getExtras().getParcelableArrayList("CheckList");
            // Defaults to false, which keeps the submit button visible.
            showAns = getIntent().getExtras().getBoolean("isShowAns",false);
        }
        initViews();
        // initViews runs first so the submit button is set before the grid appears; both need the
        // values read above.
        initAnswerGrid();
    }

    private void initViews() {
        title.setText("答题卡");
        if (showAns) {
            submitBtn.setVisibility(View.GONE);
        }
    }

    private void initAnswerGrid() {
        AnswerCardAdapter cardAdapter = new AnswerCardAdapter(getContext(), checkList);
        ansGridView.setAdapter(cardAdapter);
        ansGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // finish only schedules the close, so the post below still runs in this call.
                finish();
                // The position is the zero-based cell index, so tapping the third cell posts 2.
                StudyExamSkipEvent event = new StudyExamSkipEvent(position);
                EventBus.getDefault().post(event);
            }
        });
    }

    @OnClick({R.id.icon_colse, R.id.submitBtn})
    public void onClick(View v) {
        if (v.getId() == R.id.icon_colse) {
            finish();
        } else if (v.getId() == R.id.submitBtn) {
            // As with a cell tap, the screen closes and then the submit request is posted for a
            // listener to act on.
            finish();
            StudyExamSubmitAnsEvent submitAnsEvent = new StudyExamSubmitAnsEvent(true);
            EventBus.getDefault().post(submitAnsEvent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("测验答题卡");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("测验答题卡");
        MobclickAgent.onPause(this);
    }
}
