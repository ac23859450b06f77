/*
 * Edit screen for a group's name. It prefills from the "GroupInfoContent" extra and sends
 * non-empty input with the "GroupId" extra through GroupEditPresenter. When the presenter reports
 * success, it posts EeImGroupNameEvent with the field's current text and closes, which makes
 * EeImGroupInfoActivity reload.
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
import com.ixlavia.eeim.event.EeImGroupNameEvent;
import com.ixlavia.eeim.groupedit.GroupEditPresenter;
import com.ixlavia.eeim.groupedit.GroupEditView;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class EeImGroupInfoNameActivity extends MvpActivity<GroupEditPresenter> implements GroupEditView {
	@BindView(R.id.back_layout)
	LinearLayout backLayout;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.sendBtn)
	TextView sendBtn;
	@BindView(R.id.updateinfo)
	EditText updateinfo;

	/**
	 * Runs after binding. An empty or missing current name shows the hint "输入群组名称" instead.
	 */
	private void initViews() {
		sendBtn.setText("确定");
		title.setText("群组名称");
		Bundle bundle = getIntent().getExtras();
		String groupInfoName = bundle.getString("GroupInfoContent");
		if (!TextUtils.isEmpty(groupInfoName)) {
			updateinfo.setText(groupInfoName);
		}else
		{
			updateinfo.setHint("输入群组名称");
		}
	}

	/**
	 * Overridable factory that createPresenter delegates to.
	 */
	protected GroupEditPresenter createNamePresenter() {
		return new GroupEditPresenter(this);
	}

	@Override
	protected GroupEditPresenter createPresenter() {
		return createNamePresenter();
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
			String groupName = updateinfo.getText().toString();
			// Text of only spaces is not empty to TextUtils.isEmpty and is sent as is.
			if (!TextUtils.isEmpty(groupName)) {
				Bundle bundle = getIntent().getExtras();
				String groupId = bundle.getString("GroupId");
				// The result arrives later in onGroupModified.
				mvpPresenter.modifyGroupName2(groupId, groupName);
			}
			else {
				ToastTool.showToast("请输入群组名称",2);
			}
		}
	}

	@Override
	public void onGroupModified() {
		ToastTool.showToast("修改成功",1);
		// The event carries the field text at the moment of success, which could differ from the
		// sent text if it was edited while the request ran.
		EventBus.getDefault().post(new EeImGroupNameEvent(updateinfo.getText().toString()));
		finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the same layout as the introduction screen; the title and hint set in initViews
		// make it the name screen.
		setContentView(R.layout.eeim_activity_updategroupinfo);
		ButterKnife.bind(this);
		StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary),0);
		initViews();
	}


}
