/*
 * Shows one course-material page in a WebView, loading the URL given in the fragment's "strHtml"
 * argument. The root view is inflated, bound and configured only once and is then reused on later
 * onCreateView calls. Followed links stay inside the same WebView. The exception is any URL whose
 * path ends in .zip or .pdf, which raises a dialog whose button closes the hosting activity.
 * onDestroy releases the WebView.
 */
package com.ixlavia.study.fragment;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.study.R;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

public class StudyCourseDataItemFragment extends Fragment {

    @BindView(R.id.webCourseData)
    WebView webView;
    private View rootView;

    //初始化WEBVIEW
    private void setupWebView() {
        if (Build.VERSION.SDK_INT >= 16) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("gbk");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUserAgentString(webView.getSettings().getUserAgentString() + " ");
        webSettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= 16) {
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
        }
        webSettings.setAppCacheEnabled(true);//是否使用缓存
        webSettings.setDomStorageEnabled(true);//DOM Storage
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(150);// 150%
        //Gets or requests focus down when the web page is formed.
        webView.requestFocus();
        // This requires arguments containing "strHtml"; if getArguments() returned null, this call
        // would throw, so the fragment must be created with setArguments.
        webView.loadUrl(getArguments().getString("strHtml"));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String path = Uri.parse(url).getPath();
                String lowerPath = path == null ? "" : path.toLowerCase(java.util.Locale.ROOT);
                if (lowerPath.endsWith(".zip") || lowerPath.endsWith(".pdf")) {
                    // 不支持的文件格式，提示后关闭页面
                    final NormalDialog dialog = new NormalDialog(getContext());
                    dialog.content("因阅读材料格式APP暂不支持,请移步PC端查看,谢谢").btnNum(1).btnText("返回").show();
                    dialog.setOnBtnClickL(
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    dialog.dismiss();
                                    getActivity().finish();
                                }
                            });
                } else {
                    //覆盖对webkit跳转的处理使其在原webview播放
                    view.loadUrl(url);

                }
                // Returning true tells the WebView the URL was handled here, so it does not load
                // the URL on its own; the else branch is what keeps navigation in this view.
                return true;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A view can have only one parent, so the cached rootView is detached from its previous
        // container before it is returned again. As a result, setupWebView runs only on the first
        // inflation.
        if (rootView != null) {
            //缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_coursedata_item, container, false);
            ButterKnife.bind(this, rootView);
            setupWebView();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips the teardown if it has already run; after destroy the WebView must
        // not be used, so the field is cleared.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
