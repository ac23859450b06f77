/*
 * Turns a custom IM element into a signalling message, settling its Type once in the constructor
 * from the element's bytes. It yields an empty summary, saves nothing and leaves its bubble empty.
 */
package com.ixlavia.eeim.bean;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * 自定义消息（如“对方正在输入”）。它只带信令，不在聊天列表中显示。
 * 数据是 UTF-8 的 JSON，userAction 为 14 表示正在输入，其余为无效类型。
 */
public class EeImCustomMessage extends EeImMessage {

    private static final int TYPE_TYPING = 14;

    private Type type;

    public EeImCustomMessage(TIMMessage message) {
        this.message = message;
        // Only the first element is read; the cast assumes it is a TIMCustomElem, and any other
        // element type throws ClassCastException.
        TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
        parse(elem.getData());
    }

    private void parse(byte[] data) {
        type = Type.INVALID;
        try {
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            // optInt yields -1 when the key is missing, so JSON without userAction keeps the
            // INVALID default set above.
            if (json.optInt("userAction", -1) == TYPE_TYPING) {
                type = Type.TYPING;
            }
        } catch (UnsupportedEncodingException | JSONException e) {
            type = Type.INVALID;
        }
    }

    public Type getType() {
        return type;
    }

    @Override
    public String getSummary() {
        return "";
    }

    @Override
    public void save() {

    }

    @Override
    public void showMessage(BaseViewHolder holder, Context context) {
        clearView(holder);
    }

    public enum Type {
        TYPING,
        INVALID,
    }
}
