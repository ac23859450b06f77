/*
 * Displays the static message notice layout: onCreateView inflates and binds it once, then on
 * later calls detaches the cached view from its old parent and returns it again instead of
 * inflating a new one.
 */
package com.ixlavia.eeim.members.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.eeim.R;

public class OucMessageFragment extends BaseFragment {
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_message_notice, container, false);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }
}
