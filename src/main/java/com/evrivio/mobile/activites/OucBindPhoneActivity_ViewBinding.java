/*
 * Connects OucBindPhoneActivity's annotated fields to views under a source view and sends their
 * taps to the activity. The constructor finds each view by id, giving a description of the field
 * and method it serves. It stores the view in the activity's field, and for the five tappable
 * views it adds a DebouncingOnClickListener that calls target.onClick. Those five views are also
 * kept in private fields so that unbind can detach their listeners. unbind clears the activity's
 * view fields and the listeners, then nulls target, so a second call throws.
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

import com.evrivio.mobile.R;

public class OucBindPhoneActivity_ViewBinding<T extends OucBindPhoneActivity> implements Unbinder {
    /**
     * The activity being filled; unbind sets it to null, which marks this binding as used up.
     */
    protected T target;
    /**
     * This field and the four below it are kept only so unbind can remove their listeners; the two
     * title views take no taps and need no such field.
     */
    private View layoutBackView;
    private View imgPhoneDeleteView;
    private View imgCodeDeleteView;
    private View getCodeView;
    private View bindButtonView;
    public OucBindPhoneActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // A tappable view is found as a plain View, cast to its field's type with castView, and
        // also kept for unbind; views that take no taps use findRequiredViewAsType in one step.
        View backClick = Utils.findRequiredView(source, R.id.layout_back_white, "field 'mLayoutBackWhite' and method 'onClick'");
        target.mLayoutBackWhite = Utils.castView(backClick, R.id.layout_back_white,
            "field 'mLayoutBackWhite'", LinearLayout.class);
        layoutBackView = backClick;
        // Each tap goes through a debouncing wrapper. All five listeners call the same
        // target.onClick, which tells the views apart by id.
        backClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The title views are only stored; no listener is attached to them.
        target.mTvTitleWhite = Utils.findRequiredViewAsType(source, R.id.tv_title_white, "field 'mTvTitleWhite'", TextView.class);
        target.mLayoutTitleWhite = Utils.findRequiredViewAsType(source, R.id.layout_title_white, "field 'mLayoutTitleWhite'", RelativeLayout.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", EditText.class);
        View phoneDeleteClick = Utils.findRequiredView(source, R.id.img_phone_delete, "field 'mImgPhoneDelete' and method 'onClick'");
        target.mImgPhoneDelete = Utils.castView(phoneDeleteClick, R.id.img_phone_delete,
            "field 'mImgPhoneDelete'", ImageView.class);
        imgPhoneDeleteView = phoneDeleteClick;
        phoneDeleteClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", EditText.class);
        View codeDeleteClick = Utils.findRequiredView(source, R.id.img_code_delete, "field 'mImgCodeDelete' and method 'onClick'");
        target.mImgCodeDelete = Utils.castView(codeDeleteClick, R.id.img_code_delete,
            "field 'mImgCodeDelete'", ImageView.class);
        imgCodeDeleteView = codeDeleteClick;
        codeDeleteClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View getCodeClick = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onClick'");
        target.mTvGetCode = Utils.castView(getCodeClick, R.id.tv_get_code,
            "field 'mTvGetCode'", TextView.class);
        getCodeView = getCodeClick;
        getCodeClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View bindClick = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onClick'");
        target.mBtnBind = Utils.castView(bindClick, R.id.btn_bind,
            "field 'mBtnBind'", Button.class);
        bindButtonView = bindClick;
        bindClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, and this call throws instead of clearing the
        // fields again.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clears each view field on the activity so it holds no more references to views.
            target.mLayoutBackWhite = null;
            target.mTvTitleWhite = null;
            target.mLayoutTitleWhite = null;
            target.mTvPhone = null;
            target.mImgPhoneDelete = null;
            target.mTvCode = null;
            target.mImgCodeDelete = null;
            target.mTvGetCode = null;
            target.mBtnBind = null;
            // Removes each anonymous listener, each of which holds target, and then drops the
            // stored view.
            layoutBackView.setOnClickListener(null);
            layoutBackView = null;
            imgPhoneDeleteView.setOnClickListener(null);
            imgPhoneDeleteView = null;
            imgCodeDeleteView.setOnClickListener(null);
            imgCodeDeleteView = null;
            getCodeView.setOnClickListener(null);
            getCodeView = null;
            bindButtonView.setOnClickListener(null);
            bindButtonView = null;
            // Cleared last, so a later unbind finds null and throws.
            this.target = null;
        }
    }
}
