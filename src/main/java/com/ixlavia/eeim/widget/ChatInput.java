/*
 * Chat input panel that switches among text, hold-to-talk voice, face grid and a "more" panel
 * through one InputMode. updateView is the one place that sets panel visibility and shows or hides
 * the soft keyboard. Actions are forwarded to the ChatViewCallback given to setIMChatView; while
 * it is null, modes still switch but nothing is forwarded. A face is sent as "[name]" text, the
 * same form IMFaceUtil.isFace checks.
 */
package com.ixlavia.eeim.widget;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.view.ViewGroup;

import com.ixlavia.eeim.R;
import com.ixlavia.eeim.chat.ChatViewCallback;
import com.ixlavia.eeim.utils.IMFaceCommon;

/**
 * 聊天输入面板：文字输入与发送、按住说话、大表情、更多（图片、拍照、小视频、通话、聊天记录）。
 * 它把每个操作交给 setIMChatView 设置的聊天界面完成。
 */
public class ChatInput extends LinearLayout implements View.OnClickListener, TextWatcher {

    private ImageButton btnVoice, btnKeyboard, btnEmoticon, btnAdd;
    private TextView btnSend, voicePanel;
    private EditText editText;
    private LinearLayout morePanel;
    private GridView emoticonPanel;
    private ChatViewCallback chatView;
    /**
     * Starts as NONE; the updateView(NONE) at the end of initView still runs, because NONE is
     * never skipped.
     */
    private InputMode inputMode = InputMode.NONE;
    /**
     * True only between a press on the voice panel and its up or cancel, so a stray up event
     * cannot finish or cancel a recording.
     */
    private boolean isHoldVoiceBtn;

    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.eeim_chat_input, this);
        initView();
    }

    private void initView() {
        btnVoice = (ImageButton) findViewById(R.id.btn_voice);
        btnKeyboard = (ImageButton) findViewById(R.id.btn_keyboard);
        btnEmoticon = (ImageButton) findViewById(R.id.btn_emoticon);
        btnAdd = (ImageButton) findViewById(R.id.btn_add);
        btnSend = (TextView) findViewById(R.id.btn_send);
        voicePanel = (TextView) findViewById(R.id.voice_panel);
        editText = (EditText) findViewById(R.id.input);
        morePanel = (LinearLayout) findViewById(R.id.morePanel);
        emoticonPanel = (GridView) findViewById(R.id.emoticonPanel);

        btnVoice.setOnClickListener(this);
        btnKeyboard.setOnClickListener(this);
        btnEmoticon.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        findViewById(R.id.btn_image).setOnClickListener(this);
        findViewById(R.id.btn_photo).setOnClickListener(this);
        findViewById(R.id.btn_video).setOnClickListener(this);
        findViewById(R.id.btn_call).setOnClickListener(this);
        findViewById(R.id.btn_history).setOnClickListener(this);
        editText.addTextChangedListener(this);
        // Tapping into the edit text gives it focus and switches to text mode, which closes the
        // face and more panels.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    updateView(InputMode.TEXT);
                }
            }
        });
        voicePanel.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isHoldVoiceBtn = true;
                        voicePanel.setText(R.string.chat_release_send);
                        if (chatView != null) {
                            chatView.startVoiceRecording();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (isHoldVoiceBtn) {
                            isHoldVoiceBtn = false;
                            voicePanel.setText(R.string.chat_press_talk);
                            if (chatView != null) {
                                // 手指移出按钮后松开则取消发送
                                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() >= 0) {
                                    chatView.finishVoiceRecording();
                                } else {
                                    chatView.cancelVoiceRecording();
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Consuming every event keeps the panel receiving move and up events after the
                // down.
                return true;
            }
        });
        // One array serves both the adapter and the click listener, so a grid position always
        // means the same face.
        final String[] faces = IMFaceCommon.getFaces();
        emoticonPanel.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return faces.length;
            }

            @Override
            public Object getItem(int position) {
                return faces[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled ImageView when there is one.
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                view.setImageResource(IMFaceCommon.parseResourceId(faces[position]));
                return view;
            }
        });
        emoticonPanel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (chatView != null) {
                    // Sent straight away as "[name]" text, without touching the edit box.
                    chatView.sendText("[" + faces[position] + "]");
                }
            }
        });
        // Sets every visibility from code at start, whatever the layout XML says.
        updateView(InputMode.NONE);
    }

    public void setIMChatView(ChatViewCallback chatView) {
        this.chatView = chatView;
    }

    public void setInputMode(InputMode mode) {
        updateView(mode);
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    private void updateView(InputMode mode) {
        // Asking again for the current mode returns here, so tapping the keyboard button while in
        // TEXT does nothing; NONE is always applied again.
        if (mode == inputMode && mode != InputMode.NONE) {
            return;
        }
        // Must be set before requestFocus below: the focus listener then calls updateView(TEXT),
        // which returns early here instead of running again.
        inputMode = mode;
        morePanel.setVisibility(mode == InputMode.MORE ? VISIBLE : GONE);
        emoticonPanel.setVisibility(mode == InputMode.EMOTICON ? VISIBLE : GONE);
        boolean voice = mode == InputMode.VOICE;
        voicePanel.setVisibility(voice ? VISIBLE : GONE);
        // Voice mode swaps the edit text for the hold-to-talk panel, and the voice button for the
        // keyboard button.
        editText.setVisibility(voice ? GONE : VISIBLE);
        btnVoice.setVisibility(voice ? GONE : VISIBLE);
        btnKeyboard.setVisibility(voice ? VISIBLE : GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mode == InputMode.TEXT) {
            if (imm != null && editText.requestFocus()) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
            if (chatView != null) {
                chatView.scrollToBottom();
            }
        } else {
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            // Clearing focus means a later tap on the edit text gains focus again, which fires the
            // listener and returns to TEXT.
            editText.clearFocus();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_send) {
            // Empty input is ignored; sendInputText gets no argument, and the text stays in
            // editText, readable through getText.
            if (chatView != null && !TextUtils.isEmpty(editText.getText())) {
                chatView.sendInputText();
            }
        } else if (id == R.id.btn_voice) {
            updateView(InputMode.VOICE);
        } else if (id == R.id.btn_keyboard) {
            updateView(InputMode.TEXT);
        } else if (id == R.id.btn_emoticon) {
            // Toggles: a second tap on the face button goes back to text with the keyboard.
            updateView(inputMode == InputMode.EMOTICON ? InputMode.TEXT : InputMode.EMOTICON);
        } else if (id == R.id.btn_add) {
            // Same toggle for the more panel.
            updateView(inputMode == InputMode.MORE ? InputMode.TEXT : InputMode.MORE);
        } else if (chatView != null) {
            if (id == R.id.btn_image) {
                chatView.openImageSelector();
            } else if (id == R.id.btn_photo) {
                chatView.openCamera();
            } else if (id == R.id.btn_video) {
                // The video dialog needs a FragmentManager, so from any other context this tap
                // does nothing.
                if (getContext() instanceof FragmentActivity) {
                    VideoInputDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager());
                }
            } else if (id == R.id.btn_call) {
                chatView.showCallDialog();
            } else if (id == R.id.btn_history) {
                chatView.openChatHistory();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Send and add share one spot: any text shows send and hides add, and clearing the text
        // brings add back.
        boolean hasText = s != null && s.length() > 0;
        btnSend.setVisibility(hasText ? VISIBLE : GONE);
        btnAdd.setVisibility(hasText ? GONE : VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public enum InputMode {
        TEXT,
        VOICE,
        EMOTICON,
        MORE,
        NONE,
    }
}
