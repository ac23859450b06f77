/*
 * Shows the exam subjects that can be booked in one exam batch as an expandable list, and turns a
 * tap on an appointment entry into a retake, payment, exam-point, photo-upload, low-score, booking
 * or cancel step. ExamOrderPresenter fetches the list and carries out retake, booking and cancel
 * requests; its results come back through the ExamOrderView callbacks, which mostly end in load()
 * to refetch the list. The latest response is kept in examData so that exam-point checks can read
 * its point list. Dialogs that may send the user to another screen set needRefresh, and onResume
 * then reloads the list once when the user comes back.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseListActivity;
import com.ixlavia.androidbase.ListAdapter;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TitleBar;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.AppointmentCallback;
import com.ixlavia.learnservice.adapter.ExamNowTermAdapter;
import com.ixlavia.learnservice.bean.LearnExamNowAPPOINTMENTLISTBean;
import com.ixlavia.learnservice.bean.LearnExamNowBean;
import com.ixlavia.learnservice.bean.LearnExamNowListBean;
import com.ixlavia.learnservice.bean.LearnExamPOINTLISTBean;
import com.ixlavia.learnservice.presenter.examorder.ExamOrderPresenter;
import com.ixlavia.learnservice.presenter.examorder.ExamOrderView;
import com.ixlavia.learnservice.widght.dialog.ExtendNormalDialog;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

public class LearnExamCourseActivity extends BaseListActivity<ExamOrderPresenter> implements SwipeRefreshLayout.OnRefreshListener, ExamOrderView {


    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    /**
     * Read only by showLoading: when false the wait dialog is still built but never shown.
     */
    private boolean loadingEnabled = true;
    private WaitDialog loadingDialog;

    /**
     * Last non-null response from showExamNow; hasExamPoint reads its POINTLIST and returns false
     * while this is still null before the first load.
     */
    private LearnExamNowBean examData;
    private ExamNowTermAdapter adapter;
    /**
     * Set when a dialog opens that may lead to another screen, whichever button is then pressed;
     * onResume reloads once and clears it.
     */
    private boolean needRefresh = false;
    private String examBatchCode;
    private String examBatchName;
    private ExtendNormalDialog scoreDialog;

    //全国统考提示框
    private ExtendNormalDialog noticeDialog;

    @Override
    protected int getContentView() {
        return R.layout.learn_activity_exam_order;
    }

    @Override
    protected void initArguments() {
        super.initArguments();

        // Both extras are null when the caller did not supply them; the code goes on to the title
        // fallback and still sends the code with every load.
        examBatchCode =getIntent().getStringExtra("EXAM_BATCH_CODE");
        examBatchName =getIntent().getStringExtra("EXAM_BATCH_NAME");
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        ButterKnife.bind(this);

        if(!TextUtils.isEmpty(examBatchName)){
            mTitleBar.setTitle(examBatchName);
        }else {
            mTitleBar.setTitle("可预约考试科目");
        }
    }

    /**
     * The whole list comes back in one request, so paging is turned off.
     */
    @Override
    public boolean enableLoadMore() {
        return false;
    }

    protected ExamOrderPresenter newPresenter() {
        return new ExamOrderPresenter(this);
    }


    /**
     * nextIndex is ignored: each call asks for the full list of the batch.
     */
    @Override
    public void loadNext(int nextIndex) {
        mvpPresenter.loadExamNow(LearnConstants.SYSTEM_CODE, examBatchCode,"androidPhone");
    }

    @Override
    public View getEndView(ViewGroup parent) {
        return null;
    }

    /**
     * Keeps the expanded state of each row across reloads, matched by position rather than by
     * item. Example: the old list has 3 rows with row 2 open and the new list has 3 rows, so row 2
     * opens again; if the new list has 4 rows, only row 1 opens. A null bean is ignored, and an
     * empty list still goes to onLoadSuccess.
     */
    @Override
    public void showExamNow(LearnExamNowBean examNowBean) {
        if (examNowBean != null){
            if(examNowBean.getLIST()==null || examNowBean.getLIST().isEmpty()){

            }else {
                // The old state is copied only when the row counts match; otherwise only the first
                // row is opened.
                if (adapter.getData()==null || adapter.getData().isEmpty() || adapter.getData().size()!=examNowBean.getLIST().size()){
                    examNowBean.getLIST().get(0).setShow(true);
                }else {
                    for (int i=0;i<adapter.getData().size();i++){
                        examNowBean.getLIST().get(i).setShow(((LearnExamNowListBean) adapter.getItem(i)).isShow());
                    }
                }

            }

            // Stored before the list is handed on, so that later taps read the point list of this
            // response.
            this.examData = examNowBean;
            onLoadSuccess(getIndexPage(),examNowBean.getLIST());
        }

    }

    @Override
    public void showError(String errorMsg) {
        ToastTool.showToast(errorMsg,Toast.LENGTH_SHORT);
    }

    /**
     * The toast reports a cancelled booking; load() refetches the list so the entry shows its new
     * state.
     */
    @Override
    public void onOrderSuccess() {
        ToastTool.showToast("取消预约成功",Toast.LENGTH_LONG);
        load();
    }

    /**
     * A failed booking shows the server message in a modal with a single close button and does not
     * reload.
     */
    @Override
    public void showBookError(String errorMsg) {
        final NormalDialog normalDialog = new NormalDialog(this);
        normalDialog.title("预约考试失败");
        normalDialog.content(errorMsg);
        normalDialog.btnText("关闭");
        normalDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
            }
        });
        normalDialog.show();
    }

    /**
     * Called after a retake request; reloading shows the entry with its new exam state.
     */
    @Override
    public void onRepairSuccess() {
        ToastTool.showToast("重修课程成功",Toast.LENGTH_LONG);
        load();
    }

    /**
     * The list reloads only when the user closes the dialog, not when it opens.
     */
    @Override
    public void onBookSuccess(String courseName) {
        final NormalDialog dialog = new NormalDialog(this);
        dialog.title("预约考试成功");
        dialog.content(String.format("你已经成功预约了《%s》考试，请留意您的准考证打印通知或短信。",courseName));
        dialog.btnNum(1);
        dialog.btnText("关闭");
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                load();
            }
        });
        dialog.show();
    }

    @Override
    protected ExamOrderPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Creates the adapter lazily and attaches both listeners only once; getAdapter delegates here,
     * so every caller shares the same instance.
     */
    public ExamNowTermAdapter getExamOrderAdapter() {
        if (null == adapter) {
            adapter = new ExamNowTermAdapter();
            adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the rl_order child toggles expansion, but notifyDataSetChanged runs for
                    // any child click.
                    LearnExamNowListBean listBean = (LearnExamNowListBean) LearnExamCourseActivity.this.adapter.getItem(position);
                    if (view.getId() == R.id.rl_order) {
                        if (listBean.isShow()) {
                            listBean.setShow(false);
                        } else {
                            listBean.setShow(true);
                        }
                    }
                    LearnExamCourseActivity.this.adapter.notifyDataSetChanged();
                }
            });

            // The checks run in this order and the first match wins. Example: an entry with
            // EXAM_STATE "0" and PAY_STATE "0" gets the retake dialog, not the payment dialog.
            // KSFS_FLAG "17" shows the national notice before payment is checked, and any
            // BESPEAK_STATE other than "0" leads to the cancel dialog.
            adapter.setListener(new AppointmentCallback() {
                @Override
                public void onAppointmentSelected(LearnExamNowAPPOINTMENTLISTBean data) {

                    if ("0".equals(data.getEXAM_STATE())) {
                        showRetakeDialog(data);
                    } else if ("17".equals(data.getKSFS_FLAG())) {
                        showNationalNotice();
                    } else if ("0".equals(data.getPAY_STATE())) {
                        showPaymentDialog(data);
                    } else if ("0".equals(data.getBESPEAK_STATE())) {
                        if ("8".equals(data.getKSFS_FLAG()) || "11".equals(data.getKSFS_FLAG())) {//预约考点
                            // For flags "8" and "11", a matching exam point must exist in the
                            // point list before the score is checked at all.
                            if (hasExamPoint(data.getKSFS_FLAG())) {
                                if (isScoreAboveLimit(data.getNEW_EXAM_SCORE(), data.getEXAM_PLAN_LIMIT())) {
                                    submitBooking(data);
                                } else {
                                    showLowScoreDialog(data);
                                }
                            } else {
                                showBookPointDialog();
                            }
                        } else if ("19".equals(data.getKSFS_FLAG())) {
                            // Flag "19" needs only a non-empty URL_NEW and skips the score check.
                            if (TextUtils.isEmpty(data.getURL_NEW())) {
                                showUploadPhotoDialog();
                            } else {
                                submitBooking(data);
                            }
                        } else {
                            // Every other flag is checked on score alone; a low score opens a
                            // dialog that still lets the user book.
                            if (isScoreAboveLimit(data.getNEW_EXAM_SCORE(), data.getEXAM_PLAN_LIMIT())) {
                                submitBooking(data);
                            } else {
                                showLowScoreDialog(data);
                            }
                        }
                    } else {
                        showCancelDialog(data);
                    }
                }
            });
        }
        return adapter;
    }

    @Override
    public ListAdapter getAdapter() {
        return getExamOrderAdapter();
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused; touching outside it does not dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (loadingEnabled)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * msg is not shown; a fixed busy message appears instead, and then onRefresh is called.
     */
    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast("系统繁忙，请稍后重试...",Toast.LENGTH_SHORT);
        onRefresh();
    }

    /**
     * 显示未缴纳补考费对话框
     */
    private void showPaymentDialog(final LearnExamNowAPPOINTMENTLISTBean data) {
        // Set before the dialog shows, so returning from the payment screen, or cancelling,
        // reloads the list on the next onResume.
        needRefresh = true;
        final NormalDialog normalDialog = new NormalDialog(this);
        normalDialog.title("缴纳补考费提示");
        normalDialog.content("重新预约考试需要缴纳补考费，是否前往支付界面？");
        normalDialog.btnText("取消", "前往缴费");
        normalDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();

            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
                // Failures such as having no app able to open the payment link are caught and only
                // printed; the dialog is already dismissed by then.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(data.getPay_url_app());
                    intent.setData(content_url);
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        normalDialog.show();
    }


    /**
     * 获取补考分数是否达到预约标准
     * 成绩为空、成绩限制为0，或者达到要求，返回true
     *
     * @param MARK    成绩，可空
     * @param JF_MARK 成绩限制
     */
    private boolean isScoreAboveLimit(String MARK, String JF_MARK) {

        // Trace: MARK "55" with JF_MARK "60" gives false; JF_MARK "0" gives true; an unparsable
        // JF_MARK leaves the limit at -1.0, so any parsed mark of -1 or more passes. An unparsable
        // MARK counts as 0.0, so "abc" against "60" gives false.
        if (TextUtils.isEmpty(MARK)) {
            return true;
        } else {
            Double markD = 0.0;
            Double jfMark = -1.0;

            try {
                jfMark = Double.parseDouble(JF_MARK);
            } catch (Exception es) {
                es.printStackTrace();

            }

            // A limit of exactly zero means no score requirement, checked before MARK is parsed.
            if (jfMark.compareTo(0.0) == 0) {
                return true;
            }

            try {
                markD = Double.parseDouble(MARK);
            } catch (Exception es) {
                es.printStackTrace();
            }

            if (markD.compareTo(jfMark) >= 0) {
                return true;
            } else {
                return false;
            }

        }

    }


    /**
     * 检查是否已预约考点
     */
    private boolean hasExamPoint(String KSFS_FLAG) {
        // True only when some point entry has EXAM_TYPE equal to the flag and a non-empty
        // EXAM_POINT. The flag is never null here because both callers first match it against "8"
        // or "11".
        if (examData == null) {
            return false;
        }


        if (examData.getPOINTLIST() == null || examData.getPOINTLIST().isEmpty()) {
            return false;
        }

        for (LearnExamPOINTLISTBean pointLIST : examData.getPOINTLIST()) {
            if (KSFS_FLAG.equals(pointLIST.getEXAM_TYPE()) && !TextUtils.isEmpty(pointLIST.getEXAM_POINT())) {
                return true;

            }
        }

        return false;
    }

    private void showNationalNotice() {
        // One dialog is reused; its title, text and button are set again on each call.
        if (noticeDialog == null) {
            noticeDialog = new ExtendNormalDialog(this);
        }

        noticeDialog.title("全国统考预约报名");
        noticeDialog.sequence("全国统考预约报名学院到电脑端操作，详情操作请登录电脑端查看。");
        noticeDialog.btnNum(1);
        noticeDialog.btnText("关闭");
        noticeDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                noticeDialog.dismiss();
            }
        });
        noticeDialog.show();
    }


    /**
     * 显示上次考试未通过重修对话框
     */
    private void showRetakeDialog(final LearnExamNowAPPOINTMENTLISTBean data) {
        final NormalDialog dialog = new NormalDialog(this);
        dialog.title("上次课程考核未通过");
        dialog.content("上次课程考核不通过，如需进行约考操作，请先确认对本门课程进行重修，选择重修后学习成绩将延续之前的记录，考试需要进行重考。上次的成绩数据将会被归档，事后可在成绩与学分功能中查看");
        dialog.btnText("确定重修", "关闭");
        // The first button confirms the retake and sends it to the presenter; the second only
        // closes the dialog.
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                mvpPresenter.retakeCourse(LearnConstants.SYSTEM_CODE, data.getREC_ID(), data.getTEACH_PLAN_ID());

            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 显示预约考点对话框
     */
    private void showBookPointDialog() {
        // Opens the exam-point screen for the same batch; the reload on return fetches a point
        // list that includes any point just set.
        needRefresh = true;
        final NormalDialog dialog = new NormalDialog(this);
        dialog.title("预约考点提示");
        dialog.content("预约考试需要先预约考点，是否前往设置？");
        dialog.btnText("取消", "预约考点");
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                LearnExamTextListActivity.start(LearnExamCourseActivity.this, examBatchName, examBatchCode);
            }
        });
        dialog.show();
    }


    /**
     * 显示低分提示对话框
     */
    private void showLowScoreDialog(final LearnExamNowAPPOINTMENTLISTBean data) {
        // The dialog is reused between calls. The format fills %1$s with the current score, %2$s
        // with RECORD_END and %3$s with the required limit.
        if (scoreDialog == null) {
            scoreDialog = new ExtendNormalDialog(this);
        }
        scoreDialog.title("学习成绩过低");

        String scoreStr = String.format("你该课程当前的学习成绩为%1$s分，成绩过低，" +
                "为了更好的通过课程，请抓紧时间努力学习，务必在%2$s成绩登记截止日前将课程学习成绩提高到%3$s分以上，" +
                "否则将无法登记成绩，课程最终考核视为不通过\n", data.getNEW_EXAM_SCORE(), data.getRECORD_END(), data.getEXAM_PLAN_LIMIT());
        scoreDialog.sequence(scoreStr);
        scoreDialog.btnText("关闭", "继续预约");
        scoreDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                scoreDialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                scoreDialog.dismiss();
                // Books even though the score is below the limit; the user has been warned by this
                // dialog.
                bookExam(data);
            }
        });
        scoreDialog.show();
    }

    /**
     * 取消预约确认框
     */
    private void showCancelDialog(final LearnExamNowAPPOINTMENTLISTBean data) {

        // A null entry shows nothing.
        if (data == null) {
            return;
        }
        final NormalDialog normalDialog = new NormalDialog(this);
        normalDialog.title("取消预约确认");
        normalDialog.content(String.format("是否取消《%s》这门考试的预约？", data.getCOURSE_NAME()));
        normalDialog.btnText("取消", "确认");
        normalDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
                // Sends the same identifiers as a booking, without the course name.
                mvpPresenter.cancelBooking(LearnConstants.SYSTEM_CODE, data.getREC_ID(), data.getEXAM_BATCH_CODE(), data.getTEACH_PLAN_ID(), data.getEXAM_PLAN_ID(), data.getKSFS_FLAG(), data.getCOURSE_ID());
            }
        });
        normalDialog.show();

    }

    // 预约考试，空数据时不提交
    private void submitBooking(LearnExamNowAPPOINTMENTLISTBean data) {
        if (data != null) {
            mvpPresenter.bookExam(data.getCOURSE_NAME(), LearnConstants.SYSTEM_CODE, data.getREC_ID(), data.getEXAM_BATCH_CODE(), data.getTEACH_PLAN_ID(), data.getEXAM_PLAN_ID(), data.getKSFS_FLAG(), data.getCOURSE_ID());
        }
    }

    /**
     * The same presenter call as submitBooking but without the null check; its only caller has
     * already read fields of data to build the dialog text, so data is non-null there.
     */
    private void bookExam(LearnExamNowAPPOINTMENTLISTBean data){
        mvpPresenter.bookExam(data.getCOURSE_NAME(), LearnConstants.SYSTEM_CODE, data.getREC_ID(), data.getEXAM_BATCH_CODE(), data.getTEACH_PLAN_ID(), data.getEXAM_PLAN_ID(), data.getKSFS_FLAG(), data.getCOURSE_ID());
    }

    /**
     * 显示上传证件照片对话框
     */
    private void showUploadPhotoDialog() {
        // After the user returns from the upload screen, the reload reads URL_NEW again, so a
        // newly uploaded photo lets flag "19" entries be booked.
        needRefresh = true;
        final NormalDialog dialog = new NormalDialog(this);
        dialog.title("请先上传个人证件电子照片");
        dialog.content("远程网考要求考生考试全程视频监控，为了不影响你的考试请先上传本人的个人证件电子照片（蓝底1寸）。");
        dialog.btnText("关闭", "去上传");
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {

                dialog.dismiss();
                LearnExamCourseActivity.this.startActivity(LearnUploadDocumentsActivity.class);
            }
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared only after load() is started, so a single return from another screen
        // triggers exactly one reload.
        if (needRefresh) {
            load();
            needRefresh = false;
        }
    }
}
