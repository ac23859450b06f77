package com.ixlavia.eeim.chat;

import com.ixlavia.androidbase.mvp.BaseView;
import com.tencent.TIMMessage;

import java.util.List;

/**
 * The chat screen as ChatPresenter and the input panel (ChatInput) see it.
 */
public interface ChatViewCallback extends BaseView {

    /**
     * A message of this conversation arrived or was sent; null only asks for a refresh.
     */
    void onNewMessage(TIMMessage message);

    void onHistoryLoaded(List<TIMMessage> messages);

    void onMessageError(int code, String msg, TIMMessage message);

    void clearMessages();

    void sendText(String text);

    void sendInputText();

    void startVoiceRecording();

    void finishVoiceRecording();

    void cancelVoiceRecording();

    void showCallDialog();

    void openCamera();

    void openImageSelector();

    void openChatHistory();

    void scrollToBottom();
}
