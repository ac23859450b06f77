package com.evrivio.mobile.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evrivio.mobile.R;

/**
 * Tells a teacher that the training service is still being built; the close button or a tap
 * outside dismisses it. {@link #showAtLocation} places it on the screen before {@link #show()}.
 */
public class TeacherTrainBoxDialog extends Dialog {

    public TeacherTrainBoxDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_teacher_train_box);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(true);
        findViewById(R.id.iv_train_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** Sets the window's gravity and offset, as for a popup shown at a location. */
    public void showAtLocation(int gravity, int x, int y) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = gravity;
        params.x = x;
        params.y = y;
        getWindow().setAttributes(params);
    }
}
