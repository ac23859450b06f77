package com.ixlavia.study.mvp.studymain;

import com.ixlavia.androidbase.mvp.BaseView;

/**
 * The study main screen: only the common loading and failure callbacks.
 */
public interface StudyMainView extends BaseView {
}
