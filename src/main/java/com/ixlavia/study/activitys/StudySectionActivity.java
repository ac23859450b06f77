/*
 * Shows one course's chapters and teaching activities as a list, lets the user open an activity or
 * resume the last one studied, and shows the course score and progress taken from intent extras.
 * loadTaskIdAndSections asks the presenter for the sections of the TaskId extra. The showSection
 * callback flattens chapters into header and activity rows, rebuilds the adapter and then requests
 * progress. showProgress hands completion records to the adapter and redraws the "last studied"
 * banner from preferences keyed by task id. Pull-to-refresh and StudyRefreshEvent repeat the load,
 * and the event also makes finish post StudyCourseRefreshEvent.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.androidbase.widget.progresslayout.ProgressLayout;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyCourseAdapter;
import com.ixlavia.study.api.section.SectionProgressPresenter;
import com.ixlavia.study.api.section.SectionProgressView;
import com.ixlavia.study.bean.StudyActCompletionBean;
import com.ixlavia.study.bean.StudyProgressBean;
import com.ixlavia.study.bean.StudySectionActBean;
import com.ixlavia.study.bean.StudySectionBean;
import com.ixlavia.study.bean.StudySectionItemBean;
import com.ixlavia.study.event.StudyCourseRefreshEvent;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.ui.StudyActivityLauncher;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the SectionProgressView for the SectionProgressPresenter it creates, so presenter
 * results come back through showSection, showProgress, showLoading, hideLoading and getDataFail.
 */
public class StudySectionActivity extends MvpActivity implements SwipeRefreshLayout.OnRefreshListener, SectionProgressView {

    @BindView(R.id.courseTitle)
    TextView courseTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.btn_more)
    IconTextView btnMore;
    @BindView(R.id.btn_download)
    IconTextView btnDownload;

    private StudyCourseAdapter sectionAdapter;
    /**
     * Holds the last non-null section result; showSectionList reads its task name and the menu's
     * intro entry reads its study target, so it stays null until the first successful load.
     */
    private StudySectionBean sectionBean;//课程章节
    /**
     * Each stub stays null until it is inflated once; a ViewStub can only be inflated a single
     * time, so these fields guard against a second inflate.
     */
    private ViewStub chapterProgressStub, chapterItemProgressStub;
    private RelativeLayout lastStudyLayout;
    private TextView learnWhereTitle;
    private ProgressLayout progressLayout;

    private WaitDialog waitDialog;

    /**
     * Read from the "TaskId" extra on every load and passed to the presenter, the comment page,
     * the offline cache page and the preference keys.
     */
    private String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_section);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        // Registered before the first load so a StudyRefreshEvent posted at any point while the
        // screen exists triggers a reload; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Does nothing if mvpPresenter is still null at this point, because loadTaskIdAndSections
        // checks for that.
        loadTaskIdAndSections();
        setupChapterProgress();
        taskId = getIntent().getExtras().getString("TaskId");

    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so clearing the adapter and reloading can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyRefreshEvent event) {
        if (sectionAdapter != null) {
            sectionAdapter.clearData();
        }
        loadTaskIdAndSections();
        // Remembered so that finish tells the course list to refresh as well.
        courseRefreshNeeded=true;
    }


    /**
     * 显示更多浮框
     *
     * @param view
     */
    private void showMoreMenu(View view) {
        // Inflated without a parent; the PopupWindow below supplies WRAP_CONTENT for both sizes.
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.study_course_more, null);
        // The final true makes the popup focusable, so it takes key and touch input until it is
        // dismissed.
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is what lets a PopupWindow close on an outside touch on older
        // Android releases.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        popupWindow.showAsDropDown(view, 0, 20);

        LinearLayout intro = (LinearLayout) popView.findViewById(R.id.llayout_intro);
        LinearLayout comment = (LinearLayout) popView.findViewById(R.id.llayout_comment);

        intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any section has loaded, tapping intro only closes the popup; a loaded
                // course with an empty study target shows a toast instead of opening the intro
                // page.
                if (sectionBean != null) {
                    if (!TextUtils.isEmpty(sectionBean.getSTUDY_TARGET())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("intro", sectionBean.getSTUDY_TARGET());
                        startActivity(StudyCourseInfoActivity.class, bundle);
                    } else {
                        ToastTool.showToast("暂无课程简介", 2);
                    }
                }
                popupWindow.dismiss();
            }
        });

        comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current taskId, which may still be null if no load has read the
                // extra.
                Bundle bundle = new Bundle();
                bundle.putString("TaskId", taskId);
                startActivity(StudyCourseCommentActivity.class, bundle);
                popupWindow.dismiss();
            }
        });

    }


    /**
     * 显示课程中章节及学习教学活动
     *
     * @param studySectionActBeen
     */
    private void showSectionList(List<StudySectionActBean> studySectionActBeen) {

        // sectionBean is non-null here because showSection assigns it just before calling this
        // method.
        courseTitle.setText(sectionBean.getTASK_NAME());

        DividerLine divider = new DividerLine(DividerLine.VERTICAL);
        divider.setSize(1);
        divider.setColor(0xFFDDDDDD);
        // The decoration is added only while no adapter exists, that is on the first build; later
        // reloads make a new adapter but reuse the same single divider.
        if (sectionAdapter == null) {
            recyclerView.addItemDecoration(divider);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A fresh adapter on every load drops any completions set earlier, which is why
        // showSection requests progress again afterwards.
        sectionAdapter = new StudyCourseAdapter(studySectionActBeen);
        recyclerView.setAdapter(sectionAdapter);
        sectionAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Only clicks whose view id is rl_course_item open an activity; clicks on any
                // other view are ignored.
                if (view.getId() == R.id.rl_course_item) {
                    StudySectionActBean con = (StudySectionActBean) sectionAdapter.getItem(i);
                    // Completions are matched by ACT_ID; null means progress has not arrived yet
                    // or has no entry for this activity, so the user is told to pull to refresh.
                    StudyActCompletionBean completion = sectionAdapter.findCompletion(con.getACT_ID());

                    // The visit is recorded under code "C003" with the app version before the
                    // activity is launched with its pro_over value.
                    if (completion != null) {
                        ((SectionProgressPresenter) mvpPresenter).saveProgress(con.getACT_ID(), con.getACT_NAME(), "教学活动页", OptionLetters.STUDY_MODULE, "C003", PhoneInfomation.getAppVersion(getApplicationContext()) + "");
                        StudyActivityLauncher studyActivityLauncher = new StudyActivityLauncher();
                        studyActivityLauncher.launchActivity(getContext(), con.getACT_NAME(), con.getACT_ID(), taskId, con.getACT_TYPE_ID(), con.getACT_TYPE_NAME(), completion.getPro_over(),1);
                    } else {
                        ToastTool.showToast("课程进度加载失败,请尝试下拉刷新", 2);
                    }
                    // Runs whether or not the launch happened, redrawing the banner from the
                    // values now in preferences.
                    showLastStudyProgress();
                }
            }
        });

        ((SectionProgressPresenter) mvpPresenter).saveProgress(taskId, sectionBean.getTASK_NAME(), "课程章节页", OptionLetters.STUDY_MODULE, "C002", PhoneInfomation.getAppVersion(getApplicationContext()) + "");

    }


    /**
     * 显示课程学习进度
     */
    private void setupChapterProgress() {
        refresh.setColorSchemeColors(Color.parseColor("#0177d9"));
        refresh.setOnRefreshListener(this);

        // "MustAct" must be a numeric string: Integer.parseInt throws NumberFormatException for
        // null or non-numeric text. The score banner appears only when the value is above zero,
        // for example "2" shows it and "0" hides it.
        if (Integer.parseInt(getIntent().getExtras().getString("MustAct")) > 0) {
            if (chapterProgressStub == null) {
                chapterProgressStub = (ViewStub) findViewById(R.id.chapterprogress);
                View inflater = chapterProgressStub.inflate();

                TextView totalSocre = (TextView) inflater.findViewById(R.id.totalSocre);
                TextView socre = (TextView) inflater.findViewById(R.id.socre);
                TextView schedule = (TextView) inflater.findViewById(R.id.schedule);

                String totalSocreStr = getIntent().getExtras().getString("TotalSocre");
                // A missing or empty extra is shown as "0".
                if (!TextUtils.isEmpty(totalSocreStr)) {
                    totalSocre.setText(totalSocreStr);
                } else {
                    totalSocre.setText("0");
                }

                String socreStr = getIntent().getExtras().getString("Socre");
                if (!TextUtils.isEmpty(socreStr)) {
                    socre.setText(socreStr);
                } else {
                    socre.setText("0");
                }

                // "Y" maps to 100%, "N" to 0%, and any other non-empty text gets a percent sign
                // appended, so "45" becomes "45%".
                String scheduleStr = getIntent().getExtras().getString("ProOver");
                if (!TextUtils.isEmpty(scheduleStr)) {
                    if (scheduleStr.equals("Y")) {
                        schedule.setText("100%");
                    } else if (scheduleStr.equals("N")) {
                        schedule.setText("0%");
                    } else {
                        schedule.setText(scheduleStr + "%");
                    }
                } else {
                    schedule.setText("0%");
                }
            }
        }

    }

    /**
     * 获取课程Id，并加载课程2级菜单
     */
    private void loadTaskIdAndSections() {
        // Re-reads the extra on every call, so a refresh always reloads the course the screen was
        // opened for.
        taskId = getIntent().getExtras().getString("TaskId");

        // With no presenter the load is skipped silently, and the refresh spinner is not stopped.
        if (mvpPresenter != null) {
            ((SectionProgressPresenter) mvpPresenter).loadSections(taskId);
        }

    }

    /**
     * 显示最近学到进度
     */
    private void showLastStudyProgress() {
        // Without an adapter there are no completions to match the stored activity against.
        if (sectionAdapter == null) {
            return;
        }
        // Each preference key is a field name followed by the task id, so for taskId "T1" the keys
        // are "ActIdT1" and "ActNameT1".
        final String ActId = PreferencesUtils.getString(getContext(), "ActId" + taskId);
        final String ActName = PreferencesUtils.getString(getContext(), "ActName" + taskId);
        // The banner is shown or updated only when the stored activity has a completion record in
        // the current adapter.
        StudyActCompletionBean completionBean = sectionAdapter.findCompletion(ActId);

        if (completionBean != null) {
            final String proOver = completionBean.getPro_over();
            if (ActName != null) {
                // Inflated on the first successful match; later calls reuse the same views and
                // only update their contents.
                if (chapterItemProgressStub == null) {
                    chapterItemProgressStub = (ViewStub) findViewById(R.id.chapteritem_progress);
                    View inflater = chapterItemProgressStub.inflate();
                    lastStudyLayout = (RelativeLayout) inflater.findViewById(R.id.lastStudyLayout);
                    progressLayout = (ProgressLayout) inflater.findViewById(R.id.progressLayout);
                    progressLayout.setMaxProgress(100);
                    learnWhereTitle = (TextView) inflater.findViewById(R.id.learnWhereTitle);
                }

                learnWhereTitle.setText("上次学到:" + ActName);

                // "Y" gives 100, "N" or "" gives 0, and any other value goes through
                // Integer.parseInt, so "60" gives 60 and non-numeric text throws
                // NumberFormatException.
                if (proOver != null) {
                    if (proOver.equals("Y")) {
                        progressLayout.setCurrentProgress(100);
                    } else if (proOver.equals("N")) {
                        progressLayout.setCurrentProgress(0);
                    } else if (proOver.equals("")) {
                        progressLayout.setCurrentProgress(0);
                    } else {
                        progressLayout.setCurrentProgress(Integer.parseInt(proOver));
                    }
                }

                // Replaced on every call, so the listener always uses the ActName, ActId and
                // proOver from the latest match.
                lastStudyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // These three values are read when the banner is clicked rather than when
                        // it is drawn, so they reflect whatever is stored at that moment.
                        String ActType = PreferencesUtils.getString(getContext(), "ActType" + taskId);
                        String TaskId = PreferencesUtils.getString(getContext(), "TaskId" + taskId);
                        String Title = PreferencesUtils.getString(getContext(), "Title" + taskId);

                        StudyActivityLauncher studyActivityLauncher = new StudyActivityLauncher();
                        studyActivityLauncher.launchActivity(getContext(), ActName, ActId, TaskId, ActType, Title, proOver,1);

                    }
                });
            }
        }


    }

    @Override
    public void onRefresh() {
        // Clears the list first so stale rows disappear while the reload runs; showSection stops
        // the spinner when the result arrives.
        if (sectionAdapter != null) {
            sectionAdapter.clearData();
        }
        loadTaskIdAndSections();
    }

    protected SectionProgressPresenter newPresenter() {
        return new SectionProgressPresenter(this);
    }

    @Override
    public void showProgress(StudyProgressBean actCompletion) {
        // With a null result or no adapter the completions are left unchanged, but the banner is
        // still redrawn from what the adapter already holds.
        if (actCompletion != null && sectionAdapter != null) {
            sectionAdapter.setCompletions(actCompletion.getResultList());
        }
        showLastStudyProgress();
    }

    @Override
    public void showSection(StudySectionBean sectionBean) {
        // Stops the pull-to-refresh spinner once any section result arrives, even a null one.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // A null result keeps the previous section and list and requests no progress.
        if (sectionBean != null) {
            this.sectionBean = sectionBean;

            List<StudySectionItemBean> chapterlist = sectionBean.getCHAPTERLIST();
            List<StudySectionActBean> list = null;

            // With a null or empty chapter list the adapter is not rebuilt, so a list cleared by a
            // refresh stays empty.
            if (chapterlist != null && chapterlist.size() != 0) {
                list = new ArrayList<>();
                // Flattens chapters into rows: chapter A with two activities and chapter B with
                // one give header A, activity, activity, header B, activity.
                for (int i = 0; i < chapterlist.size(); i++) {
                    StudySectionActBean studySectionActBean = new StudySectionActBean(StudySectionActBean.TYPE_HEADER, chapterlist.get(i).getCHAPTER_NAME());
                    list.add(studySectionActBean);
                    List<StudySectionActBean> childList = chapterlist.get(i).getACTLIST();
                    for (StudySectionActBean bean : childList) {
                        bean.setItemType(StudySectionActBean.TYPE_DATA);
                        list.add(bean);
                    }
                }
                showSectionList(list);
            }

            ((SectionProgressPresenter) mvpPresenter).loadProgress(taskId);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showLoading() {
        // Built once and reused, and it cannot be dismissed by touching outside it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String e) {
        ToastTool.showToast(e, 0);
    }

    /**
     * The three buttons are routed through this handler by the generated binding, which dispatches
     * on view id.
     */
    @OnClick({R.id.btn_back, R.id.btn_more, R.id.btn_download})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        } else if (view.getId() == R.id.btn_more) {
            showMoreMenu(view);
        } else if (view.getId() == R.id.btn_download) {
            Bundle data = new Bundle();
            // The offline cache page receives the id under a lowercase "taskId" key, unlike the
            // "TaskId" key used for the comment page.
            data.putString("taskId", taskId);
            startActivity(StudyOfflineCacheActivity.class, data);
        }
    }

    /**
     * Set only by the StudyRefreshEvent handler and read in finish.
     */
    private boolean courseRefreshNeeded=false;
    @Override
    public void finish() {
        // Posted before super.finish so subscribers hear about the change as this screen closes.
        if(courseRefreshNeeded){
            EventBus.getDefault().post(new StudyCourseRefreshEvent());
        }
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page start and session resume to the Umeng analytics SDK; onPause closes the
        // same page name.
        MobclickAgent.onPageStart("章节界面");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("章节界面");
        MobclickAgent.onPause(this);
    }
}
