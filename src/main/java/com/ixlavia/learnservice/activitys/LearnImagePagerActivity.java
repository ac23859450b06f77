/*
 * Full-screen image viewer. It reads a list of image paths or URLs, a starting position and an
 * isLocal flag from the intent extras. It then builds one LearnImageFragment per entry and pages
 * through them in a ViewPager, with a PageIndicatorView tracking the current page. Tapping the
 * exit button finishes the activity, and page timing goes to the analytics agent.
 */
package com.ixlavia.learnservice.activitys;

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
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.FragmentListStatePagerAdapter;
import com.ixlavia.learnservice.fragment.LearnImageFragment;
import com.jaeger.library.StatusBarUtil;
import com.rd.PageIndicatorView;
import com.rd.animation.AnimationType;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LearnImagePagerActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.photo_bt_exit)
    ImageView photoBtExit;
    @BindView(R.id.photo_relativeLayout)
    RelativeLayout photoRelativeLayout;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_image_pager);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        this.initViewPager();
    }

    /**
     * Defaults used when the intent has no extras: an empty list gives zero pages, starting at
     * position 0, treated as remote URLs.
     */
    List<String> imageUrls = new ArrayList<>();
    int position = 0;
    boolean isLocal = false;

    private void initViewPager() {
        // 0x70000000 is black with partial alpha, giving a translucent dark backdrop behind the
        // images.
        photoRelativeLayout.setBackgroundColor(0x70000000);

        if (getIntent().getExtras() != null) {
            imageUrls = getIntent().getExtras().getStringArrayList("images");
            position = getIntent().getExtras().getInt("position");
            isLocal = getIntent().getExtras().getBoolean("isLocal", false);
        }

        // createFragments must run after the extras are read, because it iterates imageUrls and
        // checks isLocal.
        FragmentListStatePagerAdapter adapter = new FragmentListStatePagerAdapter(
                getSupportFragmentManager(), createFragments());
        viewPager.setAdapter(adapter);
        // The pager opens on the requested page, so position 2 in a list of five opens on the
        // third image. The indicator is given the same selection before it is attached to the
        // pager.
        viewPager.setCurrentItem(position);
        pageIndicatorView.setSelection(position);
        pageIndicatorView.setViewPager(viewPager);
        pageIndicatorView.setAnimationType(AnimationType.SLIDE);

    }

    private List<Fragment> createFragments() {
        List<Fragment> list = new ArrayList<>();

        for (int i = 0; i < imageUrls.size(); i++) {
            LearnImageFragment imageFragment = new LearnImageFragment();
            Bundle bundle = new Bundle();
            if (isLocal) {
                bundle.putString("imageUrl", "file://" + imageUrls.get(i));
            } else {
                bundle.putString("imageUrl", imageUrls.get(i));
            }

            // Each fragment receives its image address only through its arguments, under the key
            // "imageUrl", with one fragment per list entry and in list order.
            imageFragment.setArguments(bundle);
            list.add(imageFragment);
        }

        return list;
    }

    @OnClick
    public void onClick() {
        finish();
    }


    @Override
    public void onPause() {
        super.onPause();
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
