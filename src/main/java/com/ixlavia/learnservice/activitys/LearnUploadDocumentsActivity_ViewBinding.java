/*
 * Binds LearnUploadDocumentsActivity's back layout, title, confirm text, title bar, photo and add
 * icons and add area into its fields, and routes clicks on the back, confirm and add views to its
 * onClick. Each lookup is required and typed, so a missing id or a wrong view class throws at bind
 * time and names the field. The three clickable views are stored here so that unbind can detach
 * their listeners; unbind nulls all seven fields and throws on a second call.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnUploadDocumentsActivity_ViewBinding<T extends LearnUploadDocumentsActivity> implements Unbinder {
    protected T target;
    private View backLayoutView;
    private View changeAccountView;
    private View addUrlView;

    public LearnUploadDocumentsActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onClick'");
        target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
        this.backLayoutView = view;
        // Debouncing ignores a second tap that arrives before the first is handled, so a quick
        // double tap on back or confirm reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.changeaccount, "field 'mChangeaccount' and method 'onClick'");
        target.mChangeaccount = Utils.castView(view2, R.id.changeaccount, "field 'mChangeaccount'", TextView.class);
        this.changeAccountView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'mRlTitleBack'", RelativeLayout.class);
        target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
        target.mImgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'mImgAdd'", ImageView.class);
        // The add area is looked up as a plain View first because it serves both as the mRlAddUrl
        // field and as a click source.
        View view3 = Utils.findRequiredView(source, R.id.rl_addUrl, "field 'mRlAddUrl' and method 'onClick'");
        target.mRlAddUrl = Utils.castView(view3, R.id.rl_addUrl, "field 'mRlAddUrl'", RelativeLayout.class);
        this.addUrlView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mBackLayout = null;
        target.mTitle = null;
        target.mChangeaccount = null;
        target.mRlTitleBack = null;
        target.mImgPhoto = null;
        target.mImgAdd = null;
        target.mRlAddUrl = null;
        // Each listener captures target, so removing it and then nulling the view and target
        // releases the references this binding created.
        this.backLayoutView.setOnClickListener(null);
        this.backLayoutView = null;
        this.changeAccountView.setOnClickListener(null);
        this.changeAccountView = null;
        this.addUrlView.setOnClickListener(null);
        this.addUrlView = null;
        this.target = null;
    }
}
