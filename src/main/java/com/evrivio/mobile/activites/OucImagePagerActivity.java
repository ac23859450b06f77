/*
 * Shows a list of images full screen, one page per URL. Callers use start or startAtPosition,
 * which put the URL list and start index into intent extras; initViews reads them back, builds one
 * LearnImageFragment per URL with an "imageUrl" argument, and pages them with
 * FragmentListStatePagerAdapter. A PageIndicatorView follows the pager with a sliding animation,
 * and the exit button finishes the activity.
 */
package com.evrivio.mobile.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.learnservice.adapter.FragmentListStatePagerAdapter;
import com.ixlavia.learnservice.fragment.LearnImageFragment;
import com.evrivio.mobile.R;
import com.jaeger.library.StatusBarUtil;
import com.rd.PageIndicatorView;
import com.rd.animation.AnimationType;

import java.util.ArrayList;
import java.util.List;

public class OucImagePagerActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.photo_relativeLayout)
    RelativeLayout photoRelativeLayout;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    /**
     * Stays empty, giving zero pages, when the activity is started without extras.
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * Index into imageUrls of the first page shown; 0 when no extras are given.
     */
    private int startPosition = 0;

    private void initViews() {

        // ARGB value: alpha 0x70 (112 of 255, about 44%) over black, a translucent dark backdrop.
        photoRelativeLayout.setBackgroundColor(0x70000000);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Keys must match those written in startAtPosition.
            imageUrls = bundle.getStringArrayList("extra_images");
            startPosition = bundle.getInt("extra_position");
        }

        FragmentListStatePagerAdapter adapter = new FragmentListStatePagerAdapter(getSupportFragmentManager(), createFragments());
        viewPager.setAdapter(adapter);
        // Jumps straight to the requested image, e.g. position 3 opens on the fourth URL.
        viewPager.setCurrentItem(startPosition);

        // The indicator is set to the start position before it is attached to follow the pager.
        pageIndicatorView.setSelection(startPosition);
        pageIndicatorView.setViewPager(viewPager);

        pageIndicatorView.setAnimationType(AnimationType.SLIDE);
    }

    public static void start(Context context, ArrayList<String> images) {
        startAtPosition(context, images, 0);
    }

    public static void startAtPosition(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, OucImagePagerActivity.class);
        intent.putExtra("extra_images", images);
        intent.putExtra("extra_position", position);
        context.startActivity(intent);
    }

    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            LearnImageFragment fragment = new LearnImageFragment();
            Bundle arguments = new Bundle();
            // Each fragment gets its own argument bundle holding one URL, read under the
            // "imageUrl" key.
            arguments.putString("imageUrl", imageUrls.get(i));
            fragment.setArguments(arguments);
            fragments.add(fragment);
        }
        return fragments;
    }

    @OnClick(R.id.photo_bt_exit)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_image_pager);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);

        initViews();
    }
}
