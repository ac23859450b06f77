/*
 * Hosts the messages screen: a title, two buttons and a ViewPager that gets its page only after
 * contacts have loaded. The root view is built once and starts a load through the contact2
 * ContactPresenter. The presenter calls onContactsLoaded, which builds the pager with a single
 * EeImMessageFragment. Login events from EventBus repeat the load only until that pager exists, as
 * tracked by pagerInitialized. The loading and failure callbacks do nothing here.
 */
package com.ixlavia.eeim.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.adapter.FragmentListAdapter;
import com.ixlavia.eeim.activity.EeImContactsActivity;
import com.ixlavia.eeim.activity.EeImSearchFriendActivity;
import com.ixlavia.eeim.contact2.ContactPresenter;
import com.ixlavia.eeim.contact2.ContactView;
import com.ixlavia.eeim.event.EeImLoginEvent;
import com.ixlavia.eeim.listener.ImEventDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EeImFragment extends MvpFragment<ContactPresenter> implements ContactView {


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.find_friend)
    TextView findFriend;

    private View rootView;

    /**
     * Set true when the pager adapter is installed; from then on login events no longer reload or
     * rebuild the pager.
     */
    private boolean pagerInitialized = false;


    @Override
    protected ContactPresenter createPresenter() {
        return newPresenter();
    }

    protected ContactPresenter newPresenter() {
        return new ContactPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the cached view, detaching it from its previous parent first
        if (rootView != null) {
            // A View can have only one parent, so the cached root is detached before being
            // returned again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.eeim_fragment_im, container, false);
            ButterKnife.bind(this, rootView);
            title.setText("消息");
            // The first load runs as soon as the view is built, whether or not a login event has
            // arrived.
            loadData();
        }
        return rootView;
    }

    private void setupViewPager() {
        // Marked before the adapter is set, so onEvent ignores logins from here on.
        pagerInitialized = true;
        EeImMessageFragment fragment = new EeImMessageFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment);
        // Uses the child fragment manager because the message page lives inside this fragment.
        viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), fragments));
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.contact, R.id.find_friend})
    public void onClick(View view) {
        if (view.getId() == R.id.contact) {
            // The dispatcher's onStart is called before the contacts screen opens; the search
            // screen opens without it.
            ImEventDispatcher.getInstance().onStart();
            startActivity(new Intent(getContext(), EeImContactsActivity.class));
        } else if (view.getId() == R.id.find_friend) {
            startActivity(new Intent(getContext(), EeImSearchFriendActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EeImLoginEvent event) {
        // Example: a login event that comes before the first onContactsLoaded starts a load, and
        // one that comes after it is ignored.
        if (event.isLogin && !pagerInitialized) {
            loadData();
        }
    }

    private void loadData() {
        mvpPresenter.loadContacts();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String message) {

    }

    @Override
    public void onContactsLoaded() {
        setupViewPager();
    }
}
