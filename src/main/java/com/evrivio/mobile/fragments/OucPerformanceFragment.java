/*
 * Shows a teacher's score web page inside web_container using AgentWeb. The URL is built from the
 * teacher type and course held in static fields of OucPublicRelationsActivity, plus the account's
 * user name. The page is loaded only when the root view is first inflated; later onCreateView
 * calls reuse that view. onPause, onResume and onDestroy forward to AgentWeb's web lifecycle, so
 * the web view pauses, resumes and is torn down along with the fragment.
 */
package com.evrivio.mobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.androidbase.utils.NetConnectUtils;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserManager;
import com.evrivio.mobile.activites.OucPublicRelationsActivity;
import com.evrivio.mobile.bean.TeacherNewCourseBean;
import com.just.agentweb.AgentWeb;

/**
 * OUC成绩
 */

public class OucPerformanceFragment extends BaseFragment {

    private View rootView;
    @BindView(R.id.web_container)
    LinearLayout web_container;
    private AgentWeb agentWeb;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached root is detached and returned again, so the page is not reloaded when the
        // fragment's view is recreated.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_ouc_performance, container, false);
            ButterKnife.bind(this, rootView);
            loadScorePage();
        }
        return rootView;
    }

    private void loadScorePage() {
        // Both values are read from static fields, so OucPublicRelationsActivity must have set
        // them before this view is first created.
        String userType = OucPublicRelationsActivity.teacherType;
        TeacherNewCourseBean course = OucPublicRelationsActivity.courseBean;
        // The URL stays the same between loads, so a cached copy of the page can be found offline.
        String scorePagerUrl = "http://school.example/views/app/teacher-zone/score.html?teacherType=" + userType + "&userName=" +
                UserManager.getInstance().getAccount().getUsername() + "&courseCode=" + course.getCourseCode() +
                "&classCode=" + course.getClassCode();
        // MATCH_PARENT for width and height, so the page fills web_container.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(web_container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件 ，如果父控件为RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .get();
        // When offline, LOAD_CACHE_ELSE_NETWORK serves a cached copy of the page if there is one;
        // when online, LOAD_DEFAULT applies the normal cache rules.
        if (!NetConnectUtils.isNetConnected(getActivity())) {
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        agentWeb.getLoader().loadUrl(scorePagerUrl);
    }

    @Override
    public void onDestroy() {
        // agentWeb stays null if the view was never created, so each lifecycle forward checks it
        // first.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (agentWeb != null) {
            // Pausing here is undone by the onResume forward in this fragment's onResume.
            agentWeb.getWebLifeCycle().onPause(); // 暂停应用内所有WebView ， 调用mWebView.resumeTimers()/mAgentWeb.getWebLifeCycle().onResume() 恢复
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }
}
