/*
 * Shows a swipeable full-screen gallery of the photos passed in the intent and lets the user save
 * the one in view. onCreate turns each photo into a large and a small address kept in two parallel
 * lists, hands both to the pager adapter, and keeps a "position/total" label in step with the
 * page. The save button asks DownloadService to fetch the large address into a "sns" folder under
 * the public pictures directory. The service's result comes back as a DownloadEvent and is shown
 * as a toast, so the activity stays registered on the default EventBus from onCreate until
 * onDestroy.
 */
package com.ixlavia.mobile.sns.android.img;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.adapter.PhotoPagerAdapter;
import com.ixlavia.mobile.sns.extend.event.DownloadEvent;
import com.ixlavia.mobile.sns.extend.service.DownloadService;
import com.ixlavia.mobile.sns.model.ModelPhoto;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of the pictures in the "photolist" extra, opened at "index". The save button
 * downloads the shown picture into the pictures folder.
 */
public class ActivityViewPager extends BaseActivity {

    /**
     * Index i of mPaths and index i of mSmallPaths always refer to the same photo.
     */
    private final List<String> mPaths = new ArrayList<>();
    private final List<String> mSmallPaths = new ArrayList<>();
    private ViewPager mViewPager;
    private TextView mIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sns_activity_view_pager);
        Intent intent = getIntent();
        ArrayList<ModelPhoto> photos = intent.getParcelableArrayListExtra("photolist");
        int index = intent.getIntExtra("index", 0);
        if (photos != null) {
            for (ModelPhoto photo : photos) {
                // The large address prefers the original, then the middle size, then the plain
                // url; the small address is the plain url, or the large one when that is empty.
                String big = !TextUtils.isEmpty(photo.getOriUrl()) ? photo.getOriUrl()
                        : !TextUtils.isEmpty(photo.getMiddleUrl()) ? photo.getMiddleUrl() : photo.getUrl();
                mPaths.add(big);
                mSmallPaths.add(TextUtils.isEmpty(photo.getUrl()) ? big : photo.getUrl());
            }
        }
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mIndicator = (TextView) findViewById(R.id.tv_indicator);
        mViewPager.setAdapter(new PhotoPagerAdapter(this, mPaths, mSmallPaths));
        // The listener is added before the start page is set, so a jump to a later page already
        // updates the label.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // An out-of-range index leaves the pager on its first page instead of failing.
        if (index >= 0 && index < mPaths.size()) {
            mViewPager.setCurrentItem(index, false);
        }
        // When the pager stays on page 0 no page-selected callback comes, so the label for the
        // first page shown is set here.
        showIndicator(mViewPager.getCurrentItem());
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCurrent();
            }
        });
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void showIndicator(int position) {
        // Positions are zero-based, so the third of ten pages reads "3/10"; an empty gallery shows
        // no text.
        mIndicator.setText(mPaths.isEmpty() ? "" : (position + 1) + "/" + mPaths.size());
    }

    private void saveCurrent() {
        int position = mViewPager.getCurrentItem();
        // Guards an empty gallery, where the pager still reports item 0 but there is nothing to
        // save.
        if (position < 0 || position >= mPaths.size()) {
            return;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "sns");
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra(DownloadService.EXTRA_DOWNLOAD_LINK, mPaths.get(position));
        intent.putExtra(DownloadService.EXTRA_DOWNLOAD_PATH, dir.getAbsolutePath());
        intent.putExtra(DownloadService.EXTRA_DOWNLOAD_HINT, true);
        startService(intent);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where the toast can be shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadEvent event) {
        Toast.makeText(this, event.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
