/*
 * Shows the profile of the FriendBean passed in the "friend" intent extra and lets the user send
 * an add-friend request through FollowPresenter. onCreate sets the layout, then initViews reads
 * the extra, binds the views and disables the button when the person is already followed. A click
 * passes the uid to the presenter, which answers through the FollowView callbacks. On success the
 * screen closes, posts an AddFriendEvent on the default EventBus for other listeners and shows a
 * toast.
 */
package com.ixlavia.eeim.members.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.members.bean.FriendBean;
import com.ixlavia.eeim.members.event.AddFriendEvent;
import com.ixlavia.eeim.members.presenter.follow.FollowPresenter;
import com.ixlavia.eeim.members.presenter.follow.FollowView;

import org.greenrobot.eventbus.EventBus;

public class EelmAddFriensActivity extends MvpActivity<FollowPresenter> implements FollowView {

    private ImageView ivIcon;
    private TextView tvName;
    private TextView tvDes;
    private Button btnAddFriends;
    private LinearLayout backLayout;


    /**
     * Filled in initViews from the intent and read right away, so the "friend" extra must be
     * present before the screen opens.
     */
    FriendBean friend;

    /**
     * Delegates to the protected createAddFriendPresenter, which a subclass can override to supply
     * a different presenter.
     */
    @Override
    protected FollowPresenter createPresenter() {
        return createAddFriendPresenter();
    }

    private void initViews() {
        friend = (FriendBean) getIntent().getSerializableExtra("friend");
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvDes = (TextView) findViewById(R.id.tv_des);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        btnAddFriends = (Button) findViewById(R.id.btn_add_friends);
        // A follow value of 1 disables the button, so the click listener set below never reaches
        // submitAddFriend for someone already followed.
        if (friend.getFollow() == 1) {
            btnAddFriends.setEnabled(false);
            btnAddFriends.setText("对方已经是你的好友");
            btnAddFriends.setBackgroundResource(R.color.text_gray1);
        }
        btnAddFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitAddFriend();
            }
        });
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvName.setText(friend.getUname());
        tvDes.setText(friend.getTeacherOrganizationName() + "  /  " + friend.getTeacherTypeName());
        ImageLoader2.loadWithPlaceholder(this, friend.getAvatar(), ivIcon, R.mipmap.head);


    }

    private void submitAddFriend() {
        // Passes this activity as the view, so the presenter's result comes back to onFriendAdded
        // or getDataFail.
        mvpPresenter.addFriend(this, friend.getUid());
    }

    protected FollowPresenter createAddFriendPresenter() {
        return new FollowPresenter(this);
    }

    @Override
    public void onFriendAdded() {
        // finish() only schedules the close, so the event post and the toast below still run.
        finish();
        EventBus.getDefault().post(new AddFriendEvent());

        ToastTool.showToast("添加成功", 1);
    }


    @Override
    public void getDataFail(String msg) {
        // The server message in msg is ignored and a fixed failure text is shown.
        ToastTool.showToast("添加失败", 1);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because findViewById looks inside it.
        setContentView(R.layout.activity_elem_add_friends);
        initViews();
    }

}
