/*
 * Lists notes in the study_item_note layout. The isMyNote flag, fixed per adapter instance,
 * decides what the name view shows: the sharing state or the author's real name.
 */
package com.ixlavia.study.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyNoteMapBean;

/**
 * Note rows: title, content, date, and the author for classmates' notes (my own notes show
 * whether they are shared instead).
 */
public class StudyNoteListAdapter extends BaseQuickAdapter<StudyNoteMapBean, BaseViewHolder> {
    /**
     * Set only in the constructor and with no setter, so one adapter instance shows either the
     * user's own notes or others' notes, never both.
     */
    private boolean isMyNote;

    public StudyNoteListAdapter(boolean isMyNote) {
        super(R.layout.study_item_note, null);
        this.isMyNote = isMyNote;
    }

    /** 清空数据 */
    public void reset() {
        if (getData() != null) {
            getData().clear();
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyNoteMapBean bean) {
        holder.setText(R.id.note_title, bean.getNOTE_TITLE());
        holder.setText(R.id.note_content, bean.getNOTE_CONTENT());
        holder.setText(R.id.note_time, bean.getCREATED_DT());
        if (isMyNote) {
            // IS_COMMUNION is compared to "Y" ignoring case, so "y" also shows 共享. Any other
            // value, null included, shows 私密.
            holder.setText(R.id.note_name, "Y".equalsIgnoreCase(bean.getIS_COMMUNION()) ? "共享" : "私密");
        } else {
            holder.setText(R.id.note_name, bean.getREALNAME());
        }
    }
}
