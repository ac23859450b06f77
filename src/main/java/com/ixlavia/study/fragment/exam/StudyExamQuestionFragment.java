/*
 * Runs one open-question exam page: the user types a free-text answer and may attach up to nine
 * images. Every text edit copies the text, plus any uploaded image tags, into checkedBean.
 * Pressing next with images selected hands them to UploadPresenter2 instead of moving on. When the
 * presenter reports success through onUploadSuccess, the returned URLs become <img> tags in the
 * answer and only then is the next-page event posted. In answer mode, input is hidden and the
 * reference answer and analysis are shown. If auto rating is on, the user also enters a
 * self-score, checked against the question's points, into ratingBean. The root view is cached so
 * that a recreated fragment view reuses it.
 */
package com.ixlavia.study.fragment.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.StudyImageActivity;
import com.ixlavia.study.bean.StudyRatingBean;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyExamNextTopicEvent;
import com.ixlavia.study.event.StudyExamPrevioursTopicEvent;
import com.ixlavia.study.presenter.upload.UploadPresenter2;
import com.ixlavia.study.presenter.upload.UploadView;
import com.ixlavia.study.widget.StudyGridImageView;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

public class StudyExamQuestionFragment extends MvpFragment implements UploadView {

    @BindView(R.id.questionType)
    TextView questionType;
    @BindView(R.id.questionContent)
    TextView questionContent;
    @BindView(R.id.questionEdit)
    EditText questionEdit;
    @BindView(R.id.previousBtn)
    Button previousBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;


    @BindView(R.id.layout_photo)
    LinearLayout mLayoutPhoto;
    @BindView(R.id.multiImagView)
    StudyGridImageView mMultiImagView;
    @BindView(R.id.rl_add_photo)
    RelativeLayout mRlAddPhoto;

    private View rootView;
    private StudySubjectBean subjectBean;
    private StudyVideoTopicCheckedBean checkedBean;
    private int index;
    private boolean showAns;
    /**
     * Adds the self-rating panel, but only in answer mode.
     */
    private boolean autoRating;
    /**
     * Receives the accepted self-score as text. It must be non-null whenever auto rating is used.
     */
    private StudyRatingBean ratingBean;
    private WaitDialog loadingDialog;

    private ViewStub ansLayoutStub, ratingLayoutStub;
    private TextView correctAnsView, analysisView, selfRatingScoreView;
    private EditText selfRatingEdit;
    private Button scoreSubmitBtn;
    /**
     * Paths chosen in the image picker. The list is null until the first pick and replaced by each
     * later pick.
     */
    private ArrayList<String> selectedImages;
    /**
     * Image tags from the last successful upload. The text watcher appends them after the typed
     * text, and withImages strips them before adding newer tags.
     */
    private String uploadedImages = "";

    @OnClick({R.id.previousBtn, R.id.nextBtn, R.id.rl_add_photo})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.previousBtn) {
            // Going back posts straight away, with no upload.
            EventBus.getDefault().post(new StudyExamPrevioursTopicEvent(index));
        } else if (id == R.id.nextBtn) {
            // With images pending outside answer mode, next starts compression and posts nothing
            // here. The page moves on only once onUploadSuccess receives a non-empty list.
            if (!showAns && selectedImages != null && selectedImages.size() > 0) {
                ((UploadPresenter2) mvpPresenter).compressImages(selectedImages);
            } else {
                EventBus.getDefault().post(new StudyExamNextTopicEvent(index));
            }
        } else if (id == R.id.rl_add_photo) {
            openImagePicker();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On view recreation the cached root is detached from its old parent and returned.
        // Bindings and arguments are kept as they were.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_exam_question, container, false);
            ButterKnife.bind(this, rootView);
            subjectBean = getArguments().getParcelable("StudySubjectBean");
            checkedBean = getArguments().getParcelable("CheckedBean");
            index = getArguments().getInt("index", 0);
            showAns = getArguments().getBoolean("isShowAns", false);
            autoRating = getArguments().getBoolean("auto", false);
            ratingBean = getArguments().getParcelable("Rating");
            setupAnswerEdit();
            showAnswerDetail();
        }
        return rootView;
    }

    private void setupAnswerEdit() {
        questionType.setText("\u95ee\u7b54\u9898");
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        // Set up front as right and worth 0, because this page computes no score of its own. Any
        // score comes from the self-rating in ratingBean.
        checkedBean.setIsRight("Y");
        checkedBean.setSubjectPoint("0");
        questionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit copies the full text, followed by any uploaded images, into both
                // answer and mindAns.
                checkedBean.setAnswer(questionEdit.getText().toString() + uploadedImages);
                checkedBean.setMindAns(questionEdit.getText().toString() + uploadedImages);
            }
        });
    }

    private void showAnswerDetail() {
        if (subjectBean != null) {
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT())) {
                RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(questionContent);
            }
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                checkedBean.setRightAns(subjectBean.getInfoBean().getQASTORE_ANS_TEMP());
            }
            if (showAns) {
                // Answer mode hides both the text box and the photo area, so the stored answer
                // cannot be edited.
                questionEdit.setVisibility(View.GONE);
                mLayoutPhoto.setVisibility(View.GONE);
                // A ViewStub can be inflated only once, so later calls just show the inflated
                // panel again.
                if (ansLayoutStub == null) {
                    ansLayoutStub = (ViewStub) rootView.findViewById(R.id.stub_ansLayout);
                    ansLayoutStub.inflate();
                    correctAnsView = (TextView) rootView.findViewById(R.id.correctAns);
                    analysisView = (TextView) rootView.findViewById(R.id.analyAns);
                } else {
                    ansLayoutStub.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP())) {
                    RichText.from(subjectBean.getInfoBean().getQASTORE_ANS_TEMP()).into(correctAnsView);
                }
                if (!TextUtils.isEmpty(subjectBean.getInfoBean().getANS_ANALYZE())) {
                    RichText.from(subjectBean.getInfoBean().getANS_ANALYZE()).into(analysisView);
                }
                if (autoRating) {
                    if (ratingLayoutStub == null) {
                        ratingLayoutStub = (ViewStub) rootView.findViewById(R.id.stub_ratingLayout);
                        ratingLayoutStub.inflate();
                        selfRatingScoreView = (TextView) rootView.findViewById(R.id.selfRatingScore);
                        selfRatingEdit = (EditText) rootView.findViewById(R.id.selfRatingMyScore);
                        scoreSubmitBtn = (Button) rootView.findViewById(R.id.myScoreSubmit);
                    } else {
                        ratingLayoutStub.setVisibility(View.VISIBLE);
                    }
                    // The button's label doubles as its state. The first label submits the score,
                    // and the second label unlocks the box so the score can be changed.
                    scoreSubmitBtn.setText("\u8bc4\u5206");
                    scoreSubmitBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (scoreSubmitBtn.getText().toString().equals("\u8bc4\u5206")) {
                                submitSelfRating();
                            } else if (scoreSubmitBtn.getText().toString().equals("\u4fee\u6539")) {
                                selfRatingEdit.setEnabled(true);
                                scoreSubmitBtn.setText("\u8bc4\u5206");
                            }
                        }
                    });
                    // Shows the question's total points in front of the score box.
                    selfRatingScoreView.setText("\u672c\u9898\u5171" + subjectBean.getInfoBean().getSUBJECT_POINT() + "\u5206 \u5e94\u5f97 : ");

                }
            }
        }
    }

    private void submitSelfRating() {
        // Does nothing when the question has no points value.
        if (!TextUtils.isEmpty(subjectBean.getInfoBean().getSUBJECT_POINT())) {
            double maxScore = Double.parseDouble(subjectBean.getInfoBean().getSUBJECT_POINT());
            if (!TextUtils.isEmpty(selfRatingEdit.getText().toString())) {
                double myScore;
                try {
                    // Non-numeric input shows a toast and leaves the rating unchanged.
                    myScore = Double.parseDouble(selfRatingEdit.getText().toString());
                } catch (NumberFormatException e) {
                    ToastTool.showToast("\u8bf7\u8f93\u5165\u6709\u6548\u5206\u6570", Toast.LENGTH_SHORT);
                    return;
                }
                // Accepts scores from 0 up to the question's points, inclusive. With 10 points,
                // "10" is accepted while "10.5" and "-1" are rejected.
                if (myScore >= 0) {
                    if (myScore > maxScore) {
                        Toast.makeText(getActivity().getApplicationContext(), "\u8bc4\u5206\u4e0d\u80fd\u5927\u4e8e\u672c\u9898\u5206\u503c", Toast.LENGTH_SHORT).show();
                    } else {
                        // Stores the score as typed, not the parsed number, so "05" stays "05".
                        // The box is then locked and the button switches to its second label.
                        ratingBean.setRating(selfRatingEdit.getText().toString());
                        selfRatingEdit.setEnabled(false);
                        scoreSubmitBtn.setText("\u4fee\u6539");
                    }

                } else {
                    Toast.makeText(getActivity().getApplicationContext(), "\u8bc4\u5206\u4e0d\u80fd\u5c0f\u4e8e0", Toast.LENGTH_SHORT).show();
                }
            } else {
                ToastTool.showToast("\u81ea\u8bc4\u5206\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * 打开图片选择
     */
    private void openImagePicker() {
        Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        // At most nine images can be picked. Any current selection is passed in as the default, so
        // the picker opens with it already checked.
        intent.putExtra("max_select_count", 9);
        intent.putExtra("select_count_mode", 1);

        if (selectedImages != null && selectedImages.size() > 0) {
            intent.putStringArrayListExtra("default_list", selectedImages);
        }
        // Request code 2 is the one onActivityResult checks for.
        startActivityForResult(intent, 2);
    }

    protected UploadPresenter2 newPresenter() {
        // onClick casts mvpPresenter to UploadPresenter2, which relies on createPresenter
        // returning this.
        return new UploadPresenter2(this);
    }

    @Override
    public void onUploadSuccess(ArrayList<String> list) {
        if (list != null && list.size() > 0) {
            String images = "";
            // Builds one <img src="..."> tag per returned URL, in list order.
            for (int i = 0; i < list.size(); i++) {
                images += "<img src=\"" + list.get(i) + "\">";
            }
            // Replaces the previously uploaded tags rather than stacking them. For example,
            // "text<img src=\"a\">" followed by a new upload of b becomes "text<img src=\"b\">".
            checkedBean.setAnswer(withImages(checkedBean.getAnswer(), images));
            checkedBean.setMindAns(withImages(checkedBean.getMindAns(), images));
            // Updated only after both withImages calls, because withImages reads the previous
            // value to know what to strip.
            uploadedImages = images;
            EventBus.getDefault().post(new StudyExamNextTopicEvent(index));
        }
    }

    private String withImages(String answer, String images) {
        if (answer == null) {
            // With no answer yet, the answer becomes just the image tags.
            return images;
        }
        if (answer.endsWith(uploadedImages)) {
            answer = answer.substring(0, answer.length() - uploadedImages.length());
        }
        return answer + images;
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused, and touches outside it do not dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        loadingDialog.show();
    }

    @Override
    public void getDataFail(String message) {
        ToastTool.showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result for request 2 is handled, so a cancelled pick keeps the
        // previous selection.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            selectedImages = data.getStringArrayListExtra("select_result");
            if (selectedImages != null && selectedImages.size() > 0) {
                mMultiImagView.setList(selectedImages);
                mMultiImagView.setOnItemClickListener(new StudyGridImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // 点击图片时打开大图
                        Intent intent = new Intent(getActivity(), StudyImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The tapped image's local path is passed under "url".
                        bundle.putString("url", selectedImages.get(position));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }
}
