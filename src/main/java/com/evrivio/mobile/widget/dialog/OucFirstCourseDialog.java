/*
 * Asks whether to enter the first course and leaves both choices to a listener. enterStudy calls
 * onEnter and cancel calls onCancel, and neither tap dismisses, so closing is up to the caller.
 * onCreateView inflates dialog_firstcourse and ButterKnife binds the two clicks. onCreate then
 * sets mLlTop as content.
 */
package com.evrivio.mobile.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.base.BaseDialog;
import com.evrivio.mobile.R;

public class OucFirstCourseDialog extends BaseDialog<OucFirstCourseDialog> {

    private OnEnterFirstCourseListener mOnEnterFirstCourseListener;

    public OucFirstCourseDialog(Context context) {
        super(context);
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Without a listener, both taps are ignored and the dialog stays open.
                if (mOnEnterFirstCourseListener != null) {
                    mOnEnterFirstCourseListener.onCancel();
                }
                break;
            case R.id.enterStudy:
                if (mOnEnterFirstCourseListener != null) {
                    mOnEnterFirstCourseListener.onEnter();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mLlTop);
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_firstcourse, null);
        // Only clicks are bound. The class has no bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    public void setOnEnterFirstCourseListener(OnEnterFirstCourseListener onEnterFirstCourseListener) {
        mOnEnterFirstCourseListener = onEnterFirstCourseListener;
    }

    @Override
    public void setUiBeforShow() {
    }

    public interface OnEnterFirstCourseListener {
        void onEnter();

        void onCancel();
    }
}
