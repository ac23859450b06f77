/*
 * Connects EeImGroupInfoActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's matching field, and attaches a click listener that forwards to
 * target.onClick for the seven clickable views. It keeps those seven views in its own fields so
 * that unbind can detach the listeners. unbind then clears every field on the activity and refuses
 * to run twice.
 */
package com.ixlavia.eeim.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.eeim.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EeImGroupInfoActivity_ViewBinding<T extends EeImGroupInfoActivity> implements Unbinder {
	/**
	 * Reset to null by unbind, which is how a second unbind call is detected.
	 */
	protected T target;

	/**
	 * Each clickable view is held here so unbind can remove its listener after the activity field
	 * has been cleared.
	 */
	private View backLayoutView;

	private View groupNameLayoutView;

	private View rlGroupMemberView;

	private View btnQuitView;

	private View groupAnnouncementLayoutView;

	private View chatLogView;

	private View btnDelView;

	/**
	 * The source view must already contain the inflated layout. Each lookup throws if its id is
	 * missing, using the quoted field description in the message.
	 */
	public EeImGroupInfoActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredView then castView is used where the same view also needs a listener; views
		// without one use findRequiredViewAsType in a single step.
		view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
		target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
		backLayoutView = view;
		// DebouncingOnClickListener drops repeat clicks that arrive before the first has been
		// handled, so one fast double tap triggers onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.group_name_layout, "field 'groupNameLayout' and method 'onClick'");
		target.groupNameLayout = Utils.castView(view, R.id.group_name_layout, "field 'groupNameLayout'", RelativeLayout.class);
		groupNameLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// The four avatar views get no listener; showGroupMembers fills them with images.
		target.member1 = Utils.findRequiredViewAsType(source, R.id.member1, "field 'member1'", CircleImageView.class);
		target.member2 = Utils.findRequiredViewAsType(source, R.id.member2, "field 'member2'", CircleImageView.class);
		target.member3 = Utils.findRequiredViewAsType(source, R.id.member3, "field 'member3'", CircleImageView.class);
		target.member4 = Utils.findRequiredViewAsType(source, R.id.member4, "field 'member4'", CircleImageView.class);
		view = Utils.findRequiredView(source, R.id.rl_group_member, "field 'rlGroupMember' and method 'onClick'");
		target.rlGroupMember = Utils.castView(view, R.id.rl_group_member, "field 'rlGroupMember'", RelativeLayout.class);
		rlGroupMemberView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_quit, "field 'btnQuit' and method 'onClick'");
		target.btnQuit = Utils.castView(view, R.id.btn_quit, "field 'btnQuit'", Button.class);
		btnQuitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.groupCard = Utils.findRequiredViewAsType(source, R.id.group_card, "field 'groupCard'", TextView.class);
		view = Utils.findRequiredView(source, R.id.group_announcement_layout, "field 'groupAnnouncementLayout' and method 'onClick'");
		target.groupAnnouncementLayout = Utils.castView(view, R.id.group_announcement_layout, "field 'groupAnnouncementLayout'", RelativeLayout.class);
		groupAnnouncementLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		view = Utils.findRequiredView(source, R.id.chatLog, "field 'chatLog' and method 'onClick'");
		target.chatLog = Utils.castView(view, R.id.chatLog, "field 'chatLog'", RelativeLayout.class);
		chatLogView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// The delete button is bound and wired here even though the activity starts it hidden; it
		// can be clicked only after showGroupDetail makes it visible.
		view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onClick'");
		target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", Button.class);
		btnDelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		// Read into a local first so the null check and the field clearing act on the same
		// reference.
		T target = this.target;
		// A second unbind reaches this check because the last step below clears this.target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Nulling the activity's fields drops its references to the layout's views.
		target.backLayout = null;
		target.nameTv = null;
		target.groupNameLayout = null;
		target.member1 = null;
		target.member2 = null;
		target.member3 = null;
		target.member4 = null;
		target.rlGroupMember = null;
		target.btnQuit = null;
		target.groupCard = null;
		target.groupAnnouncementLayout = null;
		target.title = null;
		target.chatLog = null;
		target.btnDel = null;

		// Listeners are removed through the views held here, since the activity fields were just
		// cleared.
		backLayoutView.setOnClickListener(null);
		backLayoutView = null;
		groupNameLayoutView.setOnClickListener(null);
		groupNameLayoutView = null;
		rlGroupMemberView.setOnClickListener(null);
		rlGroupMemberView = null;
		btnQuitView.setOnClickListener(null);
		btnQuitView = null;
		groupAnnouncementLayoutView.setOnClickListener(null);
		groupAnnouncementLayoutView = null;
		chatLogView.setOnClickListener(null);
		chatLogView = null;
		btnDelView.setOnClickListener(null);
		btnDelView = null;

		this.target = null;
	}
}
