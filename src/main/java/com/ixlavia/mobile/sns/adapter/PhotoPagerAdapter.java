/*
 * Pages through full-size images. Each page first shows a thumbnail from the small-path list while
 * Glide loads the full image into a custom target, and that target then swaps in the zoomable
 * TouchImageView. The paths list sets the page count. When the small list is non-empty it is
 * indexed the same way, so it must be at least as long. A single confirmed tap finishes the host
 * Activity. Returning POSITION_NONE makes every page rebuild on notifyDataSetChanged.
 */
package com.ixlavia.mobile.sns.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.widget.TouchImageView;

import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * These initial empty lists are replaced by the constructor's arguments.
     */
    private List<String> paths = new ArrayList<>();
    private List<String> small_paths = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    public PhotoPagerAdapter(Context context, List<String> filePaths, List<String> mfilePaths) {
        mContext = context;
        paths = filePaths;
        small_paths = mfilePaths;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces the ViewPager to destroy and re-create each page after notifyDataSetChanged
        // instead of keeping stale ones.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the inflated layout itself, so identity
        // comparison suffices.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View layout = mLayoutInflater
                .inflate(R.layout.item_pager, container, false);
        final TouchImageView imageView = (TouchImageView) layout.findViewById(R.id.iv_pager);
        imageView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                // Closes the screen only when the adapter was built with an Activity context.
                // Other contexts ignore the tap.
                if (mContext instanceof Activity) ((Activity) mContext).finish();
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent motionEvent) {

                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent motionEvent) {

                return false;
            }
        });
        final ImageView img_small = (ImageView) layout.findViewById(R.id.img_small);
        final ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.ProgressBar);
        String bigImageUrl = paths.get(position);
        // With a null or empty small list no thumbnail is shown, and the full URL is used as is.
        if (small_paths != null && !small_paths.isEmpty()) {
            final String smallImageUrl = small_paths.get(position);
            // With paths ["", "b.jpg"] and small paths ["a_s.jpg", "b_s.jpg"], page 0 loads
            // a_s.jpg both as thumbnail and as the full image.
            if (bigImageUrl == null || bigImageUrl.equals(""))
                bigImageUrl = smallImageUrl;
            Glide.with(mContext).load(smallImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(img_small);
        }
        final String finalBigImageUrl = bigImageUrl;
        // The bitmap goes to a SimpleTarget instead of the view. These callbacks are the only places
        // that hide the progress bar and thumbnail and show the full image or the error drawable.
        Glide.with(mContext).load(finalBigImageUrl).asBitmap().thumbnail(0.4f).error(R.drawable.ic_broken_image_black_48dp).placeholder(R.drawable.ic_photo_black_48dp).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                imageView.setImageBitmap(resource);
                progressBar.setVisibility(View.GONE);
                img_small.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                // Glide passes the configured placeholder drawable here. Only the progress bar is
                // shown, while the small image stays visible underneath.
                super.onLoadStarted(placeholder);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // The errorDrawable is the broken-image drawable set by error(), and it replaces
                // the thumbnail once the load fails.
                super.onLoadFailed(e, errorDrawable);
                imageView.setImageDrawable(errorDrawable);
                progressBar.setVisibility(View.GONE);
                img_small.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }
        });
        // PagerAdapter requires the page to be added to the container before it is returned.
        container.addView(layout);
        return layout;
    }
}
