/*
 * Binds OucPerfectDataActivity's layout views to its m-prefixed fields by id. Clicks from three of
 * them, the account-switch text, the avatar image and the submit button, go to the activity's
 * onClick(View), which switches on the view id. The constructor keeps its own reference to each of
 * those three views. unbind nulls all nine fields, removes the three listeners and then clears
 * target, so a repeated unbind throws IllegalStateException.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CircleImageView;
import com.evrivio.mobile.R;

public class OucPerfectDataActivity_ViewBinding<T extends OucPerfectDataActivity> implements Unbinder {
    protected T target;
    /**
     * These three views are kept only so unbind can detach the listeners set on them.
     */
    private View changeAccountView;
    private View woIconView;
    private View btnSubmitView;

    public OucPerfectDataActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // Back layout and title are bound as fields only, and no listener is attached to either
        // here.
        target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // The description string names both the field and the method, and it appears in the
        // failure message if the id is missing.
        View changeAccountSource = Utils.findRequiredView(source, R.id.changeaccount, "field 'mChangeaccount' and method 'onClick'");
        target.mChangeaccount = Utils.castView(changeAccountSource, R.id.changeaccount, "field 'mChangeaccount'", TextView.class);
        this.changeAccountView = changeAccountSource;
        changeAccountSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets onClick choose its branch by v.getId().
                target.onClick(v);
            }
        });
        target.mRlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'mRlTitleBack'", RelativeLayout.class);
        View woIconSource = Utils.findRequiredView(source, R.id.woIcon, "field 'mWoIcon' and method 'onClick'");
        // The cast uses the CircleImageView from the androidbase widget package, which matches the
        // field type declared in the activity.
        target.mWoIcon = Utils.castView(woIconSource, R.id.woIcon, "field 'mWoIcon'", CircleImageView.class);
        this.woIconView = woIconSource;
        woIconSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mItvAccountIcon = Utils.findRequiredViewAsType(source, R.id.itv_account_icon, "field 'mItvAccountIcon'", ImageView.class);
        target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
        target.mLlAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'mLlAccount'", LinearLayout.class);
        View btnSubmitSource = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = Utils.castView(btnSubmitSource, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        this.btnSubmitView = btnSubmitSource;
        btnSubmitSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T t = this.target;
        // target becomes null only at the end of a completed unbind.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.mBackLayout = null;
            t.mTitle = null;
            t.mChangeaccount = null;
            t.mRlTitleBack = null;
            t.mWoIcon = null;
            t.mItvAccountIcon = null;
            t.mEtAccount = null;
            t.mLlAccount = null;
            t.mBtnSubmit = null;
            // Listeners are cleared before the view references are dropped, so the views stop
            // holding the anonymous listeners, which capture target.
            this.changeAccountView.setOnClickListener(null);
            this.changeAccountView = null;
            this.woIconView.setOnClickListener(null);
            this.woIconView = null;
            this.btnSubmitView.setOnClickListener(null);
            this.btnSubmitView = null;
            this.target = null;
        }
    }
}
