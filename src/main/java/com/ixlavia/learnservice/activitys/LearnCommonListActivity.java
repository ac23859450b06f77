/*
 * Base for list pages that use the shared learn_activity_common_list layout and a TitleBar whose
 * text comes from the subclass's getPageTitle.
 */
package com.ixlavia.learnservice.activitys;

import com.ixlavia.androidbase.BaseListActivity;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.widget.TitleBar;
import com.ixlavia.learnservice.R;

import java.util.List;

public abstract class LearnCommonListActivity<P extends BasePresenter> extends BaseListActivity<P> {

    private TitleBar titleBar;

    protected abstract String getPageTitle();

    protected void setPageTitle(String title){
        titleBar.setTitle(title);
    }

    @Override
    protected int getContentView() {
        return R.layout.learn_activity_common_list;
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // titleBar is assigned only here, so setPageTitle must not be called before
        // initContentView has run.
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        setPageTitle(getPageTitle());
    }

    @Override
    public void onLoadSuccess(List data) {
        // Forwards to the two-argument overload, tagging the data with getCurrentPage().
        onLoadSuccess(getCurrentPage(),data);
    }
}
