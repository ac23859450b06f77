/*
 * Shows a progress web page inside a fragment. The first onCreateView inflates the layout, binds
 * the container and calls loadPage. loadPage builds an AgentWeb view there and loads a page whose
 * query comes from static fields of OucPublicRelationsActivity and the current user's name. Later
 * onCreateView calls return the same root view, so the page loads once per instance. Pause, resume
 * and destroy are passed on to the web view once it exists.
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
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.OucPublicRelationsActivity;
import com.evrivio.mobile.bean.TeacherNewCourseBean;
import com.just.agentweb.AgentWeb;

public class OucPerformanceFragment2 extends BaseFragment {
    /**
     * Package-private so the generated OucPerformanceFragment2_ViewBinding can assign it.
     */
    @BindView(R.id.web_container)
    LinearLayout web_container;
    /**
     * Null until loadPage runs; each lifecycle method checks it before use.
     */
    private AgentWeb agentWeb;


    /**
     * Kept across view recreations so the loaded page is not rebuilt when the fragment's view is
     * recreated.
     */
    private View rootView;


    public OucPerformanceFragment2(){
    }


    //处理 WebView
    private void loadPage() {
        // Static values read at call time; they must be set before this view is created, and a
        // null courseBean throws NullPointerException at getCourseCode.
        String teacherType = OucPublicRelationsActivity.teacherType;
        TeacherNewCourseBean courseBean = OucPublicRelationsActivity.courseBean;

        // The URL stays the same between loads, so a cached copy of the page can be found offline.
        String url = "http://school.example/views/gkApp/teacher-zone/progress.html?" +
                "teacherType="+teacherType+
                "&userName="+ UserSession.getInstance().getUserInfo().getUsername()+
                "&courseCode="+courseBean.getCourseCode()+
                "&classCode="+courseBean.getClassCode();

        // Needs web_container, so it must run after ButterKnife.bind; the web view fills the
        // container.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(web_container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .get();

        // Offline, a cached copy is used even if stale and the network only when none exists;
        // online, default cache rules apply.
        if (!NetConnectUtils.isNetConnected(getActivity())) {
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        // The cache mode is set before this call so that it applies to the first request.
        agentWeb.getLoader().loadUrl(url);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached root may still sit in the container of the previous view and must be detached
        // before it is returned again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_ouc_performance, container, false);
            ButterKnife.bind(this, rootView);
            loadPage();
        }
        return rootView;
    }



    @Override
    public void onDestroy() {
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }
}
