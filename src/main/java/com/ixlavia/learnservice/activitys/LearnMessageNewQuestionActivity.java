/*
 * Screen for writing a new question with a title, a body and images chosen in a multi-image picker
 * that allows up to nine. Each picked path goes to the CertificatePresenter to be compressed and
 * uploaded. Each finished upload comes back through onImageUploaded, which adds it to the
 * thumbnail grid and to the list of paths for submission. Submitting sends the title, body and
 * uploaded paths through the same presenter. On success it posts a LearnMessageNewQuestionEvent on
 * the default EventBus and closes the screen.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnTrendsMediaBean;
import com.ixlavia.learnservice.certificate.CertificatePresenter;
import com.ixlavia.learnservice.certificate.CertificateView;
import com.ixlavia.learnservice.event.LearnMessageNewQuestionEvent;
import com.evrivio.mobile.widget.MultiImageView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

public class LearnMessageNewQuestionActivity extends MvpActivity implements CertificateView {
  @BindView(R.id.back_layout)
  LinearLayout backLayout;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.changeaccount)
  TextView changeAccount;
  @BindView(R.id.edit_content)
  EditText editContent;
  @BindView(R.id.et_title)
  EditText editTitle;
  @BindView(R.id.multiImagView)
  MultiImageView multiImagView;
  @BindView(R.id.tv_photo)
  TextView tvPhoto;


  /**
   * Backing list for the thumbnail grid. It stays null until a picker result with at least one
   * image arrives, and each such result replaces it, so earlier uploads leave the grid.
   */
  private List<LearnTrendsMediaBean> mediaList = null;


  /**
   * Running index given to each media bean. It is not reset when a new picker result replaces the
   * lists, so two picks of 3 and 2 images get indexes 0–2 and then 3–4.
   */
  private int mediaIndex = 0;
  /**
   * Paths reported by finished uploads, sent on submit. When null or empty, submit passes null
   * instead of an array.
   */
  private ArrayList<String> imagePaths = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.learn_activity_message_new_question);
    ButterKnife.bind(this);
    StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
    StatusBarUtil.setLightMode(this);
    initTitle();
  }

  /**
   * Reuses the shared title bar: the right-hand changeaccount text is relabelled so it acts as the
   * submit action.
   */
  private void initTitle() {
    title.setText("新问题");
    changeAccount.setText("提问");
  }

  /**
   * Chooses the action by view id. Each of the three ids matches only one of the separate checks.
   */
  @OnClick({R.id.back_layout, R.id.changeaccount, R.id.tv_photo})
  public void onClick(View view) {
    if (view.getId() == R.id.back_layout) {
      finish();
    }
    if (view.getId() == R.id.changeaccount) {
      submitQuestion();
    }
    if (view.getId() == R.id.tv_photo) {
      openImagePicker();
    }
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void getDataFail(String message) {
    ToastTool.showToast(message, 0);
  }

  /**
   * The event goes out before finish so subscribers learn that a question was added.
   */
  @Override
  public void onSubmitted() {
    EventBus.getDefault().post(new LearnMessageNewQuestionEvent());
    finish();
  }

  /**
   * Called once for each successful upload. It appends a bean, pushes the whole list back to the
   * grid and records the path that submitQuestion will send.
   */
  @Override
  public void onImageUploaded(String imagePath) {
    LearnTrendsMediaBean mediaBean = new LearnTrendsMediaBean("", "", mediaIndex++, imagePath, "1");
    mediaList.add(mediaBean);
    multiImagView.setList(mediaList);
    imagePaths.add(imagePath);
  }

  /**
   * Title and body must both be non-empty, or a toast is shown. Uploaded paths are turned into an
   * array, so two uploads give a String[2] and none gives null.
   */
  private void submitQuestion() {
    String strContetnt = editContent.getText().toString();
    String strTitle = editTitle.getText().toString();
    if (TextUtils.isEmpty(strContetnt) || TextUtils.isEmpty(strTitle)) {
      ToastTool.showToast("内容不能为空", 0);
      return;
    }
    // Without a user id it returns silently and shows no message.
    if (TextUtils.isEmpty(LearnConstants.userId)) return;
    if (imagePaths != null && imagePaths.size() > 0) {
      ((CertificatePresenter) mvpPresenter).submitCertificate(LearnConstants.userId, strTitle, strContetnt, "androidPhone", imagePaths.toArray(new String[imagePaths.size()]));
    } else {
      ((CertificatePresenter) mvpPresenter).submitCertificate(LearnConstants.userId, strTitle, strContetnt, "androidPhone", null);
    }
  }

  /**
   * Opens the picker in multi-select mode with the camera shown. Request code 2 is the one
   * onActivityResult handles.
   */
  private void openImagePicker() {
    // 打开选择,本次允许选择的数量
    Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
    intent.putExtra("show_camera", true);
    intent.putExtra("max_select_count", 9);
    intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
    // 默认选择
    if (selectedImages != null && selectedImages.size() > 0) {
      // Passing the previous selection makes the picker reopen with those images already checked.
      intent.putStringArrayListExtra("default_list", selectedImages);
    }
    startActivityForResult(intent, 2);
  }

  /**
   * The last picker result. It is used to preselect images in the picker and as the image list for
   * the full-screen viewer.
   */
  private ArrayList<String> selectedImages;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelled or other results leave the current lists and grid untouched.
    if (requestCode == 2 && resultCode == RESULT_OK) {
      selectedImages = data.getStringArrayListExtra("select_result");
      if (selectedImages != null && selectedImages.size() > 0) {
        // The lists are reset before any upload starts, so later onImageUploaded calls append to
        // fresh lists.
        mediaList = new ArrayList<>();
        imagePaths = new ArrayList<>();

        // This local list hides the field, so the grid is first set to an empty list. Thumbnails
        // then appear as onImageUploaded fills the field list.
        List<LearnTrendsMediaBean> mediaList = new ArrayList<>();
        // One compressAndUpload call per picked path, so 3 picks make 3 calls, each later answered
        // through onImageUploaded.
        for (int index = 0; index < selectedImages.size(); index++) {

          ((CertificatePresenter) mvpPresenter).compressAndUpload(selectedImages.get(index));
        }
        multiImagView.setList(mediaList);
        // Tapping a thumbnail opens LearnImagePagerActivity on selectedImages at the tapped
        // position. It is marked isLocal because these are device file paths.
        multiImagView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            Intent i = new Intent(BaseApplication.getContext(), LearnImagePagerActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("images", selectedImages);
            bundle.putInt("position", position);
            bundle.putBoolean("isLocal", true);
            i.putExtras(bundle);
            startActivity(i);
          }
        });
      }
    }
    // super is still called for every result so the base activity sees results this screen does
    // not handle.
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Page name matches the one in onResume so the analytics page timing pairs up.
    MobclickAgent.onPageEnd("新通知");
    MobclickAgent.onPause(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("新通知");
    MobclickAgent.onResume(this);
  }

  /**
   * The casts to CertificatePresenter in submitQuestion and onActivityResult depend on this
   * returning that type.
   */
  @Override
  protected BasePresenter createPresenter() {
    return newPresenter();
  }

  protected CertificatePresenter newPresenter() {
    return new CertificatePresenter(this);
  }
}
