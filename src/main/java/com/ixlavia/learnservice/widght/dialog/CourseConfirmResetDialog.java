/*
 * Shows an untitled, fixed-width modal that names a course and offers a confirm button and a close
 * icon. The constructor sets up the window, onCreate builds and binds the views during the first
 * show, and onAttachedToWindow fills the course label each time the dialog is attached. The course
 * name and listener are therefore set before show(). Confirming only notifies the listener, while
 * the close icon or a touch outside closes the dialog.
 */
package com.ixlavia.learnservice.widght.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.androidbase.utils.DensityUtil;
import com.ixlavia.learnservice.R;

public class CourseConfirmResetDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private Button mConfirm;
    private ImageView mClose;
    private TextView mCourseName;
    private String mCourseNameHint;
    private OnDialogConfirmListener mOnDialogConfirmListener;

    public CourseConfirmResetDialog(Context context) {
        super(context);
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        initDialog();
    }

    /**
     * Runs from the constructor because the no-title feature has to be requested before onCreate
     * calls setContentView.
     */
    private void initDialog() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Reads the name stored by setCourseName; if none was set, string concatenation renders it as
     * null in the label.
     */
    private void setUiBeforeShow() {
        mCourseName.setText("课程：" + mCourseNameHint);
    }

    /**
     * 在显示时回调
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUiBeforeShow();
    }

    @Override
    public void onClick(View v) {
        // Confirm does not dismiss, so the dialog stays open until the listener or caller closes
        // it.
        if (v.getId() == R.id.confirm) {
            if (mOnDialogConfirmListener != null) {
                mOnDialogConfirmListener.onConfirm();
            }
        } else if (v.getId() == R.id.close) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = mLayoutInflater.inflate(R.layout.dialog_course_confirm_reset, null);
        mConfirm = (Button) view.findViewById(R.id.confirm);
        mClose = (ImageView) view.findViewById(R.id.close);
        mCourseName = (TextView) view.findViewById(R.id.txt_course_name);
        mConfirm.setOnClickListener(this);
        mClose.setOnClickListener(this);
        setContentView(view);
        // The attribute object is edited in place; the 308 dp width and wrap-content height apply
        // because onCreate runs inside the first show(), before the window is added.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = DensityUtil.dp2px(getContext(), 308.0F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }


    public void setCourseName(String courseName) {
        mCourseNameHint = courseName;
    }

    public void setOnDialogConfirmListener(OnDialogConfirmListener onDialogConfirmListener) {
        mOnDialogConfirmListener = onDialogConfirmListener;
    }

    public interface OnDialogConfirmListener {
        void onConfirm();
    }
}
