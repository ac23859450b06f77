/*
 * Shows a dialog with a cover image that the user taps to enter study, plus a cancel view. The
 * caller sets a cover string and an optional listener before showing. onCreateView inflates
 * dialog_firstcourse, and ButterKnife.bind wires both the image and cancel to onClick, which tells
 * them apart by view id. setUiBeforShow then loads mCover into the image. Both taps dismiss the
 * dialog, and only the image tap also notifies the listener.
 */
package com.evrivio.mobile.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.ImageLoader2;
import com.flyco.dialog.widget.base.BaseDialog;
import com.evrivio.mobile.R;

public class ActiveBoxDialog extends BaseDialog<ActiveBoxDialog> {

    /**
     * Package-private so the binding class in the same package can assign it. It stays null until
     * onCreateView has run.
     */
    @BindView(R.id.enterStudy)
    ImageView mEnterStudy;

    private String                   mCover;
    private OnActiveBoxEventListener mOnActiveBoxEventListener;

    public ActiveBoxDialog(Context context) {
        super(context);
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.enterStudy:
                dismiss();
                // The listener is optional. With none set, a tap on the image only dismisses.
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
        // The layout must contain views with ids enterStudy and cancel, because the binding's
        // required-view lookup throws when either is missing.
        View view = View.inflate(mContext, R.layout.dialog_firstcourse, null);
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
        // The base class calls this when the window attaches, after the view exists, so setCover
        // must be called before show for the cover to appear. The drawable resource is passed as
        // the third argument.
        ImageLoader2.displayImage(mCover, mEnterStudy, R.drawable.bg_default_active_box);
    }

    public interface OnActiveBoxEventListener {
        void onEnterActiveBox();
    }
}
