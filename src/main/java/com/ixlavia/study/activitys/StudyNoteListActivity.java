/*
 * Shows study notes in two tabs, the user's own notes and classmates' notes, paged by a ViewPager
 * under a tab indicator. Each tab is a StudyNoteListItemFragment, and its IS_MY_NOTE argument
 * tells it which notes to show. onCreate binds the views, registers with EventBus and builds the
 * pages, and onDestroy unregisters. The right title icon opens StudyPublishNoteActivity for a
 * result, and a result code of 999 inserts the returned note at the top of the first tab. An
 * EventBus Message with what 1 replaces the note at a given position in that same tab. Both
 * updates go through the fragment's adapter and are dropped while it is still null.
 */
package com.ixlavia.study.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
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
import com.ixlavia.study.bean.StudyNoteMapBean;
import com.ixlavia.study.event2.StudyEventDispatcher;
import com.ixlavia.study.fragment.StudyNoteListItemFragment;
import com.ixlavia.study.ui.StudyTabStyler;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyNoteListActivity extends BaseActivity {

    // 页面绑定对象
    @BindView(R.id.tabsCourseData) TabPageIndicator indicator;
    @BindView(R.id.viewpager) ViewPager viewpager;
    @BindView(R.id.back_layout) LinearLayout backLayout;
    @BindView(R.id.title) AutofitTextView title;
    @BindView(R.id.rightIcon) IconTextView rightIcon;

    /**
     * Holds the two page fragments in tab order. Index 0 is always the own-notes page, which
     * onActivityResult and onEvent cast and update directly.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    // 界面加载
    private void initPages() {

        backLayout.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setText("C");
        title.setText("学习笔记");

        // Clearing first keeps the list at two entries if the pages are built again.
        fragments.clear();

        Bundle bundle;
        // The array length fixes the tab count at two. The loop fills each title and its fragment
        // at the same index, so titles[i] labels fragments.get(i).
        String[] titles = new String[2];
        for (int i = 0; i < titles.length; i++) {

            // A fresh Bundle for each fragment, because each fragment keeps its own arguments.
            bundle = new Bundle();
            if (i == 0) {
                titles[i] = getResources().getString(R.string.note_mine);
                bundle.putBoolean("IS_MY_NOTE", true);
            } else {
                titles[i] = getResources().getString(R.string.note_classmate);
                bundle.putBoolean("IS_MY_NOTE", false);
            }

            StudyNoteListItemFragment fragment = new StudyNoteListItemFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);

        }

        // The adapter gets the same list and titles array, so the pager shows the fragments in
        // this order with these labels.
        NoteFragmentAdapter adapter = new NoteFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(adapter);
        // The indicator reads its tabs from the pager, so it is attached only after the adapter is
        // set.
        indicator.setViewPager(viewpager);

        // Styling runs last, once the indicator has tabs to style.
        initTabs();
    }

    // 设置指示器样式
    private void initTabs() {
        new StudyTabStyler().styleTabIndicator(getContext(), indicator);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 999 carries a note, and the request code is not checked. The note is
        // read from the Bundle extra NOTEBEAN under the key BEAN.
        if(resultCode == 999){
            if(data != null){
                Bundle bundle = data.getBundleExtra("NOTEBEAN");
                StudyNoteMapBean newNote = bundle.getParcelable("BEAN");

                // fragments.get(0) is the own-notes tab. While its adapter is still null, the
                // returned note is skipped.
                StudyNoteListItemFragment myNote = (StudyNoteListItemFragment) fragments.get(0);
                if (null == myNote.adapter) return;
                // Inserting at index 0 puts the newly published note first in the list.
                myNote.adapter.add(0, newNote);
            }
        }
    }

    @OnClick
    public void onClick(View view) {

        // One handler serves both bound views, which are told apart by view id.
        if (view.getId() == R.id.back_layout) finish();
        else if (view.getId() == R.id.rightIcon) {
            // The dispatcher is told before the publish screen opens. Request code 99 makes its
            // result come back to onActivityResult.
            StudyEventDispatcher.getInstance().onPublishNoteOpen();
            Intent intent = new Intent(this, StudyPublishNoteActivity.class);
            startActivityForResult(intent, 99);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_note);
        // Binding must come before initPages, which reads the bound views.
        ButterKnife.bind(this);
        StudyEventDispatcher.getInstance().onNoteListOpen();


        // 沉浸式状态栏设置
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        // Registered before the pages are built. It is paired with the unregister in onDestroy, so
        // the bus does not keep the finished activity.
        EventBus.getDefault().register(this);
        initPages();

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, where the adapter may change the visible list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        switch (msg.what){
            case 1:// 替换指定位置的笔记
                if(msg.obj != null){
                    StudyNoteMapBean noteMapBean = (StudyNoteMapBean) msg.obj;
                    // arg1 holds the index to replace and obj holds the new note. For example,
                    // arg1 = 2 removes the third note and adds the new one at index 2, so the
                    // other notes keep their places.
                    int position = msg.arg1;
                    StudyNoteListItemFragment myNote = (StudyNoteListItemFragment) fragments.get(0);
                    if (null == myNote.adapter) return;
                    myNote.adapter.remove(position);
                    myNote.adapter.add(position, noteMapBean);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end and pause pair with the page start and resume in onResume, under the same page
        // name.
        MobclickAgent.onPageEnd("学习笔记");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("学习笔记");
        MobclickAgent.onResume(this);
    }
}
