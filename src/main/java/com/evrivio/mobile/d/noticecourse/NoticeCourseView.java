/*
 * Combines LoadView and IProgressView without adding methods of its own.
 */
package com.evrivio.mobile.d.noticecourse;

import com.ixlavia.androidbase.base.LoadView;
import com.ixlavia.mobile.sns.extend.view.IProgressView;

public interface NoticeCourseView extends LoadView, IProgressView {
}
