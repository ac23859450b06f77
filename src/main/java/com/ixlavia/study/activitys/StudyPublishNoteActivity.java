/*
 * Lets the user write a new note or edit one passed in, with a share/private toggle kept in
 * communionFlag. On save, the title and content must be non-empty after trimming; then
 * NoteMapPresenter is asked to create or update the note, depending on isUpdate. Its reply arrives
 * in showNoteMap, which copies the entered values into the returned bean and returns it to the
 * caller with result code 999. StudyEventDispatcher receives events when the page opens, on save,
 * and on each toggle.
 */
package com.ixlavia.study.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyNoteMapBean;
import com.ixlavia.study.event2.StudyEventDispatcher;
import com.ixlavia.study.presenter.notemap.NoteMapPresenter;
import com.ixlavia.study.presenter.notemap.NoteMapView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class StudyPublishNoteActivity extends MvpActivity implements NoteMapView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.noteTitle)
    EditText noteTitle;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.secret)
    TextView secret;
    @BindView(R.id.communion)
    TextView communion;

    private WaitDialog waitDialog;
    /**
     * isUpdate and noteBean come from the "NOTEBEAN" bundle extra; without that extra the screen
     * creates a new note.
     */
    private boolean isUpdate = false;
    private StudyNoteMapBean noteBean;
    /**
     * A new note starts shared; the toggle buttons are not recolored until one is tapped.
     */
    private String communionFlag = "Y"; //Y为共享，N为不共享

    @OnClick({R.id.back_layout, R.id.rightBtn, R.id.secret, R.id.communion})
    public void onClick(View view) {

        if (view.getId() == R.id.back_layout) {
            this.finish();
        } else if (view.getId() == R.id.rightBtn) {

            // The save event is dispatched before validation, so it is counted even when an empty
            // field stops the save.
            StudyEventDispatcher.getInstance().onPublishNoteSaveClicked();

            if (isUpdate) {
                submitUpdatedNote();
            } else {
                submitNewNote();
            }

        } else if (view.getId() == R.id.secret) {
            applyVisibility(1);
        } else if (view.getId() == R.id.communion) {
            applyVisibility(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_publish_note);
        StudyEventDispatcher.getInstance().onPublishNotePageOpened();
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        // Runs after ButterKnife.bind because fillNoteFields writes into the bound EditTexts.
        initData();

    }

    /*
     * 读取传入的笔记并填充内容
     * */
    private void initData() {

        if (getIntent() != null && getIntent().hasExtra("NOTEBEAN")) {

            Bundle bundle = getIntent().getBundleExtra("NOTEBEAN");
            // getBoolean defaults to false, so a bundle without isUpdate is treated as a new note.
            isUpdate = bundle.getBoolean("isUpdate");
            noteBean = bundle.getParcelable("BEAN");

        }

        fillNoteFields();

    }


    /*
     * 旧笔记则填充其内容
     * */
    private void fillNoteFields() {
        // When isUpdate is true, noteBean must be set. Any IS_COMMUNION other than "Y" or "y"
        // selects private.
        if (isUpdate) {
            noteTitle.setText(noteBean.getNOTE_TITLE());
            content.setText(noteBean.getNOTE_CONTENT());

            if (noteBean.getIS_COMMUNION().equalsIgnoreCase("Y")) {
                // applyVisibility also dispatches the share or secret event, so opening an
                // existing note records one toggle event.
                applyVisibility(0);
            } else {
                applyVisibility(1);

            }
        }
    }

    private void submitNewNote() {

        // The checks trim the text, so whitespace-only input is rejected; getNoteTitle and
        // getNoteContent also trim, so the values sent match what was checked.
        if (TextUtils.isEmpty(noteTitle.getText().toString().trim())) {
            ToastTool.showToast("标题不能为空", 2);
        } else if (TextUtils.isEmpty(content.getText().toString().trim())) {
            ToastTool.showToast("内容不能为空", 2);
        } else {
            ((NoteMapPresenter) mvpPresenter).queryNoteMap(getNoteTitle(), getNoteContent(), communionFlag);
        }

    }

    private void submitUpdatedNote() {

        if (TextUtils.isEmpty(noteTitle.getText().toString().trim())) {
            ToastTool.showToast("标题不能为空", 2);
        } else if (TextUtils.isEmpty(content.getText().toString().trim())) {
            ToastTool.showToast("内容不能为空", 2);
        } else {
            ((NoteMapPresenter) mvpPresenter).queryNoteMapEncoded(noteBean.getNOTE_ID(), getNoteTitle(), getNoteContent(), communionFlag);
        }
    }


    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showNoteMap(StudyNoteMapBean noteMapBean) {

        // A null reply counts as a failure: the toast is shown and the screen stays open so the
        // user can retry.
        if (noteMapBean != null) {

            // The returned bean is filled from the current fields and flag, so the caller gets
            // exactly what was entered.
            noteMapBean.setNOTE_TITLE(getNoteTitle());
            noteMapBean.setNOTE_CONTENT(getNoteContent());
            noteMapBean.setIS_COMMUNION(communionFlag);

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("BEAN", noteMapBean);
            intent.putExtra("NOTEBEAN", bundle);
            // The reply uses the same "NOTEBEAN" and "BEAN" keys that initData reads.
            setResult(999, intent);
            this.finish();
        } else {
            ToastTool.showToast("保存失败，请稍后再试。。。", 0);
        }
    }

    /*
     * 0、共享 1、隐藏(私有化)
     * */
    public void applyVisibility(int flag) {

        // 0 selects shared; any other value selects private.
        if (flag == 0) {

            StudyEventDispatcher.getInstance().onNoteShareSelected();

            secret.setBackgroundColor(Color.parseColor("#F1F1F1"));
            secret.setTextColor(Color.parseColor("#9A9A9A"));

            communion.setBackgroundColor(Color.parseColor("#3392FF"));
            communion.setTextColor(Color.parseColor("#ffffff"));

            communionFlag = "Y";

        } else {

            StudyEventDispatcher.getInstance().onNoteSecretSelected();

            secret.setBackgroundColor(Color.parseColor("#3392FF"));
            secret.setTextColor(Color.parseColor("#ffffff"));

            communion.setBackgroundColor(Color.parseColor("#F1F1F1"));
            communion.setTextColor(Color.parseColor("#9A9A9A"));

            communionFlag = "N";
        }

    }

    public String getNoteTitle() {
        // Returns an empty string when the view is not bound.
        if (noteTitle != null) {
            return noteTitle.getText().toString().trim();
        } else {
            return "";
        }
    }

    public String getNoteContent() {
        if (content != null) {
            return content.getText().toString().trim();
        } else {
            return "";
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("新增笔记");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("新增笔记");
        MobclickAgent.onResume(this);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused; touches outside it do not cancel it.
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

    /**
     * The casts of mvpPresenter in the submit methods expect a NoteMapPresenter, so this has to
     * keep returning that type.
     */
    protected NoteMapPresenter newPresenter() {
        return new NoteMapPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }
}
