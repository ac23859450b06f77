/*
 * Shows one attachment question: the learner picks a single photo or document, it is uploaded
 * through FileUploadPresenter, and the returned path and name become the answer in the shared
 * StudyVideoTopicCheckedBean. onCreateView reads the arguments, bindTopic presets the answer
 * record, and bindContent shows the question and, when the auto flag is set, a self-rating panel
 * that writes a score into the Rating bean. The presenter reports back through onUploadSuccess,
 * getDataFail and the loading methods. Tapping the file row either opens a picker or, after an
 * upload, opens a viewer chosen by file extension.
 */
package com.ixlavia.study.fragment.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.StudyExamFileWebActivity;
import com.ixlavia.study.activitys.StudyImageActivity;
import com.ixlavia.study.bean.StudyFileUploadBean;
import com.ixlavia.study.bean.StudyRatingBean;
import com.ixlavia.study.bean.StudySubjectBean;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.event.StudyExamNextTopicEvent;
import com.ixlavia.study.event.StudyExamPrevioursTopicEvent;
import com.ixlavia.study.upload.FileUploadPresenter;
import com.ixlavia.study.upload.FileUploadView;
import com.zzhoujay.richtext.RichText;

import droidninja.filepicker.FilePickerBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudyExamFileFragment extends MvpFragment implements FileUploadView{
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.leftIcon)
    IconTextView leftIcon;
    @BindView(R.id.rightIcon)
    IconTextView rightIcon;
    @BindView(R.id.topicContent)
    TextView topicContent;
    @BindView(R.id.file)
    TextView file;
    @BindView(R.id.rl_file)
    RelativeLayout rlFile;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    @BindView(R.id.previousBtn)
    Button previousBtn;
    private View rootView;
    private StudySubjectBean subjectBean;
    private int index;
    private StudyVideoTopicCheckedBean checkedBean;
    /**
     * Earlier picks are handed back to the picker so it opens with them selected; each new result
     * replaces the list.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private ArrayList<String> selectedDocs = new ArrayList<>();
    /**
     * Set only by a successful upload; while it is empty, tapping an uploaded-looking row opens
     * nothing.
     */
    private String filePath;//用于预览
    private ViewStub ratingStub;
    /**
     * Set from the "auto" argument; enables the self-rating panel.
     */
    private boolean autoRating;
    private TextView selfRatingScoreView;
    private EditText myScoreInput;
    private Button scoreButton;
    /**
     * Received through the arguments; submitRating writes the accepted score into it.
     */
    private StudyRatingBean rating;
    private WaitDialog waitDialog;

    /**
     * The type string, "image" or "file", depends on which picker returned the path.
     */
    private void uploadFile(String path,String type) {
        ((FileUploadPresenter) mvpPresenter).uploadFile(path,type);
    }

    /**
     * Every attachment question is recorded as right and worth zero points before any upload; the
     * text set on file is also the state that onClick tests.
     */
    private void bindTopic(){
        this.type.setText("附件题");
        file.setText("添加附件");
        checkedBean.setTopicId(subjectBean.getInfoBean().getQASTORE_ID());
        checkedBean.setSubjectPoint("0");
        checkedBean.setIsRight("Y");
    }

    private void bindContent() {
        if (subjectBean != null) {
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_CONTENT()))
                RichText.from(subjectBean.getInfoBean().getQASTORE_CONTENT()).into(topicContent);

            // The template answer, when present, is stored as the right answer.
            if (!TextUtils.isEmpty(subjectBean.getInfoBean().getQASTORE_ANS_TEMP()))
                checkedBean.setRightAns(subjectBean.getInfoBean().getQASTORE_ANS_TEMP());

            //---------------------------显示自主评分---------------------------
            if (autoRating) {
                // Inflating replaces the stub, so the panel views are found only after the first
                // inflate; later calls just make the stub visible again.
                if (ratingStub == null) {
                    ratingStub = (ViewStub) rootView.findViewById(R.id.stub_ratingLayout);
                    ratingStub.inflate();
                    this.selfRatingScoreView = (TextView) rootView.findViewById(R.id.selfRatingScore);
                    this.myScoreInput = (EditText) rootView.findViewById(R.id.selfRatingMyScore);
                    this.scoreButton = (Button) rootView.findViewById(R.id.myScoreSubmit);
                } else
                    ratingStub.setVisibility(View.VISIBLE);
                scoreButton.setText("评分");
                // The button label doubles as its state: in the scoring state a tap validates and
                // saves, and in the edit state a tap re-enables the input and returns to the
                // scoring state.
                scoreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(scoreButton.getText().toString().equals("评分"))
                            submitRating();
                        else if(scoreButton.getText().toString().equals("修改"))
                        {
                            myScoreInput.setEnabled(true);
                            scoreButton.setText("评分");
                        }
                    }
                });
                selfRatingScoreView.setText("本题共" + subjectBean.getInfoBean().getSUBJECT_POINT() + "分 应得 : ");
            }
            //------------------------显示自主评分---------------------------
        }
    }

    /**
     * Accepts a score only when the question has a point value and the input parses as a number.
     * For example, with 5 points, 3.5 is saved and locks the input, 6 shows the too-large message,
     * and 0 or a negative value shows the below-zero message. Non-numeric input returns without a
     * message.
     */
    private void submitRating() {
        if (!TextUtils.isEmpty(subjectBean.getInfoBean().getSUBJECT_POINT())) {
            double maxScore = Double.parseDouble(subjectBean.getInfoBean().getSUBJECT_POINT());
            double myScore;
            try {
                myScore = Double.parseDouble(myScoreInput.getText().toString());
            } catch (NumberFormatException e) {
                // empty or non-numeric input
                return;
            }
            if (myScore > 0) {
                if (myScore > maxScore)
                    Toast.makeText(getActivity().getApplicationContext(), "评分不能大于本题分值", Toast.LENGTH_SHORT).show();
                else {
                    // The raw input text is stored, not the parsed number, so "3.50" is kept
                    // exactly as typed.
                    rating.setRating(myScoreInput.getText().toString());
                    myScoreInput.setEnabled(false);
                    scoreButton.setText("修改");
                }
            } else
                Toast.makeText(getActivity().getApplicationContext(), "评分不能小于0", Toast.LENGTH_SHORT).show();

        }
    }


    protected FileUploadPresenter createFilePresenter() {
        return new FileUploadPresenter(this);
    }

    @Override
    public void onUploadSuccess(List<StudyFileUploadBean> beanList) {
        // Only the first returned file is used; a null or empty list leaves the answer unchanged.
        if(beanList != null && beanList.size() > 0) {
            StudyFileUploadBean bean = beanList.get(0);
            file.setText(bean.getFILENAME());
            filePath = bean.getFILE_PATH();
            // Both the answer and the chosen answer are "path,name"; the row text becomes the file
            // name, which switches onClick into preview mode.
            checkedBean.setAnswer(bean.getFILE_PATH() + "," + bean.getFILENAME());
            checkedBean.setMindAns(bean.getFILE_PATH() + "," + bean.getFILENAME());
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return createFilePresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // One dialog is created on first use and reused for every later upload.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing())
            waitDialog.dismiss();
    }


    /**
     * Only the first selected path is uploaded, matching the pickers' maximum count of 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // photo picker
            case 233:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Each result builds a fresh list, so the next picker launch preselects only
                    // the latest pick.
                    selectedPhotos = new ArrayList<>();
                    selectedPhotos.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    uploadFile(selectedPhotos.get(0),"image");
                }
                break;
            // document picker
            case 234:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    selectedDocs = new ArrayList<>();
                    selectedDocs.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                    uploadFile(selectedDocs.get(0),"file");
                }
                break;
        }
    }

    @OnClick({R.id.previousBtn, R.id.nextBtn, R.id.rl_file})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.previousBtn) {
            EventBus.getDefault().post(new StudyExamPrevioursTopicEvent(index));
        } else if (id == R.id.nextBtn) {
            EventBus.getDefault().post(new StudyExamNextTopicEvent(index));
        } else if (id == R.id.rl_file) {
            // The row label decides the action: the add label opens the picker choice dialog, and
            // any other label (a file name after upload) opens a preview.
            if (file.getText().equals("添加附件")) {
                final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                dialog.show();
                // The custom layout is set on the dialog's window after show, and its two rows are
                // looked up from that window.
                dialog.getWindow().setContentView(R.layout.study_dialog_exam_file);
                dialog.getWindow().findViewById(R.id.photoLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        FilePickerBuilder.getInstance()
                                .setMaxCount(1)
                                .setSelectedFiles(selectedPhotos)
                                .setActivityTheme(R.style.FileTheme)
                                .pickPhoto(StudyExamFileFragment.this);
                    }
                });
                dialog.getWindow().findViewById(R.id.fileLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        FilePickerBuilder.getInstance()
                                .setMaxCount(1)
                                .setSelectedFiles(selectedDocs)
                                .setActivityTheme(R.style.FileTheme)
                                .pickFile(StudyExamFileFragment.this);
                    }
                });
            } else {
                // The extension is the text after the last dot of the displayed name; for example,
                // "report.final.docx" gives "docx", while a name with no dot yields the whole
                // name, which matches none of the lists.
                String[] fileType = file.getText().toString().split("\\.");
                if(!TextUtils.isEmpty(filePath))
                {
                    // Office and text files open in a web viewer, with the uploaded path appended
                    // to the viewer URL; images open in the image activity; any other type shows a
                    // message.
                    if (fileType[fileType.length - 1].equalsIgnoreCase("doc") ||
                            fileType[fileType.length - 1].equalsIgnoreCase("docx") ||
                            fileType[fileType.length - 1].equalsIgnoreCase("xls") ||
                            fileType[fileType.length - 1].equalsIgnoreCase("xlsx") ||
                            fileType[fileType.length - 1].equalsIgnoreCase("ppt") ||
                            fileType[fileType.length - 1].equalsIgnoreCase("pptx") ||
                            fileType[fileType.length - 1].equalsIgnoreCase("txt")) {
                        Intent intent = new Intent(getActivity(), StudyExamFileWebActivity.class);
                        intent.putExtra("url", "http://officeweb365.com/o/?i=YOUR_OFFICEWEB365_ID&furl=" + filePath);
                        startActivity(intent);
                    } else if (fileType[fileType.length - 1].equalsIgnoreCase("jpg") ||
                            fileType[fileType.length - 1].equalsIgnoreCase("png") ||
                            fileType[fileType.length - 1].equalsIgnoreCase("jpeg") ||
                            fileType[fileType.length - 1].equalsIgnoreCase("bmp") ||
                            fileType[fileType.length - 1].equalsIgnoreCase("img")) {
                        Intent intent = new Intent(getActivity(), StudyImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", filePath);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else{
                        ToastTool.showToast("暂不支持打开此类型文件，请上PC端查看",Toast.LENGTH_SHORT);
                    }
                }

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the existing view after detaching it from its old parent; the arguments are not
        // read again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }

        rootView = inflater.inflate(R.layout.study_fragment_exam_file, container, false);
        ButterKnife.bind(this, rootView);
        subjectBean = getArguments().getParcelable("StudySubjectBean");
        checkedBean = getArguments().getParcelable("CheckedBean");
        index = getArguments().getInt("index", 0);
        // The auto flag must be read before bindContent, which uses it to decide whether to show
        // the rating panel.
        autoRating = getArguments().getBoolean("auto", false);
        rating = getArguments().getParcelable("Rating");
        bindTopic();
        bindContent();
        return rootView;
    }
}
