/*
 * Shows a set of images as a swipeable full-screen pager that starts at a chosen page. onCreate
 * inflates the layout, binds the views through ButterKnife and calls initViewPager. initViewPager
 * reads the image list, start position and local flag from the launching intent. createFragments
 * then turns each path into one ImageFragment for FragmentListStatePagerAdapter, and the
 * PageIndicatorView follows the pager. The exit button finishes the activity, and onResume/onPause
 * report the page start and end to MobclickAgent under one fixed page name.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.learnservice.adapter.FragmentListStatePagerAdapter;
import com.evrivio.mobile.R;
import com.evrivio.mobile.fragments.ImageFragment;
import com.jaeger.library.StatusBarUtil;
import com.rd.PageIndicatorView;
import com.rd.animation.AnimationType;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.photo_bt_exit)
    ImageView photoBtExit;
    @BindView(R.id.photo_relativeLayout)
    RelativeLayout photoRelativeLayout;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    /**
     * When true, the paths are treated as local files and get a file scheme prefix in
     * createFragments; otherwise each string is passed to the fragment unchanged.
     */
    boolean isLocal =false;
    List<String> imagePaths = new ArrayList<>();
    int position = 0;


    private void initViewPager() {
        // Gives the container a translucent black background (ARGB with partial alpha) behind the
        // pager.
        photoRelativeLayout .setBackgroundColor(0x70000000);
        // Without extras, imagePaths stays the empty list and position stays 0, so the pager gets
        // no pages.
        if (getIntent().getExtras() != null) {
            imagePaths = getIntent().getExtras().getStringArrayList("images");
            position = getIntent().getExtras().getInt("position");
            isLocal = getIntent().getExtras().getBoolean("isLocal",false);
        }


        // The fragment list is built once from imagePaths, so imagePaths and isLocal must already
        // be read from the intent above.
        FragmentListStatePagerAdapter viewPageAdapter = new FragmentListStatePagerAdapter(getSupportFragmentManager(), createFragments());
        viewPager.setAdapter(viewPageAdapter);
        // The adapter must be set before the current item, or the position has no pages to select.
        // The indicator is then given the same index so both start on one page.
        viewPager.setCurrentItem(position);
        pageIndicatorView.setSelection(position);
        pageIndicatorView.setViewPager(viewPager);

        pageIndicatorView.setAnimationType(AnimationType.SLIDE);
    }
    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for(int i=0;i<imagePaths.size();i++){
            ImageFragment imageFragment = new ImageFragment();
            Bundle bundle = new Bundle();
            if(isLocal){
                bundle.putString("imageUrl","file://"+imagePaths.get(i));
            }else {
                bundle.putString("imageUrl",imagePaths.get(i));
            }
            imageFragment.setArguments(bundle);
            fragments.add(imageFragment);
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
        setContentView(R.layout.activity_image_pager);
        // Binding has to follow setContentView, because the @BindView fields are looked up in the
        // inflated layout, and initViewPager then uses those fields.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"),0);
        StatusBarUtil.setLightMode(this);
        initViewPager();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name here must match the one in onResume so the analytics page start and end
        // pair up.
        MobclickAgent.onPageEnd("查看同学圈图片");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("查看同学圈图片");
        MobclickAgent.onResume(this);
    }
}
