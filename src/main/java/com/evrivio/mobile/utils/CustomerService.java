/*
 * Singleton that connects the app to the customer-service chat SDK and opens the FAQ page. init
 * stores the application context and, when online, starts the SDK and records the org code.
 * initCustomerService keeps a weak reference to the activity and shows a wait dialog. It then
 * fetches peers at once, or starts the SDK and fetches them once it succeeds. The number of peers
 * decides between a picker dialog and opening ChatActivity. init must run first, because the SDK
 * runnable reads the static context.
 */
package com.evrivio.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.badoo.mobile.util.WeakHandler;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.imkf.IMSession;
import com.ixlavia.imkf.chat.ChatActivity;
import com.ixlavia.imkf.chat.PeerDialog;
import com.evrivio.mobile.MainTabConfig;
import com.evrivio.mobile.OucApplication;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.OucFAQWebActivity;
import com.moor.imkf.GetPeersListener;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.InitListener;
import com.moor.imkf.model.entity.Peer;
import com.moor.imkf.utils.NetUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

public class CustomerService {

	private static final String OucCustomerKey = "YOUR_OUC_ACCESS_ID";
	private static final String CompanyCustomerKey = "YOUR_COMPANY_ACCESS_ID";
	private static final String OucTeacherCustomerKey = "YOUR_TEACHER_ACCESS_ID";
	private static final String FAQ_LINK = "http://study.example/wx/weixin/service-online/faq_list.html?orgCode=";
	private static Context mContext;
	/**
	 * Appended to the FAQ link; it changes only when init runs online and is given a non-empty
	 * code.
	 */
	private String mOrgCode = "041";
	
	private static CustomerService sInstance = new CustomerService();

	private CustomerService() {
	}

	public static CustomerService getInstance() {
		return sInstance;
	}
	/**
	 * Held weakly so that the singleton does not keep a finished activity alive.
	 */
	private WeakReference<Activity> mReference;
	private WaitDialog mDialog;

	public void init(Context context, String orgCode) {
		mContext = context.getApplicationContext();
		if (NetUtils.hasDataConnection(OucApplication.getContext())) {
			if (!IMSession.initialized) {
				startKFService(false);
			}
			// The code is updated only on the online path, so an offline init keeps the previous
			// value.
			if (!TextUtils.isEmpty(orgCode)) {
				this.mOrgCode = orgCode;
			}
		}
	}

	public void initCustomerService(Activity activity)
	{
		if (!NetUtils.hasDataConnection(OucApplication.getContext())) {
			ToastTool.showToast("当前没有网络连接", 0);
		} else {
			if (this.mReference != null) {
				this.mReference.clear();
			}

			this.mReference = new WeakReference<>(activity);
			showLoading();
			if (IMSession.initialized) {
				getPeers();
			} else {
				startKFService(true);
			}
		}
	}

	/**
	 * With isJump true, success continues to getPeers, and failure hides the loading dialog and
	 * shows a toast. When called from init, the callbacks only update IMSession.initialized.
	 */
	private void startKFService(final boolean isJump)
	{
		final WeakHandler weakHandler = new WeakHandler();
		weakHandler.post(new Runnable()
		{
			public void run()
			{
				IMChatManager.getInstance().setOnInitListener(new InitListener()
				{
					public void onInitFailed()
					{
						IMSession.initialized = false;
						if (isJump)
						{
							ToastTool.showToast("连接失败...", 0);
							CustomerService.this.hideLoading();
						}
					}
					public void oninitSuccess()
					{
						IMSession.initialized = true;
						if (isJump) {
							CustomerService.this.getPeers();
						}
					}
				});
				String customKey;
				// Two specific app names select the company key, and every other build uses the
				// default key. The teacher branch below uses its own key regardless.
				if (mContext.getResources().getString(R.string.app_name).equals("示例应用甲") || mContext.getResources().getString(R.string.app_name).equals("示例应用乙")) {
					customKey = CompanyCustomerKey;
				} else {
					customKey = OucCustomerKey;
				}
				// The identity is checked in this order: a new user, a student with a sid, a
				// logged-in user without a sid (teacher, or by phone and eeuid), and finally an
				// anonymous visitor.
				if (MainTabConfig.isNewUser && UserSession.getInstance().getNewUser() != null) {//新用户
					IMChatManager.getInstance().init(mContext, "ixlavia", customKey, UserSession.getInstance().getNewUser().getUserNo(), UserSession.getInstance().getNewUser().getStudentName());
				} else if ((UserSession.getInstance().getUserBean() != null) && (!TextUtils.isEmpty(UserSession.getInstance().getUserBean().getSid()))) {//学生登录
					IMChatManager.getInstance().init(mContext, "ixlavia", customKey, UserSession.getInstance().getUserBean().getUsername(), UserSession.getInstance().getUserBean().getStudentId());
				} else if ((UserSession.getInstance().getUserBean() != null) && (TextUtils.isEmpty(UserSession.getInstance().getUserBean().getSid()))) {
					if (PreferencesUtils.getBoolean(mContext, "IS_TEACHER")) {//老师账号
						IMChatManager.getInstance().init(mContext, "ixlavia", OucTeacherCustomerKey, UserSession.getInstance().getUserInfo().getName() + "（老师）", "");
					} else {
						IMChatManager.getInstance().init(mContext, "ixlavia", customKey, UserSession.getInstance().getUserInfo().getPhone(), UserSession.getInstance().getUserInfo().getEeuid());
					}
				} else {//游客
					IMChatManager.getInstance().init(mContext, "ixlavia", customKey, "游客", "");
				}
			}
		});
	}

	private void getPeers() {
		IMChatManager.getInstance().getPeers(new GetPeersListener()
		{
			public void onFailed()
			{
				hideLoading();
				ToastTool.showToast("连接失败...", 0);
			}

			public void onSuccess(List<Peer> peers)
			{
				hideLoading();

				boolean isEnroll = false;
				if ((UserSession.getInstance().getUserBean() != null) && (!TextUtils.isEmpty(UserSession.getInstance().getUserBean().getStudentId()))) {
					isEnroll = true;
				}
				// Several peers open PeerDialog, which requires a live FragmentActivity; if the
				// activity is gone, nothing shows. One peer opens its chat directly, and no peers
				// opens a chat with an empty id.
				if (peers.size() > 1)
				{
					PeerDialog peerDialog = new PeerDialog();
					Bundle bundle = new Bundle();
					bundle.putSerializable("Peers", (Serializable)peers);
					bundle.putString("type", "init");
					peerDialog.setArguments(bundle);
					if (!isDestory()) peerDialog.show(((FragmentActivity) mReference.get()).getSupportFragmentManager(), "");
				}
				else if (peers.size() == 1)
				{
					startChatActivity(peers.get(0).getId(), isEnroll);
				}
				else
				{
					startChatActivity("", isEnroll);
				}
			}
		});
	}

	private void startChatActivity(String peerId, boolean isEnroll)
	{
		Intent intent = new Intent(mContext, ChatActivity.class);
		// Android requires this flag when an activity is started from the application context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("PeerId", peerId);
		intent.putExtra("isEnroll", isEnroll);
		mContext.startActivity(intent);
	}

	public void startFqaActivity(Context context)
	{
		OucFAQWebActivity.start2(context, FAQ_LINK + this.mOrgCode);
	}

	/**
	 * True when no activity was stored, the activity has been collected, or it is finishing.
	 */
	private boolean isDestory()
	{
		if (this.mReference == null) {
			return true;
		}
		Activity activity = this.mReference.get();
		if ((activity == null) || (activity.isFinishing())) {
			return true;
		}
		return false;
	}

	private void showLoading()
	{
		if (!isDestory())
		{
			this.mDialog = new WaitDialog(this.mReference.get(), R.style.dialog);
			this.mDialog.setCanceledOnTouchOutside(false);
			this.mDialog.show();
		}
	}

	private void hideLoading()
	{
		if ((this.mDialog != null) && (this.mDialog.isShowing())) {
			this.mDialog.dismiss();
		}
		// The field is cleared even when the dialog was not showing, so the next showLoading
		// starts fresh.
		this.mDialog = null;
	}
}
