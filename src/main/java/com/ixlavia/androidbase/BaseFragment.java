/*
 * Fragment base whose startActivity shortcuts build an Intent from the host activity to the given
 * class, copying extras only when a bundle is given.
 */
package com.ixlavia.androidbase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments, with small helpers.
 */
public class BaseFragment extends Fragment {

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
