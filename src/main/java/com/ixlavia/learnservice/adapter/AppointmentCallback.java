/*
 * Callback that passes the chosen appointment-list entry to whoever listens for a selection.
 */
package com.ixlavia.learnservice.adapter;

import com.ixlavia.learnservice.bean.LearnExamNowAPPOINTMENTLISTBean;

public interface AppointmentCallback {
    void onAppointmentSelected(LearnExamNowAPPOINTMENTLISTBean item);
}
