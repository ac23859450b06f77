/*
 * Displays one note passed in the launching intent and lets its owner open the publish screen to
 * edit it. The extras supply the note, whether it belongs to the user, and its position in the
 * calling list. An edited note comes back through onActivityResult and replaces the one shown.
 * Every onPause posts the current note and position on the default EventBus as a Message with what
 * set to 1.
 */
package com.ixlavia.study.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyNoteMapBean;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class StudyNoteDetailActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.notetitle)
    TextView noteTitle;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.date)
    TextView date;

    /**
     * Starts as an empty bean so showNote has an object to read when no extras were passed; the
     * extra replaces it when present.
     */
    private StudyNoteMapBean note = new StudyNoteMapBean();
    private boolean isMyNote = false;
    /**
     * Position of this note in the caller's list, sent back unchanged in the onPause message; it
     * stays 0 when no extras were passed.
     */
    private int index;

    private void loadNoteFromIntent() {
        if (getIntent().getExtras() != null) {
            note = getIntent().getExtras().getParcelable("NOTE");
            isMyNote = getIntent().getExtras().getBoolean("IS_MY_NOTE");
            index = getIntent().getExtras().getInt("INDEX");
        }
        showNote();
    }

    private void showNote() {
        noteTitle.setText(note.getNOTE_TITLE());
        content.setText(note.getNOTE_CONTENT());
        // The user's own notes show 我 as the author and keep the edit button; other notes show the
        // author's real name and hide the button.
        if (isMyNote) {
            name.setText("我");
        } else {
            name.setText(note.getREALNAME());
            rightBtn.setVisibility(View.GONE);
        }
        date.setText(note.getCREATED_DT());
    }

    @OnClick({R.id.back_layout, R.id.rightBtn})
    public void onClick(View v) {
        if (v.getId() == R.id.back_layout) {
            this.finish();
        } else if (v.getId() == R.id.rightBtn) {
            openPublishEditor();
        }
    }

    /**
     * The note and an isUpdate flag go in a nested Bundle under NOTEBEAN. Request code 99 is not
     * checked when the result arrives.
     */
    private void openPublishEditor() {
        Intent intent = new Intent(this, StudyPublishNoteActivity.class);
        Bundle b = new Bundle();
        b.putParcelable("BEAN", note);
        b.putBoolean("isUpdate", true);

        intent.putExtra("NOTEBEAN", b);
        startActivityForResult(intent, 99);
    }

    /**
     * Unlike showNote, it leaves the edit button's visibility alone, since only an owner's note
     * has the button that leads to an edit.
     */
    private void refreshNote(){
        noteTitle.setText(note.getNOTE_TITLE());
        content.setText(note.getNOTE_CONTENT());
        if (isMyNote) {
            name.setText("我");
        } else {
            name.setText(note.getREALNAME());
        }
        date.setText(note.getCREATED_DT());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 999 carries an edited note, read from the same NOTEBEAN bundle layout
        // that openPublishEditor sends; any other code keeps the current note.
        if (resultCode == 999) {
            if (data != null) {
                Bundle b = data.getBundleExtra("NOTEBEAN");
                note = b.getParcelable("BEAN");
                refreshNote();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_note_detail);
        StatusBarUtil.setColor(StudyNoteDetailActivity.this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        loadNoteFromIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("笔记详情");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("笔记详情");
        MobclickAgent.onPause(this);

        // Hand the (possibly edited) note and its list position back to the list screen
        Message m = Message.obtain();
        m.what = 1;
        m.arg1 = index;
        m.obj = note;
        EventBus.getDefault().post(m);
    }

}
