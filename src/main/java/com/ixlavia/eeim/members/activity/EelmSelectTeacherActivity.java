/*
 * Lets the user tick members from a friend list, then either returns them to the caller or starts
 * a call with them. start opens the screen for a result with request code 99 and the already
 * chosen users in "Numbers". startWithType opens it in a new task with a "Type" extra and expects
 * no result. The presenter's showFriends builds a FriendSelectAdapter seeded with the preselected
 * users. The confirm button then reads the selection back from that adapter.
 */
package com.ixlavia.eeim.members.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.activity.EeImCallActivity;
import com.ixlavia.eeim.bean.EeImCallUserBean;
import com.ixlavia.eeim.members.adapter.FriendSelectAdapter;
import com.ixlavia.eeim.members.bean.FriendBean;
import com.ixlavia.eeim.members.bean.GroupChat;
import com.ixlavia.eeim.members.presenter.FriendListPresenter;
import com.ixlavia.eeim.members.presenter.FriendListView;

import java.util.ArrayList;
import java.util.List;

/*
    选择成员
 */

public class EelmSelectTeacherActivity extends MvpActivity implements View.OnClickListener, FriendListView {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private LinearLayout backLayout;
    /**
     * Null when opened through startWithType, since no "Numbers" extra is set there; showFriends
     * replaces null with an empty list.
     */
    private List<EeImCallUserBean> selectedUsers;
    private FriendSelectAdapter adapter;
    /**
     * Null when opened through start; a non-empty value makes the confirm button start a call
     * instead of returning a result.
     */
    private String type;

    public static void start(Activity activity, ArrayList<EeImCallUserBean> List) {
        Intent intent = new Intent();
        intent.setClass(activity, EelmSelectTeacherActivity.class);
        intent.putParcelableArrayListExtra("Numbers", List);
        // The caller's onActivityResult receives request code 99 and, on confirm, the selection
        // under the same "Numbers" key.
        activity.startActivityForResult(intent, 99);
    }

    //选择成员后直接跳转至呼叫页面
    public static void startWithType(Context context,String type){
        Intent intent = new Intent();
        intent.setClass(context, EelmSelectTeacherActivity.class);
        intent.putExtra("Type",type);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that
        // is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recView);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        findViewById(R.id.team_select).setOnClickListener(this);
        backLayout.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        selectedUsers = getIntent().getParcelableArrayListExtra("Numbers");
        type=getIntent().getStringExtra("Type");
    }

    private void loadTeachers() {
        ((FriendListPresenter) mvpPresenter).loadFriendsByLetter(this, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eelm_select_teacher);
        loadTeachers();
        initViews();
    }

    protected FriendListPresenter newPresenter() {
        return new FriendListPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showGroupChats(List<GroupChat> groupChat) {

    }

    @Override
    public void showFriends(List<FriendBean> friends) {
        if (selectedUsers == null) {
            selectedUsers = new ArrayList<>();
        }
        adapter = new FriendSelectAdapter(this);
        // The adapter starts from the preselected users and later reports the current ticks
        // through getSelectedUsers.
        adapter.setCallUsers(selectedUsers);
        recyclerView.setAdapter(adapter);
        adapter.addData(friends);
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_layout) {
            finish();
        } else if (id == R.id.team_select) {
            // Confirming does nothing until the friend list has arrived and the adapter exists.
            if (adapter == null) {
                return;
            }
            if (!TextUtils.isEmpty(type)){
                // "Video" gives call type 2 and any other non-empty type gives 1; this screen
                // stays open after the call starts.
                EeImCallActivity.startOutgoingCall(getContext(),type.equals("Video")?2:1, (ArrayList<EeImCallUserBean>) adapter.getSelectedUsers());
            }else {
                Intent intent = new Intent();
                // The result reuses the "Numbers" key, so a caller can pass it straight back into
                // start to keep its earlier picks.
                intent.putParcelableArrayListExtra("Numbers", (ArrayList<EeImCallUserBean>) adapter.getSelectedUsers());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
