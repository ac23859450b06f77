/*
 * Shows the chat settings for one group and routes the user to the screens that view or change it.
 * onCreate binds views, registers for events, caches the current user and calls loadGroupData,
 * which reads "GroupId" from the launch extras and asks the presenter for the group detail and
 * member list. The presenter answers through showGroupDetail and showGroupMembers. Those two calls
 * fill the groupInfo and memberIds fields that every click branch except back reads. When the name
 * or introduction screens post their edit events, loadGroupData runs again, so both detail and
 * members are fetched anew.
 */
package com.ixlavia.eeim.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.EeImDataCache;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.eeim.event.EeImGroupIntroEvent;
import com.ixlavia.eeim.event.EeImGroupNameEvent;
import com.ixlavia.eeim.event.EeImGroupRefreshEvent;
import com.ixlavia.eeim.groupinfo.GroupDetailPresenter;
import com.ixlavia.eeim.groupinfo.GroupDetailView;
import com.jaeger.library.StatusBarUtil;
import com.tencent.TIMConversationType;
import com.tencent.TIMGroupDetailInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EeImGroupInfoActivity extends MvpActivity<GroupDetailPresenter> implements GroupDetailView {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.group_name_layout)
    RelativeLayout groupNameLayout;
    @BindView(R.id.member1)
    CircleImageView member1;
    @BindView(R.id.member2)
    CircleImageView member2;
    @BindView(R.id.member3)
    CircleImageView member3;
    @BindView(R.id.member4)
    CircleImageView member4;
    @BindView(R.id.rl_group_member)
    RelativeLayout rlGroupMember;
    @BindView(R.id.btn_quit)
    Button btnQuit;
    @BindView(R.id.group_card)
    TextView groupCard;
    @BindView(R.id.group_announcement_layout)
    RelativeLayout groupAnnouncementLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.chatLog)
    RelativeLayout chatLog;
    @BindView(R.id.btn_del)
    Button btnDel;
    /**
     * Set only by showGroupDetail; the click handlers read its id, name, owner and introduction.
     */
    private TIMGroupDetailInfo groupInfo;
    private EeImUserBean currentUser;//当前用户信息
    /**
     * Stays null until showGroupMembers runs, and is passed unchanged to the member list screen.
     */
    private ArrayList<String> memberIds;//群成员ids

    /**
     * Called from onCreate after ButterKnife.bind, because it writes to the bound title and btnDel
     * views.
     */
    private void initViews() {
        title.setText("聊天设置");
        btnDel.setVisibility(View.GONE);/*解散群聊按钮默认隐藏*/
    }

    /**
     * Issues two separate presenter requests with the same id; their results can arrive in either
     * order through showGroupDetail and showGroupMembers.
     */
    private void loadGroupData() {

        Bundle bundle = getIntent().getExtras();
        String groupId = bundle.getString("GroupId");
        mvpPresenter.loadGroupDetail(groupId);
        mvpPresenter.loadGroupMembers(groupId);

    }

    @Override
    protected GroupDetailPresenter createPresenter() {
        // Delegates to createGroupInfoPresenter so a subclass can supply a different presenter
        // without overriding this hook.
        return createGroupInfoPresenter();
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

    @Override
    public void showGroupDetail(TIMGroupDetailInfo groupInfo) {
        // Kept so the click handlers act on the group last shown.
        this.groupInfo = groupInfo;
        // An empty name leaves nameTv with whatever text it already had.
        if (!TextUtils.isEmpty(groupInfo.getGroupName())) {
            nameTv.setText(groupInfo.getGroupName());
        }
        if (!TextUtils.isEmpty(groupInfo.getGroupIntroduction())) {
            groupCard.setText(groupInfo.getGroupIntroduction());
        }
        else {
            groupCard.setText("暂无简介");
        }
                /*如果群主是自己且为公开群才能解散群聊*/
        if (currentUser.getEE_NO().equals(groupInfo.getGroupOwner()) && groupInfo.getGroupType().equals("Public")) {
            // Reached only when the current user's EE_NO equals the owner id and the group type is
            // exactly the case-sensitive string "Public".
            btnDel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showGroupMembers(List<String> members, ArrayList<String> memberIds) {
        // Stored for the rl_group_member click, which hands this list to EeImGroupMembersActivity.
        this.memberIds = memberIds;

        // Images fill the slots in reverse: index 0 goes to member4 and index 3 to member1. With
        // three entries, member4, member3 and member2 get images and member1 is left as it was.
        // Entries past index 3 are ignored.
        for (int i = 0; i < members.size(); i++) {
            if (0 == i) {
                ImageLoader2.displayImage(members.get(i), member4,R.mipmap.head,R.mipmap.head);
            }

            if (1 == i) {
                ImageLoader2.displayImage(members.get(i), member3,R.mipmap.head,R.mipmap.head);
            }

            if (2 == i) {
                ImageLoader2.displayImage(members.get(i), member2,R.mipmap.head,R.mipmap.head);
            }

            if (3 == i) {
                ImageLoader2.displayImage(members.get(i), member1,R.mipmap.head,R.mipmap.head);

            }
        }
    }

    @Override
    public void onQuitSuccess() {
        //提示退出成功
        ToastTool.showToast("退出群组成功",1);
        // Returns to EeImGroupActivity through the stack from getTack(), then posts a refresh
        // event so listeners reload the group list.
        getTack().popToActivity(EeImGroupActivity.class);
		/*发送刷新事件*/
        EventBus.getDefault().post(new EeImGroupRefreshEvent());
    }

    @Override
    public void onDeleteSuccess() {
        //提示解散成功
        ToastTool.showToast("解散群组成功",1);
        // Same return-and-refresh sequence as onQuitSuccess.
        getTack().popToActivity(EeImGroupActivity.class);
		/*发送刷新事件*/
        EventBus.getDefault().post(new EeImGroupRefreshEvent());

    }

    protected GroupDetailPresenter createGroupInfoPresenter() {
        return new GroupDetailPresenter(this);
    }

    /**
     * Each of the seven ids has its own branch. The result of a request shows up later in
     * onQuitSuccess, onDeleteSuccess or in the edit events.
     */
    @OnClick({R.id.back_layout, R.id.group_name_layout, R.id.rl_group_member, R.id.btn_quit, R.id.group_announcement_layout, R.id.chatLog,R.id.btn_del})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        }
        else if (view.getId() == R.id.btn_del) {
            mvpPresenter.deleteGroup2(groupInfo.getGroupId());
        }
        else if (view.getId() == R.id.group_name_layout) {
            Bundle bundle = new Bundle();
            // These keys match what EeImGroupInfoNameActivity reads: "GroupId" for the request and
            // "GroupInfoContent" to prefill the field.
            bundle.putString("GroupId", groupInfo.getGroupId());
            bundle.putString("GroupInfoContent", groupInfo.getGroupName());
            startActivity(EeImGroupInfoNameActivity.class,bundle);
        }
        else if (view.getId() == R.id.rl_group_member) {
            Bundle bundle = new Bundle();
            // The owner id and the member id list go under "ownerId" and "GroupMember".
            bundle.putString("ownerId", groupInfo.getGroupOwner());
            bundle.putStringArrayList("GroupMember", memberIds);
            startActivity(EeImGroupMembersActivity.class,bundle);

        }
        else if (view.getId() == R.id.btn_quit) {
            // The owner only gets a toast here; quitGroup2 is called for any other member.
            if (currentUser.getEE_NO().equals(groupInfo.getGroupOwner())) {
                ToastTool.showToast("创建者不能退出",2);
            }
            else {
                mvpPresenter.quitGroup2(groupInfo.getGroupId());
            }
        }
        else if (view.getId() == R.id.group_announcement_layout) {
            Bundle bundle = new Bundle();
            bundle.putString("GroupId", groupInfo.getGroupId());
            bundle.putString("GroupInfoContent", groupInfo.getGroupIntroduction());
            // The group id goes under both "GroupId" and "GroupNo"; EeImGroupInfoIntroActivity
            // reads "GroupId".
            bundle.putString("GroupNo", groupInfo.getGroupId());
            startActivity(EeImGroupInfoIntroActivity.class,bundle);
        }
        else if (view.getId() == R.id.chatLog) {
            // Opens the history for this group as a group-type conversation.
            EeImChatHistoryActivity.launch(getContext(), groupInfo.getGroupId(), TIMConversationType.Group);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.eeim_activity_groupinfo);
        // Binding must come before initViews, which writes to bound views.
        ButterKnife.bind(this);
        // Registration lets the edit screens' events reach the onEvent handlers below; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary),0);
        // Must be set before showGroupDetail or the quit click runs, since both call getEE_NO on
        // it.
        currentUser= EeImDataCache.getInstance().getCurrentUser();
        initViews();
        loadGroupData();
    }

    @Override
    protected void onDestroy() {
        // Without this, EventBus would keep delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * 修改群介绍事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EeImGroupIntroEvent msg) {
        // ThreadMode.MAIN delivers on the UI thread. The handler ignores the event's content and
        // refetches everything.
        loadGroupData();
    }

    /**
     * 修改群名称事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EeImGroupNameEvent msg) {
        // Triggered by EeImGroupInfoNameActivity; the name carried in the event is not used,
        // because the detail is reloaded instead.
        loadGroupData();
    }

}
