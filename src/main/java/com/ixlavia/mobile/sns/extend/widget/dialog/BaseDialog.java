/*
 * Base for the app's dialogs: both constructors store the context and an inflater and let outside
 * touches cancel the dialog. onCreate inflates the subclass's layout, lets the subclass bind its
 * views, then sizes the window. Each time the window attaches, setUiBeforeShow is called so data
 * can be pushed in just before display. Subclasses supply the layout and both hooks, and may
 * override the width (from 280 by default) and the height (wrap content).
 */
package com.ixlavia.mobile.sns.extend.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.ixlavia.androidbase.utils.DensityUtil;

public abstract class BaseDialog extends Dialog {

    protected Context mContext;

    protected LayoutInflater mLayoutInflater;

    public BaseDialog(Context context) {
        super(context);
        initDialog(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        initDialog(context);
    }

    private void initDialog(Context context){
        this.mContext = context;
        this.mLayoutInflater=LayoutInflater.from(mContext);
        // This is only a default; a subclass can call setCanceledOnTouchOutside again after
        // super() to change it.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUiBeforeShow();
    }

    /**
     * show时页面的数据设置
     */
    protected abstract void setUiBeforeShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initContentView, because the subclasses' findViewById
        // calls need the inflated views.
        setContentView(getContentView());
        initContentView();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = getDialogWidth();
        lp.height = getDialogHeight();
        getWindow().setAttributes(lp);

    }

    /**
     * 加载Dialog的布局
     *
     * @return resId
     */
    protected abstract int getContentView();

    /**
     * 初始化布局中的控件数据
     */
    protected abstract void initContentView();

    /**
     *返回Dialog的高度
     */
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     *返回Dialog的宽度
     */
    protected int getDialogWidth() {
        return DensityUtil.dp2px(getContext(),280);
    }
}
