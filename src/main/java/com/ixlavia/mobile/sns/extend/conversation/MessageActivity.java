package com.ixlavia.mobile.sns.extend.conversation;

import com.ixlavia.androidbase.FragmentUtils;
import com.ixlavia.eeim.fragment.EeImFragment;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.base.SnsToolbarActivity;

/**
 * The messages: the IM conversations with the contacts and the friend search (EeImFragment), in
 * the container of the contacts layout as EeImContainerActivity hosts its fragment.
 */
public class MessageActivity extends SnsToolbarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.eeim_activity_contacts;
    }

    @Override
    protected String getCenterTitle() {
        return "消息";
    }

    @Override
    protected void initArguments() {
    }

    @Override
    protected void initViews() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), new EeImFragment(), R.id.container);
        }
    }
}
