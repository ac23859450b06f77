/*
 * Shows one image, named by the "imageUrl" argument, in a pinch-zoomable view. The root view is
 * inflated, bound and loaded only once, and later onCreateView calls reuse it after detaching it
 * from any old parent, so the image is not fetched again.
 */
package com.evrivio.mobile.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.widget.PinchImageView;
import com.evrivio.mobile.R;

public class ImageFragment extends Fragment {

    private View rootView;

    @BindView(R.id.img_showImage)
    PinchImageView imgShowImage;

    private void loadImage() {
        // Needs arguments holding "imageUrl"; getArguments() returns null if none were set, and
        // this line would then throw.
        ImageLoader2.show(getArguments().getString("imageUrl"), imgShowImage);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_image, container, false);

            ButterKnife.bind(this, rootView);
            // Must follow ButterKnife.bind, because imgShowImage is null until binding assigns it.
            loadImage();
        }

        return rootView;
    }
}
