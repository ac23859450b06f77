/*
 * Renders each chat message as one rich-text line: the holder picks a sender label by message
 * type, wraps it in an HTML font tag, and hands label plus the message's rich text to the content
 * view.
 */
package com.ixlavia.geesen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.e.DocBitmapUtils;
import com.ixlavia.geesen.e.LogUtils;
import com.ixlavia.geesen.widget.MyTextViewEx;
import com.gensee.adapter.AbsChatAdapter;
import com.gensee.adapter.AbstractAdapter;
import com.gensee.chat.msg.AbsChatMessage;
import com.gensee.chat.msg.PrivateMessage;
import com.gensee.chat.msg.PublicMessage;
import com.gensee.chat.msg.SysMessage;

/**
 * 聊天适配器
 */

public class ChatAdapter extends AbsChatAdapter {

	public ChatAdapter(Context context) {
		super(context);
	}

	/**
	 * The flag is true only for system messages, which get the red tag; every other label gets the
	 * gray one.
	 */
	private static String wrapSender(boolean hasSender, String sender) {
		if (hasSender) {
			return "<font color=\"#b6322c\">" + sender  + "</font>";
		}
		return "<font color=\"#707171\">" + sender + "</font>";
	}

	@Override
	protected View createView(LayoutInflater context) {
		return context.inflate(R.layout.live_listitem_chat, null);
	}

	@Override
	protected  AbstractAdapter.AbstractViewHolder createViewHolder(View convertView) {
		return new ChatViewHolder(convertView);
	}

	private class ChatViewHolder extends  AbstractAdapter.AbstractViewHolder {

		private MyTextViewEx contentView;
		public ChatViewHolder(View convertView) {
			contentView = (MyTextViewEx) convertView.findViewById(R.id.live_chat_content);
		}

		@Override
		public void init(int position) {
			AbsChatMessage msg = (AbsChatMessage) getItem(position);
			if (msg == null) {
				return;
			}
			boolean isSys = false;
			String sender = "";
			if (msg instanceof SysMessage) {
				sender = "系统消息：";
				isSys = true;
			} else {
				if (msg instanceof PrivateMessage) {
					sender = msg.getSendUserName() + " 对我说：";
				} else if (msg instanceof PublicMessage) {
					// When DocBitmapUtils.isDefaultKey accepts the sender name, the label reads as
					// the local user speaking instead of naming the sender.
					if (DocBitmapUtils.isDefaultKey(msg.getSendUserName())){
						sender = "我 说：";
					} else {
						sender = msg.getSendUserName() + " 说：";
					}
				}
			}
			LogUtils.log("msg:" + msg.getRich());
			contentView.setRichText(wrapSender(isSys, sender)
					+ msg.getRich());
		}

	}

}
