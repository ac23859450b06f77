/*
 * Edit screen for a group's introduction. It prefills the text field from the "GroupInfoContent"
 * extra. On confirm, it sends non-empty text with the "GroupId" extra to GroupEditPresenter. When
 * the presenter reports success through onGroupModified, it posts EeImGroupIntroEvent, which makes
 * EeImGroupInfoActivity reload, and then closes.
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

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.event.EeImGroupIntroEvent;
import com.ixlavia.eeim.groupedit.GroupEditPresenter;
import com.ixlavia.eeim.groupedit.GroupEditView;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 群简介编辑界面
 */

public class EeImGroupInfoIntroActivity extends MvpActivity<GroupEditPresenter> implements GroupEditView {
	@BindView(R.id.back_layout)
	LinearLayout backLayout;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.sendBtn)
	TextView sendBtn;
	@BindView(R.id.updateinfo)
	EditText updateinfo;

	/**
	 * Runs after binding. An empty or missing "GroupInfoContent" shows a hint instead of text.
	 */
	private void initViews() {
		sendBtn.setText("确定");
		title.setText("群组简介");
		Bundle bundle = getIntent().getExtras();
		String groupInfoName = bundle.getString("GroupInfoContent");
		if (!TextUtils.isEmpty(groupInfoName)) {
			updateinfo.setText(groupInfoName);
		}else
		{
			updateinfo.setHint("输入群组简介");
		}
	}

	/**
	 * Overridable factory that createPresenter delegates to.
	 */
	protected GroupEditPresenter createIntroPresenter() {
		return new GroupEditPresenter(this);
	}

	@Override
	protected GroupEditPresenter createPresenter() {
		return createIntroPresenter();
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void getDataFail(String msg) {

	}

	@OnClick({R.id.back_layout, R.id.sendBtn})
	public void onClick(View view) {
		if (view.getId() == R.id.back_layout) {
			finish();
		}
		else if (view.getId() == R.id.sendBtn) {
			String text = updateinfo.getText().toString();
			// TextUtils.isEmpty rejects only null or zero-length text, so a value of spaces alone
			// is still sent.
			if (!TextUtils.isEmpty(text)) {
				Bundle bundle = getIntent().getExtras();
				String groupId = bundle.getString("GroupId");
				// The id is read from the extras on each confirm; the result returns through
				// onGroupModified.
				mvpPresenter.modifyGroupIntroduction2(groupId, text);
			}
			else {
				ToastTool.showToast("请输入群组简介",2);
			}
		}
	}

	@Override
	public void onGroupModified() {
		ToastTool.showToast("修改成功",1);
		// Posted before finish so the settings screen reloads while this one closes.
		EventBus.getDefault().post(new EeImGroupIntroEvent());
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shares its layout with EeImGroupInfoNameActivity; initViews sets the texts that tell the
		// two apart.
		setContentView(R.layout.eeim_activity_updategroupinfo);
		ButterKnife.bind(this);
		StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary),0);
		initViews();
	}


}
