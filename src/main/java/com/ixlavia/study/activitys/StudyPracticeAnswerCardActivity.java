/*
 * Shows an answer card as a grid built from the "CheckList" list passed in by the caller. onCreate
 * binds the views, reads the list, sets the title, hides the submit button and fills the grid. The
 * close icon is the only action and it just finishes the screen.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class StudyPracticeAnswerCardActivity extends BaseActivity {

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
     * Stays an empty list when the intent has no extras, so the adapter still gets a list.
     */
    private List<StudyVideoTopicCheckedBean> checkedList = new ArrayList<>();


    /**
     * Handler for the close icon, wired up through the generated binding.
     */
    @OnClick({R.id.icon_colse})
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_exam_anser_card);

        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        ButterKnife.bind(this);

        // When extras exist, this replaces the default list with the "CheckList" extra.
        if (getIntent().getExtras() != null) {
            checkedList = getIntent().getExtras().getParcelableArrayList("CheckList");
        }

        initTitle();
        initGrid();

    }

    /**
     * The submit button is hidden, so the card is view-only.
     */
    private void initTitle() {
        title.setText("答题卡");
        submitBtn.setVisibility(View.GONE);
    }

    /**
     * The grid is built once from checkedList; later changes to the field are not shown.
     */
    private void initGrid(){
        AnswerCardAdapter adapter = new AnswerCardAdapter(getContext(),checkedList);
        ansGridView.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("练习答题卡");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("练习答题卡");
        MobclickAgent.onResume(this);
    }
}
