/*
 * Lets the user name a new group and choose its kind before creating it. Pressing send with a
 * non-empty name opens a two-button dialog. Each button dismisses it and calls
 * CreateGroupPresenter.createGroup with the EeImUsers parcelable list from the intent, the typed
 * name and either "Public" or "Private". When the presenter reports onGroupCreated, the screen
 * opens the group screen, closes the group-creation screen and finishes itself.
 */
package com.ixlavia.eeim.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.creategroup.CreateGroupPresenter;
import com.ixlavia.eeim.creategroup.CreateGroupView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

public class EeImVerifyGroupActivity extends MvpActivity implements CreateGroupView {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sendBtn)
    TextView sendBtn;
    @BindView(R.id.edit_proving)
    EditText editProving;

    private void initTexts(){
        title.setText("创建群组");
        sendBtn.setText("确定");
    }

    /**
     * createPresenter delegates here and onClick casts mvpPresenter to CreateGroupPresenter, so an
     * override must return that type.
     */
    protected CreateGroupPresenter newPresenter() {
        return new CreateGroupPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @OnClick({R.id.back_layout,
              R.id.sendBtn})
    public void onClick(View v){
        if (v.getId()==R.id.back_layout)
            finish();
        else if (v.getId()==R.id.sendBtn){
            // An empty name shows a toast instead of the dialog; only length is checked, so a name
            // made of spaces passes.
            if (!TextUtils.isEmpty(editProving.getText().toString())) {
                // Read once per press and declared final so both button listeners can capture it.
                final ArrayList users = getIntent().getExtras().getParcelableArrayList("EeImUsers");
                final NormalDialog dialog = new NormalDialog(this);
                dialog.content("创建群还是讨论组?")
                        .btnText("创建群","创建讨论组")
                        .btnNum(2)
                        .show();
                // Listeners map to the buttons in the order given to btnText: the first button
                // creates a "Public" group, the second a "Private" one. Each listener reads the
                // name again at the moment it is pressed.
                dialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        ((CreateGroupPresenter) mvpPresenter).createGroup(users,editProving.getText().toString()
                                ,"Public");
                    }
                },new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        ((CreateGroupPresenter) mvpPresenter).createGroup(users,editProving.getText().toString()
                                ,"Private");
                    }
                });
            }else {
                ToastTool.showToast("群组名称不能为空",2);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eeim_activity_verifygroup);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorPrimary),0);
        initTexts();
    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGroupCreated() {
        // Starts the group screen first, then finishes EeImGroupCreateActivity through the
        // activity stack, and finally this screen.
        ToastTool.showToast("创建群组成功",1);
        startActivity(EeImGroupActivity.class);
        getTack().finishActivity(EeImGroupCreateActivity.class);
        finish();
    }
}
