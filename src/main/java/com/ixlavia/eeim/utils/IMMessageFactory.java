/*
 * Wraps a TIMMessage in the EeImMessage subclass chosen by the type of the message's first
 * element.
 */
package com.ixlavia.eeim.utils;

import com.ixlavia.eeim.bean.EeImImageMessage;
import com.ixlavia.eeim.bean.EeImMessage;
import com.ixlavia.eeim.bean.EeImTextMessage;
import com.ixlavia.eeim.bean.EeImVideoMessage;
import com.ixlavia.eeim.bean.EeImVoiceMessage;
import com.tencent.TIMMessage;

public class IMMessageFactory {
    private IMMessageFactory() {

    }

    public static EeImMessage getMessage(TIMMessage msg) {
        EeImMessage message;
        // Only element 0 decides the class. Text, Face and Custom all become EeImTextMessage, and
        // any unlisted type yields null, which callers must handle.
        switch (msg.getElement(0).getType()) {
            case Text:
            case Face:
                message = new EeImTextMessage(msg);
                break;
            case Image:
                message = new EeImImageMessage(msg);
                break;
            case Sound:
                message = new EeImVoiceMessage(msg);
                break;
            case Video:
                message = new EeImVideoMessage(msg);
                break;
            case Custom:
                message = new EeImTextMessage(msg);
                break;
            default:
                message = null;
                break;
        }
        return message;
    }
}
