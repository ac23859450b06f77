/*
 * Connects OucBjBindLearnNetworkActivity's annotated fields to views under a source view and sends
 * their taps to onViewClicked. The constructor finds each view by id, giving a description of the
 * field and method it serves, and stores it in the activity's field. The five tappable views each
 * get a DebouncingOnClickListener and are also kept in private fields, so that unbind can detach
 * their listeners. unbind clears the view fields and the listeners, then nulls target, so a second
 * call throws.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucBjBindLearnNetworkActivity_ViewBinding<T extends OucBjBindLearnNetworkActivity> implements Unbinder {
    /**
     * The activity being filled; unbind nulls it, so a used binding can be detected.
     */
    protected T target;
    /**
     * This field and the four below it are kept only for unbind; edtPhone, studnetPhone and
     * edtCode take no taps and have no such field.
     */
    private View backLayoutView;
    private View imgStudentDeleteView;
    private View getCodeView;
    private View confirmView;
    private View noBindView;
    public OucBjBindLearnNetworkActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // A tappable view is found as a plain View, cast to its field type with castView, and kept
        // for unbind.
        View backClick = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = Utils.castView(backClick, R.id.back_layout, "field 'backLayout'",
            LinearLayout.class);
        backLayoutView = backClick;
        // Each listener debounces the tap and passes it to onViewClicked, which switches on the
        // view id.
        backClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Input fields are found and cast in one step, with no listener attached.
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.studnetPhone = Utils.findRequiredViewAsType(source, R.id.studnet_phone, "field 'studnetPhone'", EditText.class);
        View studentDeleteClick = Utils.findRequiredView(source, R.id.img_studnet_delete, "field 'imgStudnetDelete' and method 'onViewClicked'");
        target.imgStudnetDelete = Utils.castView(studentDeleteClick, R.id.img_studnet_delete,
            "field 'imgStudnetDelete'", ImageView.class);
        imgStudentDeleteView = studentDeleteClick;
        studentDeleteClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        View getCodeClick = Utils.findRequiredView(source, R.id.itv_get_code, "field 'itvGetCode' and method 'onViewClicked'");
        target.itvGetCode = Utils.castView(getCodeClick, R.id.itv_get_code,
            "field 'itvGetCode'", TextView.class);
        getCodeView = getCodeClick;
        getCodeClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View confirmClick = Utils.findRequiredView(source, R.id.txtConfirm, "field 'txtConfirm' and method 'onViewClicked'");
        target.txtConfirm = Utils.castView(confirmClick, R.id.txtConfirm,
            "field 'txtConfirm'", TextView.class);
        confirmView = confirmClick;
        confirmClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View noBindClick = Utils.findRequiredView(source, R.id.txtNoBind, "field 'txtNoBind' and method 'onViewClicked'");
        target.txtNoBind = Utils.castView(noBindClick, R.id.txtNoBind,
            "field 'txtNoBind'", TextView.class);
        noBindView = noBindClick;
        noBindClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws rather than repeat the cleanup.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clears the view fields first, then detaches the listeners from the kept views.
            target.backLayout = null;
            target.edtPhone = null;
            target.studnetPhone = null;
            target.imgStudnetDelete = null;
            target.edtCode = null;
            target.itvGetCode = null;
            target.txtConfirm = null;
            target.txtNoBind = null;
            // Each anonymous listener holds target, so removing it stops the view from keeping the
            // activity alive.
            backLayoutView.setOnClickListener(null);
            backLayoutView = null;
            imgStudentDeleteView.setOnClickListener(null);
            imgStudentDeleteView = null;
            getCodeView.setOnClickListener(null);
            getCodeView = null;
            confirmView.setOnClickListener(null);
            confirmView = null;
            noBindView.setOnClickListener(null);
            noBindView = null;
            // Cleared last, so any later unbind call throws.
            this.target = null;
        }
    }
}
