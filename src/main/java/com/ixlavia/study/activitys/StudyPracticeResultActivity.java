/*
 * Shows the outcome of a finished practice as two answer-card grids: answers with a non-empty
 * CATCH_POINT go to rightGridView, and all others go to warnGridView. Data comes from the
 * launching intent, or from PracticeLoadPresenter when isCallApi is true; the presenter calls back
 * showPractice. Both routes end in loadResultLists. The ids and flags read in onCreate are kept in
 * fields and passed on unchanged when the user opens the answer review or starts the practice
 * again. The wait dialog is created on the first showLoading and reused after that.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CustomGridView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.AnswerCardAdapter2;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyPracticeBean;
import com.ixlavia.study.bean.StudyPracticeSubmitBean;
import com.ixlavia.study.bean.StudyTopicInfoMapBean;
import com.ixlavia.study.presenter.practice.PracticeLoadPresenter;
import com.ixlavia.study.presenter.practice.PracticeLoadView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StudyPracticeResultActivity extends MvpActivity implements PracticeLoadView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightGridView)
    CustomGridView rightGridView;
    @BindView(R.id.warnGridView)
    CustomGridView warnGridView;
    @BindView(R.id.seeanlsBtn)
    Button seeanlsBtn;
    @BindView(R.id.doaginBtn)
    Button doaginBtn;

    /**
     * Holds the RESULT map and the per-type topic lists; it stays null until it is set from the
     * intent or by showPractice.
     */
    private StudyPracticeBean practiceBean;
    /**
     * Composite topics whose sub-topics are numbered after every plain topic list.
     */
    private ArrayList<StudyIntegratedBean> integratedList;
    private WaitDialog waitDialog;

    /**
     * Read from the intent extras in onCreate and forwarded in both outgoing bundles; each stays
     * null, or 0 for openType, when the intent has no extras.
     */
    private String actId;
    private String taskId;
    private String actType;
    private int openType = 0;
    private String pageTitle;
    private String progress;

    /**
     * Three views share this handler, and it picks the action by view id.
     */
    @OnClick({R.id.back_layout, R.id.seeanlsBtn, R.id.doaginBtn})
    public void onClick(View view) {

        if (view.getId() == R.id.back_layout) {
            this.finish();
        } else if (view.getId() == R.id.seeanlsBtn) {

            // The review bundle differs from the retry bundle only in its target screen and in
            // carrying isShowAns true where the retry bundle carries DoAgain "Y".
            Bundle bundle = new Bundle();
            bundle.putParcelable("StudyPracticeBean", practiceBean);
            bundle.putParcelableArrayList("IntegratedList", integratedList);
            bundle.putString("ActId", actId);
            bundle.putString("TaskId", taskId);
            bundle.putString("ActType", actType);
            bundle.putInt("OpenType", openType);
            bundle.putString("Title", pageTitle);
            bundle.putBoolean("isShowAns", true);
            bundle.putString("Progress", progress);

            startActivity(StudyPracticeDoActivity.class, bundle);
            // Finishing after the launch removes this screen from the back stack, so Back from the
            // next screen does not return here.
            this.finish();

        } else if (view.getId() == R.id.doaginBtn) {

            Bundle bundle = new Bundle();

            bundle.putParcelable("StudyPracticeBean", practiceBean);
            bundle.putParcelableArrayList("IntegratedList", integratedList);
            bundle.putString("ActId", actId);
            bundle.putString("TaskId", taskId);
            bundle.putString("ActType", actType);
            bundle.putInt("OpenType", openType);
            bundle.putString("Title", pageTitle);
            bundle.putString("Progress", progress);
            bundle.putString("DoAgain", "Y");

            // Retry goes to StudyPracticeActivity instead of StudyPracticeDoActivity, with the
            // same ids and data.
            startActivity(StudyPracticeActivity.class, bundle);
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_practice_result);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);

        // Without extras nothing is loaded and neither grid gets an adapter; only the title is
        // set.
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            actType = getIntent().getExtras().getString("ActType");
            // getInt returns 0 for a missing key, which matches the field's default.
            openType = getIntent().getExtras().getInt("OpenType");
            pageTitle = getIntent().getExtras().getString("Title");
            progress = getIntent().getExtras().getString("Progress");

            // When isCallApi is true, the result is fetched by actId and taskId and any practice
            // data in the intent is ignored; otherwise the beans passed in are used straight away.
            if (getIntent().getExtras().getBoolean("isCallApi", false)) {
                ((PracticeLoadPresenter) mvpPresenter).loadPractice(actId, taskId, null);
            } else {
                practiceBean = getIntent().getExtras().getParcelable("StudyPracticeBean");
                integratedList = getIntent().getExtras().getParcelableArrayList("IntegratedList");
                loadResultLists();
            }
        }
        initTitle();
    }


    private void initTitle() {
        title.setText("练习结果");
    }


    /**
     * Walks the topic lists in a fixed order: radio, whether, checkbox, question, fill, pull, then
     * each integrated bean's sub-topics. For each topic it looks up the QASTORE_ID in RESULT and
     * gives each matched answer the next running index. Topics missing from RESULT get no index,
     * so the indexes stay contiguous. Example: radio topics A and B plus whether topic C, with
     * only A and C in RESULT, give A index 0 and C index 1, and B appears in neither grid.
     */
    private void loadResultLists() {

        List<StudyPracticeSubmitBean> rightList = new ArrayList<>();
        List<StudyPracticeSubmitBean> warnList = new ArrayList<>();

        // If RESULT is null or empty, no list is built and neither grid gets an adapter.
        if (practiceBean != null && practiceBean.getRESULT() != null && practiceBean.getRESULT().size() > 0) {
            Map<String, StudyPracticeSubmitBean> resultMap = practiceBean.getRESULT();

            List<StudyTopicInfoMapBean> radioList = practiceBean.getRadioList();

            // indexNum carries across every list, so an index is the position among all answered
            // topics in the practice, not within one topic type.
            int indexNum = 0;

            if (radioList != null && radioList.size() != 0) {
                for (StudyTopicInfoMapBean mapBean : radioList) {

                    if (resultMap.containsKey(mapBean.getMap().getQASTORE_ID())) {

                        StudyPracticeSubmitBean bean = resultMap.get(mapBean.getMap().getQASTORE_ID());
                        // setIndex changes the bean stored in RESULT itself, so the practiceBean
                        // forwarded by the review and retry buttons carries these indexes.
                        bean.setIndex(indexNum);
                        indexNum++;

                        // A null or empty CATCH_POINT sends the answer to the warn list; any other
                        // value sends it to the right list.
                        if (!TextUtils.isEmpty(bean.getCATCH_POINT())) {
                            rightList.add(bean);
                        } else {
                            warnList.add(bean);
                        }
                    }
                }

            }

            List<StudyTopicInfoMapBean> whetherList = practiceBean.getWhetherList();
            if (whetherList != null && whetherList.size() != 0) {
                for (StudyTopicInfoMapBean mapBean : whetherList) {

                    if (resultMap.containsKey(mapBean.getMap().getQASTORE_ID())) {

                        StudyPracticeSubmitBean bean = resultMap.get(mapBean.getMap().getQASTORE_ID());
                        bean.setIndex(indexNum);
                        indexNum++;

                        if (!TextUtils.isEmpty(bean.getCATCH_POINT())) {
                            rightList.add(bean);
                        } else {
                            warnList.add(bean);
                        }
                    }
                }
            }

            List<StudyTopicInfoMapBean> checkBoxList = practiceBean.getCheckBoxList();
            if (checkBoxList != null && checkBoxList.size() != 0) {
                for (StudyTopicInfoMapBean mapBean : checkBoxList) {

                    if (resultMap.containsKey(mapBean.getMap().getQASTORE_ID())) {

                        StudyPracticeSubmitBean bean = resultMap.get(mapBean.getMap().getQASTORE_ID());
                        bean.setIndex(indexNum);
                        indexNum++;

                        if (!TextUtils.isEmpty(bean.getCATCH_POINT())) {
                            rightList.add(bean);
                        } else {
                            warnList.add(bean);
                        }
                    }
                }
            }

            List<StudyTopicInfoMapBean> questionList = practiceBean.getQuestionList();
            if (questionList != null && questionList.size() != 0) {
                for (StudyTopicInfoMapBean mapBean : questionList) {
                    if (resultMap.containsKey(mapBean.getMap().getQASTORE_ID())) {

                        StudyPracticeSubmitBean bean = resultMap.get(mapBean.getMap().getQASTORE_ID());
                        bean.setIndex(indexNum);
                        indexNum++;

                        if (!TextUtils.isEmpty(bean.getCATCH_POINT())) {
                            rightList.add(bean);
                        } else {
                            warnList.add(bean);
                        }
                    }
                }
            }

            List<StudyTopicInfoMapBean> fillList = practiceBean.getFillList();
            if (fillList != null && fillList.size() != 0) {
                for (StudyTopicInfoMapBean mapBean : fillList) {
                    if (resultMap.containsKey(mapBean.getMap().getQASTORE_ID())) {

                        StudyPracticeSubmitBean bean = resultMap.get(mapBean.getMap().getQASTORE_ID());
                        bean.setIndex(indexNum);
                        indexNum++;

                        if (!TextUtils.isEmpty(bean.getCATCH_POINT())) {
                            rightList.add(bean);
                        } else {
                            warnList.add(bean);
                        }
                    }
                }
            }

            List<StudyTopicInfoMapBean> pullList = practiceBean.getPullList();
            if (pullList != null && pullList.size() != 0) {
                for (StudyTopicInfoMapBean mapBean : pullList) {
                    if (resultMap.containsKey(mapBean.getMap().getQASTORE_ID())) {

                        StudyPracticeSubmitBean bean = resultMap.get(mapBean.getMap().getQASTORE_ID());
                        bean.setIndex(indexNum);
                        indexNum++;

                        if (!TextUtils.isEmpty(bean.getCATCH_POINT())) {
                            rightList.add(bean);
                        } else {
                            warnList.add(bean);
                        }
                    }
                }
            }

            if (integratedList != null && integratedList.size() != 0) {

                for (StudyIntegratedBean integratedBean : integratedList) {
                    ArrayList<StudyTopicInfoMapBean> subTopicList = integratedBean.getSubTopicList();
                    // Integrated beans with no sub-topics are skipped and use up no index.
                    if (subTopicList == null || subTopicList.size() == 0) {
                        continue;
                    }
                    // Sub-topics use the same lookup, indexing and split as the plain lists,
                    // continuing from the last plain index.
                    for (int i = 0; i < subTopicList.size(); i++) {
                        if (resultMap.containsKey(subTopicList.get(i).getMap().getQASTORE_ID())) {


                            StudyPracticeSubmitBean bean = resultMap.get(subTopicList.get(i).getMap().getQASTORE_ID());
                            bean.setIndex(indexNum);
                            indexNum++;

                            if (!TextUtils.isEmpty(bean.getCATCH_POINT())) {
                                rightList.add(bean);
                            } else {
                                warnList.add(bean);
                            }
                        }
                    }
                }
            }

            // Both adapters are set even when a list is empty, so a practice with every answer
            // right shows an empty warn grid.
            AnswerCardAdapter2 rightCardAdapter = new AnswerCardAdapter2(getContext(), rightList);
            rightGridView.setAdapter(rightCardAdapter);

            AnswerCardAdapter2 warnCardAdapter = new AnswerCardAdapter2(getContext(), warnList);
            warnGridView.setAdapter(warnCardAdapter);
        }


    }

    @Override
    public void showPractice(StudyPracticeBean practiceBean, ArrayList<StudyIntegratedBean> integratedList) {
        this.practiceBean = practiceBean;
        this.integratedList = integratedList;
        loadResultLists();
    }

    @Override
    public void getDataFail(String msg) {
        // A failed load only shows the message; the grids stay without adapters.
        ToastTool.showToast(msg, 0);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The same page name is used in onResume so the analytics start and end events pair up.
        MobclickAgent.onPageEnd("练习结果");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("练习结果");
        MobclickAgent.onResume(this);
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused; touches outside it do not cancel it while loading.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so a hide before any show does
        // nothing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * The cast of mvpPresenter in onCreate expects a PracticeLoadPresenter, so this has to keep
     * returning that type.
     */
    protected PracticeLoadPresenter newPresenter() {
        return new PracticeLoadPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }
}
