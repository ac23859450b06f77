/*
 * Shows two exam ticket pages for one batch in a ViewPager under a two-tab title. Each page is a
 * LearnExamTicketFragment for the same batch code, with the exam style "8" first and "11" second.
 * Taps on a title tab move the pager, and pager swipes update the title tab, so the two stay in
 * step. The EXAM_STYLE extra chooses which page opens first.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.MutableFragmentPagerAdapter;
import com.ixlavia.learnservice.fragment.LearnExamTicketFragment;
import com.ixlavia.learnservice.widght.CommonSwapTitle;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class LearnExamTicketActivity extends BaseActivity {


    @BindView(R.id.swap_title)
    CommonSwapTitle mSwapTitle;
    @BindView(R.id.ticket_pager)
    ViewPager mTicketPager;

    private void initViewPager(){
        String batchCode = getIntent().getStringExtra("EXAM_BATCH_CODE");
        String examStyle = getIntent().getStringExtra("EXAM_STYLE");
        // The back action closes the activity, and the left and right titles select pages 0 and 1.
        mSwapTitle.setOnCommonSwapClickListener(new CommonSwapTitle.OnCommonSwapClickListener() {
            @Override
            public void onBackFinishListener(Context context) {
                finish();
            }

            @Override
            public void onLeftTitleListener() {
                mTicketPager.setCurrentItem(0);
            }

            @Override
            public void onRightTitleListener() {
                mTicketPager.setCurrentItem(1);
            }

        });
        // Keeps the title's highlighted tab matched to a page reached by swiping.
        mTicketPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSwapTitle.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        List<Fragment> fragments=new ArrayList<>();
        // This order matters because tabIndexOf maps "11" to index 1 and every other style to
        // index 0.
        fragments.add(LearnExamTicketFragment.newInstance(batchCode, "8")); //笔试
        fragments.add(LearnExamTicketFragment.newInstance(batchCode, "11"));
        MutableFragmentPagerAdapter mAdapter=new MutableFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        mTicketPager.setAdapter(mAdapter);
        mTicketPager.setCurrentItem(tabIndexOf(examStyle));
        mSwapTitle.setCurrentTab(tabIndexOf(examStyle));
    }

    /**
     * Uses style "8", so the first page opens.
     */
    public static void start(Context context, String ticket) {
        start(context, ticket, "8");
    }

    public static void start(Context context, String ticket, String examStyle) {
        Intent intent = new Intent(context, LearnExamTicketActivity.class);
        intent.putExtra("EXAM_BATCH_CODE", ticket);
        intent.putExtra("EXAM_STYLE", examStyle);
        context.startActivity(intent);
    }

    /**
     * Example: "11" returns 1, while "8", null or any other value returns 0; the equals call on
     * the literal keeps a null style from throwing.
     */
    protected int tabIndexOf(String examStyle) {
        if ("11".equals(examStyle)) {
            return 1;
        }
        return 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_exam_ticket);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(LearnExamTicketActivity.this);
        // Must precede initViewPager, which uses the bound title and pager.
        ButterKnife.bind(this);
        initViewPager();
    }
}
