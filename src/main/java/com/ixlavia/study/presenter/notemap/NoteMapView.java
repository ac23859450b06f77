package com.ixlavia.study.presenter.notemap;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyNoteMapBean;

/**
 * Publish-note screen: the saved note, or null when saving failed.
 */
public interface NoteMapView extends BaseView {
    void showNoteMap(StudyNoteMapBean noteMapBean);
}
