/*
 * Shows the contact list as collapsible groups with pull-to-refresh. Contacts load through a
 * ContactPresenter when the view is first created, on a pull, or on a login event. showContacts
 * caches the friends, keeps the presenter's full row list in contacts, and gives the adapter only
 * the group header rows (item type 1). Tapping a header rebuilds the visible rows from contacts,
 * and tapping a contact row (item type 2) opens a one-to-one chat.
 */
package com.ixlavia.eeim.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.eeim.EeImDataCache;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.activity.EeImChatActivity;
import com.ixlavia.eeim.adapter.ContactAdapter;
import com.ixlavia.eeim.bean.EeImContactWrapperBean;
import com.ixlavia.eeim.bean.EeImFriendBean;
import com.ixlavia.eeim.contact.ContactPresenter;
import com.ixlavia.eeim.contact.ContactView;
import com.ixlavia.eeim.event.EeImLoginEvent;
import com.tencent.TIMConversationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc ：通讯录界面
 */
public class EeContactsFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener
        , ContactView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private ContactAdapter adapter;

    //联系人列表
    private List<EeImContactWrapperBean> contacts;

    /**
     * 查询该分组下是否有联系人
     */
    private boolean hasGroupHeader(EeImContactWrapperBean wrapper) {
        // Searches the full list for any item-type-2 row with the same contactType; for a group
        // without one, toggleGroup does nothing.
        for (EeImContactWrapperBean contact : contacts) {
            if (contact.getItemType() == 2
                    && contact.getContactType() == wrapper.getContactType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.theme_blue);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new ContactAdapter();
        mRecyclerView.setAdapter(adapter);

        // Headers toggle their group and contact rows that have a bean open the chat; null items
        // and other item types are ignored.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                EeImContactWrapperBean bean;
                bean = adapter.getItem(i);
                if (bean != null) {
                    if (bean.getItemType() == 1) {
                        toggleGroup(bean);
                    } else {
                        if (bean.getItemType() == 2 && bean.getContactBean() != null) {
                            EeImFriendBean contactBean = bean.getContactBean();
                            EeImChatActivity.start(getActivity(), contactBean.getIdentify(), contactBean.getUSER_NAME(), TIMConversationType.C2C);
                        }
                    }
                }
            }
        });
    }

    /**
     * 分组 展开收起控制
     */
    private void toggleGroup(EeImContactWrapperBean wrapper) {
        if (hasGroupHeader(wrapper)) {
            // The flag is flipped on the tapped object and read back from contacts below, so the
            // tapped object must be the same instance that is stored there.
            wrapper.setExpand(!wrapper.isExpand());

            Map<Integer, Boolean> isExpand = new HashMap();
            List<EeImContactWrapperBean> contactWrapperBeen = new ArrayList<>();
            if (contacts != null) {
                for (int i = 0; i < contacts.size(); i++) {
                    EeImContactWrapperBean contact = contacts.get(i);
                    // Only the first header for each contactType is kept, and its state is
                    // recorded there; each header must come before its contacts. Example: [H(a,
                    // expanded), C(a), C(a), H(b, collapsed), C(b)] gives [H(a), C(a), C(a),
                    // H(b)].
                    if (contact.getItemType() == 1) {
                        if (!isExpand.containsKey(contact.getContactType())) {
                            contactWrapperBeen.add(contact);
                            isExpand.put(contact.getContactType(), contact.isExpand());
                        }
                    } else if (contact.getItemType() == 2
                            && isExpand.get(contact.getContactType())) {
                        contactWrapperBeen.add(contact);
                    }
                }
            }
            // contacts itself is never shortened, so collapsed rows can come back on the next
            // toggle.
            adapter.setNewData(contactWrapperBeen);
        }
    }

    @Override
    public void onRefresh() {
        loadContacts();
    }

    /**
     * 获取联系人列表
     */
    private void loadContacts() {
        ((ContactPresenter) mvpPresenter).loadContacts();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter so a subclass can supply another ContactPresenter;
        // loadContacts and showContacts cast mvpPresenter to that type.
        return newPresenter();
    }

    protected ContactPresenter newPresenter() {
        return new ContactPresenter(this);
    }

    @Override
    public void showContacts(List<EeImFriendBean> contactBeens) {
        // The cache is updated before the rows are built, on every successful load.
        EeImDataCache.getInstance().setFriends(contactBeens);
        //将获取的联系人缓存
        EeImDataCache.getInstance().saveFriends(contactBeens);

        contacts = ((ContactPresenter) mvpPresenter).buildContactList(contactBeens);

        // Contact rows are left out here and appear only after toggleGroup rebuilds the list.
        List<EeImContactWrapperBean> beens = new ArrayList<>();
        for (EeImContactWrapperBean bean : contacts) {
            if (bean.getItemType() == 1) {
                beens.add(bean);
            }
        }
        adapter.setContacts(beens);

        // Both the success and the failure paths stop the pull-to-refresh indicator.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getDataFail(String message) {
        ToastTool.showToast(message, Toast.LENGTH_SHORT);
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Left empty; the only progress indicator is the swipe layout's spinner.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Unlike showContacts and getDataFail, this method tolerates a layout that has not been
        // bound.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Kept across onCreateView calls so that the views, the adapter and the loaded rows survive
     * when the fragment's view is recreated.
     */
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so login events arrive for the fragment's whole
        // life, even while its view is detached.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached view is detached first; initViews and
        // loadContacts run only on the first inflation.
        if (null != rootView) {
            //rootView已创建过时，判断一下rootView是否已经有parent，如果有，则将它从parent中删除。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.eeim_fragment_contact2, container, false);
            ButterKnife.bind(this, rootView);
            initViews();
            loadContacts();
        }

        return rootView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EeImLoginEvent event) {
        // An event from the boolean constructor has emptyData 0 and one from the int constructor
        // has isLogin false, so an unchanged event runs only one branch.
        if (event.isLogin) {
            loadContacts();
        }

        if(event.emptyData == 1){
            // Clears only the visible rows; contacts and the data cache keep their values.
            adapter.setNewData(new ArrayList<>());
            adapter.notifyDataSetChanged();
        }
    }
}
