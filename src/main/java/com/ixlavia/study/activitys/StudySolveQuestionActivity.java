/*
 * Builds a screen of four tabbed pages. Each page is a StudySolveQuestionItemFragment that learns
 * which list to show from an "fType" int argument; a ViewPager pages through them and a
 * TabPageIndicator labels them. onCreate inflates the layout, binds the views, tints the status
 * bar, notifies StudyEventDispatcher and then calls setupViewPager, which needs the bound views.
 * The back layout finishes the activity and the right icon opens StudyAddQuestionActivity for a
 * result. onResume and onPause make paired page-start and page-end analytics calls under the same
 * page name.
 */
package com.ixlavia.study.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.autofittext.AutofitTextView;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.NoteFragmentAdapter;
import com.ixlavia.study.event2.StudyEventDispatcher;
import com.ixlavia.study.fragment.StudySolveQuestionItemFragment;
import com.ixlavia.study.ui.StudyTabStyler;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class StudySolveQuestionActivity extends BaseActivity {
    @BindView(R.id.tabsCourseData)
    TabPageIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    AutofitTextView title;
    @BindView(R.id.rightIcon)
    IconTextView rightIcon;

    /**
     * Filled once in setupViewPager. The adapter pages over this list in insertion order, so each
     * index matches the title at the same index in titels.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Scratch value that setupViewPager overwrites on every loop pass; after setup it holds 4, the
     * last type set.
     */
    private int fragmentType = 1;// 1 已解答 2 未解答 3 我的答疑 4 常见问题


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_solve_question);
        // Binding must come after setContentView, because the views it looks up exist only once
        // the layout is inflated.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        StudyEventDispatcher.getInstance().onSolveQuestionCreate();

        setupViewPager();
    }

    private void setupViewPager() {
        backLayout.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setText("C");

        title.setText("教师答疑");

        String[] titels = new String[4];
        // Each pass i sets titels[i] and builds a fragment whose "fType" is i + 1; for example, i
        // = 2 gives the third title and fType 3. A new Bundle per pass keeps the fragments from
        // sharing arguments.
        for (int i = 0; i < titels.length; i++) {
            Bundle bundle = new Bundle();
            switch (i) {
                case 0:
                    titels[i] = "已解答";
                    fragmentType = 1;
                    break;
                case 1:
                    titels[i] = "未解答";
                    fragmentType = 2;
                    break;
                case 2:
                    titels[i] = "我的答疑";
                    fragmentType = 3;
                    break;
                case 3:
                    titels[i] = "常见问题";
                    fragmentType = 4;
                    break;
            }
            bundle.putInt("fType", fragmentType);
            StudySolveQuestionItemFragment noteFragment = new StudySolveQuestionItemFragment();
            noteFragment.setArguments(bundle);
            fragments.add(noteFragment);
        }
        NoteFragmentAdapter adapter = new NoteFragmentAdapter(getSupportFragmentManager(), fragments, titels);
        viewpager.setAdapter(adapter);

        // Linked only after setAdapter, so the pager already holds the four titled pages when the
        // indicator attaches; styling runs after linking.
        indicator.setViewPager(viewpager);
        setupIndicator();
    }


    private void setupIndicator() {
        new StudyTabStyler().styleTabIndicator(getContext(), indicator);
    }


    @OnClick({R.id.back_layout, R.id.rightIcon})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        } else if (view.getId() == R.id.rightIcon) {
            StudyEventDispatcher.getInstance().onAddQuestionClick();
            // The result comes back under request code 88.
            startActivityForResult(new Intent(StudySolveQuestionActivity.this, StudyAddQuestionActivity.class), 88);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This page name must match the one passed to onPageEnd in onPause so the two analytics
        // calls pair up.
        MobclickAgent.onPageStart("教师答疑");
        MobclickAgent.onResume(StudySolveQuestionActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("教师答疑");
        MobclickAgent.onPause(StudySolveQuestionActivity.this);
    }


}
