/*
 * Shows one zoomable image whose URL comes from the "imageUrl" argument. Only the first
 * onCreateView inflates, binds and starts the load. Later calls detach the cached view from its
 * old parent and return it.
 */
package com.ixlavia.learnservice.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.widget.PinchImageView;
import com.ixlavia.learnservice.R;

public class LearnImageFragment extends Fragment {
    @BindView(R.id.img_showImage)
    PinchImageView imgShowImage;
    private View rootView;

    /**
     * Must run after binding so imgShowImage is set. getArguments is used without a null check, so
     * arguments must be supplied.
     */
    private void loadImage() {
        Bundle bundle = getArguments();
        String url = bundle.getString("imageUrl");
        ImageLoader2.displayImage(url, imgShowImage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_fragment_image, container, false);
            ButterKnife.bind(this, rootView);
            loadImage();
        }
        return rootView;
    }


}
