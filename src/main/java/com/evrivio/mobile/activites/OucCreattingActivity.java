/*
 * Collects the fields for a new team and hands them to CreateTeamService. The user picks an icon
 * through an image picker (request code 2), enters a name and a notice, and chooses a type from
 * the list the presenter delivers to showActivityTypes. The course is chosen in
 * OucNoticeCourseActivity and comes back as a NoticeCourseEvent on EventBus. The submit row
 * disables itself on tap and is re-enabled on each validation failure and in getDataFail, and a
 * CreateTeamEvent closes the screen. Registration with EventBus in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.evrivio.mobile.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.mobile.sns.extend.imageloader.ImageLoader;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.active.OucNoticeCourseActivity;
import com.evrivio.mobile.activites.notice.CreateTeamService;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.bean.notice.NoticeCourseBean;
import com.evrivio.mobile.bean.notice.TeamTypeBean;
import com.evrivio.mobile.event.CreateTeamEvent;
import com.evrivio.mobile.event.NoticeCourseEvent;
import com.evrivio.mobile.presenter.activitytype.ActivityTypePresenter;
import com.evrivio.mobile.presenter.activitytype.ActivityTypeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OucCreattingActivity extends MvpActivity implements ActivityTypeView {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.team_name)
    EditText team_name;
    @BindView(R.id.team_notice)
    EditText team_notice;
    @BindView(R.id.tv_team_type)
    TextView tv_team_type;
    @BindView(R.id.team_course)
    TextView team_course;
    @BindView(R.id.team_set)
    LinearLayout team_set;

    /**
     * Null until showActivityTypes runs; while it is null or empty, tapping the type row does
     * nothing.
     */
    private List<TeamTypeBean.TeamType> teamTypes;
    /**
     * Set to an empty list in onCreate and replaced by the picker result, so the size check in
     * submitTeam starts from zero selected images.
     */
    private List<String> imagePaths;
    /**
     * -1 marks that no type has been chosen, and submitTeam rejects it.
     */
    private int teamTypeId = -1;
    /**
     * Overwritten in onCreate by the "userids" intent extra and forwarded unchanged as "users_id".
     */
    private String userIds = "";
    /**
     * Set only by a NoticeCourseEvent; null means no course has been chosen yet.
     */
    private NoticeCourseBean course = null;



    @OnClick({
            R.id.btb_select_icon,
            R.id.back_layout,
            R.id.team_set,
            R.id.llay_Team_type,
            R.id.llay_course

    })

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.team_set:
                // Disabled first so a second tap cannot start another submission; each early
                // return in submitTeam turns it back on.
                team_set.setEnabled(false);
                submitTeam();
                break;
            case R.id.btb_select_icon:
                openImagePicker();
                break;
            case R.id.llay_Team_type:
                if (teamTypes != null && teamTypes.size() > 0) {
                    final ArrayList<DialogMenuItem> items = new ArrayList<>();
                    for (TeamTypeBean.TeamType teamType : teamTypes) {
                        // The type id travels in the menu item's mResId, so picking an item whose
                        // id is 5 sets teamTypeId to 5.
                        items.add(new DialogMenuItem(teamType.getName(), teamType.getId()));
                    }
                    final ActionSheetDialog dialog = new ActionSheetDialog(OucCreattingActivity.this, items, null);
                    dialog.isTitleShow(false).show();
                    dialog.setOnOperItemClickL(new OnOperItemClickL() {
                        @Override
                        public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tv_team_type.setText(items.get(position).mOperName);
                            teamTypeId = items.get(position).mResId;
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.llay_course:
                Intent intent=new Intent(OucCreattingActivity.this, OucNoticeCourseActivity.class);
                // When a course is already chosen, its weiba_id is passed to the course screen;
                // the new choice comes back through NoticeCourseEvent, not through an activity
                // result.
                if (course!=null)
                {
                    intent.putExtra("weiba_id",course.getWeiba_id());
                }
                startActivity(intent);
                break;
        }
    }
    //创建 Presenter
    protected ActivityTypePresenter newPresenter() {
        // onCreate casts mvpPresenter to ActivityTypePresenter, and that cast relies on this type.
        return new ActivityTypePresenter(this);
    }


    @Override
    public void showActivityTypes(List<TeamTypeBean.TeamType> teamTypes) {
        // Keeps the presenter's list by reference; the dialog is rebuilt from it on each tap of
        // the type row.
        this.teamTypes = teamTypes;
    }


    private void openImagePicker() {
        Intent intent = new Intent(OucCreattingActivity.this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        // The picker result arrives in onActivityResult under request code 2 as the
        // "select_result" list.
        intent.putExtra("select_count_mode", 0);
        startActivityForResult(intent, 2);
    }

    private void submitTeam() {

        // Checks run in the order icon, name, type, course, notice; the first failure shows its
        // toast, re-enables the submit row and stops.
        OucUserInfoBean bean = UserSession.getInstance().getUserInfo();

        //判断是否选择团队头像
        if (imagePaths.size() <= 0) {
            ToastUtils.showFailureToast("请选择头像");
            team_set.setEnabled(true);
            return;
        }

        // Trimmed, so a name made only of spaces counts as empty.
        String team_title = team_name.getText().toString().trim();

        //判断是否输入团队标题
        if (team_title.isEmpty() || team_title.equals("")) {
            ToastUtils.showFailureToast("团队名称不能为空");
            team_set.setEnabled(true);
            return;
        }

        //判断是否选择团队类型
        if (teamTypeId == -1) {
            ToastUtils.showFailureToast("请选择团队类型");
            team_set.setEnabled(true);
            return;
        }

        //判断是否选择对应课程
        String team_course1 = team_course.getText().toString();
        // The course check uses the bean, but what is sent is the label text, which the
        // NoticeCourseEvent handler set to the course's weiba_name.
        if (course==null) {
            ToastUtils.showFailureToast("请选择对应课程");
            team_set.setEnabled(true);
            return;
        }

        //判断是否输入团队公告
        String team_notice1 = team_notice.getText().toString().trim();
        if (team_notice1.isEmpty() || team_notice1.equals("")) {
            ToastUtils.showFailureToast("团队公告不能为空");
            team_set.setEnabled(true);
            return;
        }

        Intent intent = new Intent(this, CreateTeamService.class);
        intent.putExtra("users_id", userIds);
        // uid is sent only when a user is in session; otherwise the extra is left out.
        if (bean != null) {
            intent.putExtra("uid", bean.getUid());
        }
        intent.putExtra("name", team_title);
        intent.putExtra("type", teamTypeId);
        intent.putExtra("course", team_course1);
        intent.putExtra("notice", team_notice1);
        // Sent as Serializable; the list comes from getStringArrayListExtra or from onCreate, and
        // both give an ArrayList.
        intent.putExtra("upload_attach_images", (Serializable) imagePaths);
        // The submit row stays disabled after this, and the screen closes when a CreateTeamEvent
        // arrives.
        startService(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 2:
                    imagePaths = data.getStringArrayListExtra("select_result");
                    // The first selected path becomes the icon preview, and the whole list is kept
                    // for upload.
                    ImageLoader.displayImage(imagePaths.get(0), iv_icon, R.drawable.sns_default_bg);
                    break;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_craete_ing);
        ButterKnife.bind(this);

        // Registered here so the course and create events can reach this screen; onDestroy
        // unregisters before teardown.
        EventBus.getDefault().register(this);
        imagePaths = new ArrayList<>();
        userIds = getIntent().getStringExtra("userids");
        ((ActivityTypePresenter) mvpPresenter).loadActivityTypes();
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivery on the main thread lets these handlers update views and call finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateTeamEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticeCourseEvent event) {
        course = event.getCourseBean();
        team_course.setText(event.getCourseBean().getWeiba_name());
    }


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {
        ToastUtils.showFailureToast(msg);
        // Also re-enables the submit row so the user can try again after a failure reported by the
        // presenter.
        team_set.setEnabled(true);
    }

}
