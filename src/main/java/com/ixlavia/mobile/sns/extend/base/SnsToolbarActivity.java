package com.ixlavia.mobile.sns.extend.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.mobile.sns.R;

/**
 * A community screen under a title bar: back button, centred title and an optional menu button.
 * The screen's own layout (getLayoutId) goes below the bar.
 */
public abstract class SnsToolbarActivity extends BaseActivity {

    protected View mTitleBar;

    protected abstract int getLayoutId();

    protected abstract String getCenterTitle();

    protected abstract void initArguments();

    protected abstract void initViews();

    protected boolean getDisplayShowMenuEnabled() {
        return false;
    }

    protected int getMenuIcon() {
        return 0;
    }

    protected View.OnClickListener getMenuOnClickListener() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
        setContentView(R.layout.sns_activity_toolbar);
        ViewGroup content = (ViewGroup) findViewById(R.id.sns_toolbar_content);
        LayoutInflater.from(this).inflate(getLayoutId(), content, true);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        mTitleBar = findViewById(R.id.sns_title_bar);
        TextView title = (TextView) findViewById(R.id.sns_title_center);
        String text = getCenterTitle();
        title.setText(text == null ? "" : text);
        findViewById(R.id.sns_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView menu = (ImageView) findViewById(R.id.sns_title_menu);
        if (getDisplayShowMenuEnabled()) {
            menu.setVisibility(View.VISIBLE);
            if (getMenuIcon() != 0) {
                menu.setImageResource(getMenuIcon());
            }
            menu.setOnClickListener(getMenuOnClickListener());
        } else {
            menu.setVisibility(View.GONE);
        }
    }
}
