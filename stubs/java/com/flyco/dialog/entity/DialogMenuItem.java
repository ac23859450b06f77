// Stand-in for FlycoDialog (com.flyco.dialog): one action sheet item, its text and an id/icon number.
package com.flyco.dialog.entity;

public class DialogMenuItem {
    public String mOperName;
    public int mResId;

    public DialogMenuItem(String operName, int resId) {
        this.mOperName = operName;
        this.mResId = resId;
    }
}
