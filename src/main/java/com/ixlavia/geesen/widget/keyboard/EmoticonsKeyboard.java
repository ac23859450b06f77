/*
 * Builds a chat input bar with an editor, a face button that toggles the emotion panel, and a send
 * button that hands the trimmed text to an OnKeyboardEventListener. The constructor order matters:
 * the layout is inflated first, then views are looked up, then listeners are attached to the panel
 * and the editor. Soft keyboard callbacks from the parent (OnSoftPop, OnSoftClose,
 * onSoftKeyboardHeightChanged) keep the panel mLyKvml and the face icon in step with the keyboard.
 * Back presses close the panel before they are passed on.
 */
package com.ixlavia.geesen.widget.keyboard;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.e.KeyboardUtils2;

/**
 * Bottom input bar with an editor, an emoji toggle, a send button and a function panel (mLyKvml)
 * that can take the place of the soft keyboard.
 */
public class EmoticonsKeyboard extends AutoHeightLayout implements View.OnClickListener, FuncLayout.OnFuncChangeListener {
    private static final String TAG = "EmoticonsKeyBoard";

    /**
     * These are keys for panel views. This class uses only FUNC_TYPE_EMOTION, in addFuncView and
     * for the face button.
     */
    public static final int FUNC_TYPE_EMOTION = -1; // 表情
    public static final int FUNC_TYPE_APPPS = -2; // 插件

    protected LayoutInflater mInflater;
    protected ImageView mBtnFace;
    protected EditText mEditor;
    protected Button mBtnSend;
    protected FuncLayout mLyKvml;
    /**
     * While true, the next BACK press only clears the flag and is consumed without closing the
     * panel.
     */
    protected boolean mDispatchKeyEventPreImeLock = false;
    private View mEditorLayout;

    private OnKeyboardEventListener mOnKeyboardEventListener;

    /**
     * inflateKeyboardBar must run before initView, or the findViewById calls return null.
     * initFuncView needs mLyKvml and mEditor set by initView.
     */
    public EmoticonsKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflateKeyboardBar();

        initView();

        initFuncView();
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        // If the panel shows only the soft keyboard, closing the keyboard resets everything.
        // Otherwise the panel stays and the icon follows its current key.
        if (mLyKvml.isOnlyShowSoftKeyboard()) {
            reset();
        } else {
            onFuncChange(mLyKvml.getCurrentFuncKey());
        }
    }

    @Override
    public void OnSoftPop(int height) {
        super.OnSoftPop(height);
        mLyKvml.setVisibility(true);
        // Integer.MIN_VALUE matches no function key, so onFuncChange falls to the emoji icon.
        onFuncChange(Integer.MIN_VALUE);
    }

    /**
     * 添加功能view
     */
    public void addFuncView(View view) {
        mLyKvml.addFuncView(FUNC_TYPE_EMOTION, view);
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        mLyKvml.addOnKeyBoardListener(listener);
    }

    /**
     * 返回键时优先收起功能布局
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // BACK is consumed in every path except when the lock is off and the panel is not shown.
        // For example, with the panel shown and the lock false, reset runs and true is returned.
        boolean consume = true;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                if (mDispatchKeyEventPreImeLock) {
                    mDispatchKeyEventPreImeLock = false;
                } else {
                    if (mLyKvml.isShown()) {
                        reset();
                    } else {
                        return super.dispatchKeyEvent(event);
                    }
                }
                break;
            default:
                consume = super.dispatchKeyEvent(event);
                break;
        }
        return consume;
    }

    public ImageView getBtnEmoji() {
        return mBtnFace;
    }

    public Button getBtnSend() {
        return mBtnSend;
    }

    public EditText getEditor() {
        return mEditor;
    }

    public View getEditorLayout() {
        return mEditorLayout;
    }

    /**
     * 填充底部工具栏，可以重写
     */
    protected void inflateKeyboardBar() {
        mInflater.inflate(R.layout.include_emoticons_keyboard, this);
    }

    protected void initEditView() {
        mEditor.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch makes the editor focusable. Returning false lets the EditText still
                // handle the touch itself.
                if (!mEditor.isFocused()) {
                    mEditor.setFocusable(true);
                    mEditor.setFocusableInTouchMode(true);
                }
                return false;
            }
        });

        mEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text also enables send, and onSend then receives the trimmed
                // empty string.
                if (!TextUtils.isEmpty(s)) {
                    mBtnSend.setEnabled(true);
                } else {
                    mBtnSend.setEnabled(false);
                }
            }
        });
    }

    protected void initEmoticonFuncView() {
        mLyKvml.setOnFuncChangeListener(this);
    }

    protected void initFuncView() {
        initEmoticonFuncView();
        initEditView();
    }

    protected void initView() {
        mEditorLayout = findViewById(R.id.editor_layout);
        mEditor = (EditText) findViewById(R.id.editor);
        mBtnFace = (ImageView) findViewById(R.id.shift);
        mBtnSend = (Button) findViewById(R.id.send);
        mLyKvml = (FuncLayout) findViewById(R.id.emoji_container);

        mBtnFace.setOnClickListener(this);
        mBtnSend.setOnClickListener(this);
    }

    public boolean isKeyboardShow() {
        // mIsSoftKeyboardPop is inherited from AutoHeightLayout.
        return mIsSoftKeyboardPop || mLyKvml.isShown();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.shift) {
            toggleFuncView(FUNC_TYPE_EMOTION);
        } else if (id == R.id.send) {
            if (mOnKeyboardEventListener != null) {
                // The text is trimmed before it is passed on, and the editor is not cleared here.
                mOnKeyboardEventListener.onSend(mEditor.getText().toString().trim());
            }
        }
    }

    @Override
    public void onFuncChange(int key) {
        // While the emotion panel is active, the button shows the keyboard icon; every other key
        // shows the emoji icon.
        if (FUNC_TYPE_EMOTION == key) {
            mBtnFace.setImageResource(R.mipmap.ic_live_keyboard);
        } else {
            mBtnFace.setImageResource(R.mipmap.ic_live_emoji);
        }
    }

    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        // The measured keyboard height is passed to the panel.
        mLyKvml.updateHeight(height);
    }

    /**
     * 弹出键盘
     */
    public void popSoftKeyBoard() {
        // The focusable flags come first because requestFocus fails on a view that is not
        // focusable. toggleSoftInput toggles, so it hides a keyboard that is already shown.
        mEditor.setFocusable(true);
        mEditor.setFocusableInTouchMode(true);
        mEditor.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void reset() {
        // This hides the soft keyboard and every panel view and restores the emoji icon, the same
        // closed state that BACK and OnSoftClose use.
        KeyboardUtils2.hideKeyboard(this);
        mLyKvml.hideAllFuncView();
        mBtnFace.setImageResource(R.mipmap.ic_live_emoji);
    }

    protected void setFuncViewHeight(int height) {
        // The cast requires mLyKvml's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLyKvml.getLayoutParams();
        params.height = height;
        mLyKvml.setLayoutParams(params);
    }

    public void setOnKeyboardEventListener(OnKeyboardEventListener onKeyboardEventListener) {
        this.mOnKeyboardEventListener = onKeyboardEventListener;
    }

    /**
     * 切换功能布局
     */
    protected void toggleFuncView(int key) {
        // The key is passed together with whether the soft keyboard is currently up and the
        // editor; FuncLayout does the switching.
        mLyKvml.toggleFuncView(key, isSoftKeyboardPop(), mEditor);
    }

    public interface OnKeyboardEventListener {
        public void onSend(String message);
    }
}
