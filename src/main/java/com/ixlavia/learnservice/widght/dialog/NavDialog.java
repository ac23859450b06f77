/*
 * Shows a full-width sheet at the bottom of the screen with two map options and a cancel option.
 * setRoute stores one route for each map option, and onCreate builds the views on the first show.
 * onClick hands the matching route to NavUtil and then cancels the dialog.
 */
package com.ixlavia.learnservice.widght.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ixlavia.androidbase.nav.NavRoute;
import com.ixlavia.androidbase.nav.NavUtil;
import com.ixlavia.learnservice.R;

public class NavDialog extends Dialog implements View.OnClickListener {
    private NavRoute mBaiduRoute, mAutoRoute;
    private Context mContext;

    public NavDialog(Context context) {
        super(context);
        init(context);
    }

    public NavDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * Shared by both constructors; the no-title feature must be requested here, before onCreate
     * calls setContentView.
     */
    private void init(Context context) {
        mContext = context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题栏
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every branch uses cancel() rather than dismiss(), so a registered cancel listener also
        // runs.
        if (id == R.id.txt_cancel) {
            cancel();
        } else if (id == R.id.txt_baidu_map) {
            // Passes whatever route setRoute stored, which is null if setRoute was never called.
            NavUtil.openBaiduMap(mContext, mBaiduRoute);
            cancel();
        } else if (id == R.id.txt_autonavi_map) {
            NavUtil.openAutoNaviMap(mContext, mAutoRoute);
            cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_dialog_nav);
        findViewById(R.id.txt_baidu_map).setOnClickListener(this);
        findViewById(R.id.txt_autonavi_map).setOnClickListener(this);
        findViewById(R.id.txt_cancel).setOnClickListener(this);
        // The attributes are edited in place during the first show(), before the window is added.
        // The width is the x value of the screen size NavUtil reports. The gravity puts the sheet
        // at the bottom, animated with NavDialogStyle.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = NavUtil.getScreenSize(mContext).x;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.NavDialogStyle;
    }

    /**
     * 设置路线
     */
    public void setRoute(NavRoute baiduRoute, NavRoute autoRoute) {
        mBaiduRoute = baiduRoute;
        mAutoRoute = autoRoute;
    }
}
