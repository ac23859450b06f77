/*
 * Contract for a view that shows the note list taken from the parsed note response.
 */
package com.ixlavia.study.api.note;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyNoteListBean;

import java.util.List;

public interface NoteView extends BaseView {
    void showNotes(List<StudyNoteListBean> noteListBeans);
}
