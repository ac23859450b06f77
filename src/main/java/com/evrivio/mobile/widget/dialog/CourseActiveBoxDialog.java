/*
 * Shows a course action layout whose enterStudy image dismisses the dialog and then notifies an
 * optional listener when tapped. onCreateView inflates dialog_course_action, and ButterKnife binds
 * the image field and routes its click to onClick. setCover only stores a string, and
 * setUiBeforShow leaves the views as inflated.
 */
package com.evrivio.mobile.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.base.BaseDialog;
import com.evrivio.mobile.R;

public class CourseActiveBoxDialog extends BaseDialog<CourseActiveBoxDialog> {

    /**
     * Package-private so the binding class in the same package can assign it. It is null before
     * onCreateView.
     */
    @BindView(R.id.enterStudy)
    ImageView                        mEnterStudy;
    private String                   mCover;
    private OnActiveBoxEventListener mOnActiveBoxEventListener;

    public CourseActiveBoxDialog(Context context) {
        super(context);
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enterStudy:
                // Dismiss comes first, so the listener runs with the dialog already closing.
                dismiss();
                if (mOnActiveBoxEventListener != null) {
                    mOnActiveBoxEventListener.onEnterActiveBox();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView() {
        // The layout must contain an enterStudy ImageView, or the binding throws.
        View view = View.inflate(mContext, R.layout.dialog_course_action, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public void setCover(String cover) {
        mCover = cover;
    }

    public void setOnActiveBoxEventListener(OnActiveBoxEventListener onActiveBoxEventListener) {
        mOnActiveBoxEventListener = onActiveBoxEventListener;
    }

    @Override
    public void setUiBeforShow() {
    }

    public interface OnActiveBoxEventListener {
        void onEnterActiveBox();
    }
}
