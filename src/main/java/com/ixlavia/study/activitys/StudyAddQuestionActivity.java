/*
 * Lets the user write a question with a title, a body and optional picked images, and submits it
 * through QuestionPresenter, acting as that presenter's QuestionView. A tap on rightBtn runs
 * submitQuestion, which checks both text fields and then either hands selectedImages to the
 * presenter's compressImages or calls loadQuestionMap at once with no image string.
 * showUploadedPaths, when called with image paths, joins them and calls loadQuestionMap with the
 * current text. selectedImages is shared by the picker launch, the result handler, the grid's
 * click listener and submission. A non-null result in showQuestionMap posts StudyQuestionEvent and
 * closes the screen.
 */
package com.ixlavia.study.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyQuestionMapBean;
import com.ixlavia.study.event.StudyQuestionEvent;
import com.ixlavia.study.event2.StudyEventDispatcher;
import com.ixlavia.study.question.QuestionPresenter;
import com.ixlavia.study.question.QuestionView;
import com.ixlavia.study.widget.StudyGridImageView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

public class StudyAddQuestionActivity extends MvpActivity implements QuestionView {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.txt_addUQTitle)
    EditText txtAddUQTitle;
    @BindView(R.id.txt_addUQContent)
    EditText txtAddUQContent;
    @BindView(R.id.multiImagView)
    StudyGridImageView mMultiImagView;
    @BindView(R.id.img_icon_dayi)
    ImageView imgIconDayi;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.rl_add_photograph)
    RelativeLayout rlAddPhotograph;
    /**
     * Created on the first showLoading call and reused after that; hideLoading checks it for null
     * because it may never have been created.
     */
    private WaitDialog loadingDialog;
    /**
     * Stays null until the picker returns RESULT_OK, then is replaced by its whole result list; a
     * non-empty list sends submission down the image path and is passed back to the picker as its
     * preselection.
     */
    private ArrayList<String> selectedImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_addquestion);
        StudyEventDispatcher.getInstance().notifyAddQuestionOpened();
        //改变状态栏颜色
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // Must follow setContentView, since binding looks the annotated views up in the inflated
        // layout; every @BindView field is null before this line.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("新增问题");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same page name as onPageEnd in onPause, so each visit opens and closes one
        // analytics page.
        MobclickAgent.onPageStart("新增问题");
        MobclickAgent.onResume(this);
    }

    //发表问题
    private void submitQuestion() {
        // The title is checked before the body, so only one toast shows; TextUtils.isEmpty is true
        // only for null or zero length, so text made only of spaces passes.
        if (TextUtils.isEmpty(txtAddUQTitle.getText().toString())) {
            ToastTool.showToast("标题不能为空", 2);
        } else if (TextUtils.isEmpty(txtAddUQContent.getText().toString())) {
            ToastTool.showToast("内容不能为空", 2);
        } else {
            StudyEventDispatcher.getInstance().notifyQuestionSubmitting();
            //上传图片
            if (selectedImages != null && selectedImages.size() > 0) {
                ((QuestionPresenter) mvpPresenter).compressImages(selectedImages);
            }
            //创建问题
            else {
                ((QuestionPresenter) mvpPresenter).loadQuestionMap(txtAddUQTitle.getText().toString(), txtAddUQContent.getText().toString(), null);
            }
        }
    }

    @OnClick({R.id.back_layout, R.id.rightBtn, R.id.rl_add_photograph})
    public void onClick(View view) {
        // One handler serves all three views wired by the @OnClick annotation, told apart by id.
        if (view.getId() == R.id.back_layout) {
            finish();
        } else if (view.getId() == R.id.rightBtn) {
            submitQuestion();
        } else if (view.getId() == R.id.rl_add_photograph) {
            openImagePicker();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.WaitDialog);
            // Touches outside the dialog don't dismiss it, so it stays until hideLoading runs.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran or the dialog is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * createPresenter returns this object, and the casts of mvpPresenter to QuestionPresenter
     * elsewhere depend on it being one.
     */
    protected QuestionPresenter createPresenterInstance() {
        return new QuestionPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createPresenterInstance();
    }

    private void openImagePicker() {
        Intent intent = new Intent(this.getContext(), MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        // The picker gets camera capture turned on and 9 as its max_select_count.
        intent.putExtra("max_select_count", 9);
        intent.putExtra("select_count_mode", 1);
        if (selectedImages != null && selectedImages.size() > 0) {
            // Passes the current selection only when it holds something, so the picker can open
            // with those images already chosen.
            intent.putStringArrayListExtra("default_list", selectedImages);
        }
        // Request code 2 is the value onActivityResult checks to recognise this picker's result.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                selectedImages = data.getStringArrayListExtra("select_result");
                if (selectedImages != null && selectedImages.size() > 0) {
                    mMultiImagView.setList(selectedImages);
                    // The listener reads selectedImages when tapped, so a position indexes
                    // whatever list the last pick stored, and that path goes to StudyImageActivity
                    // under the "url" key.
                    mMultiImagView.setOnItemClickListener(new StudyGridImageView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent();
                            intent.setClass(getContext(), StudyImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("url", selectedImages.get(position));
                            intent.putExtras(bundle);
                            StudyAddQuestionActivity.this.startActivity(intent);
                        }
                    });
                }
            }
        }
        // Runs for every result, including ones with other request codes that this method ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showUploadedPaths(ArrayList<String> imgPaths) {
        if (imgPaths != null) {
            StringBuffer sb = new StringBuffer();
            // Each path is followed by a comma and the last character is then cut off, so [a.jpg,
            // b.jpg] becomes "a.jpg,b.jpg".
            for (String path : imgPaths) {
                sb.append(path + ",");
            }
            ((QuestionPresenter) mvpPresenter).loadQuestionMap(txtAddUQTitle.getText().toString(), txtAddUQContent.getText().toString(), sb.substring(0, sb.length() - 1));
        } else {
            ((QuestionPresenter) mvpPresenter).loadQuestionMap(txtAddUQTitle.getText().toString(), txtAddUQContent.getText().toString(), null);
        }
    }

    @Override
    public void showQuestionMap(StudyQuestionMapBean questionMapBean) {
        // A non-null bean counts as success: the event is posted before finish so subscribers hear
        // of the new question, then the screen closes; on null the screen stays open with the text
        // kept so the user can submit again.
        if (questionMapBean != null) {
            EventBus.getDefault().post(new StudyQuestionEvent());
            ToastTool.showToast("发表成功", 1);
            finish();
        } else {
            ToastTool.showToast("保存失败，请稍后再试", 0);
        }

    }
}
