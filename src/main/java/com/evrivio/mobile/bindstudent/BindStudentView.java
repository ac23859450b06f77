/*
 * Lets the bind-student screen react to the code being sent and the account being linked.
 */
package com.evrivio.mobile.bindstudent;

import com.ixlavia.androidbase.mvp.BaseView;

public interface BindStudentView extends BaseView {
    void onSmsSent();

    void onBindSuccess();
}
