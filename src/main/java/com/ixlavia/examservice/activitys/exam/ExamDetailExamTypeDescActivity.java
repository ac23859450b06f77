/*
 * Shows a title and an HTML body passed in the launching Intent, and closes when the close button
 * is tapped. onCreate reads the "title" and "content" extras, sets the title (null becomes empty)
 * and loads the content into the WebView as UTF-8 text/html with an empty base URL. The close
 * button reaches onClick through the binding class.
 */
package com.ixlavia.examservice.activitys.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.util.StringUtils2;

public class ExamDetailExamTypeDescActivity extends BaseRootActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.detail_content_web_view)
    WebView detail_content_web_view;

    @OnClick
    public void onClick(View view){
        // Only btn_close acts here, by going back; clicks from any other id do nothing.
        if(view.getId()== R.id.btn_close) onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_detail_exam_type_desc);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        tv_title.setText(StringUtils2.nullToEmpty(title));

        // The settings are applied before the content is loaded, so scripts in the page are
        // already enabled when it first renders.
        WebSettings settings = detail_content_web_view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        detail_content_web_view.loadDataWithBaseURL("", content, "text/html", "UTF-8","");

    }

}
