/*
 * Binds chat records to list rows, prefixing each record's rich text with a sender label.
 */
package com.ixlavia.geesen.adapter;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.geesen.R;
import com.gensee.entity.ChatMsg;
import com.gensee.view.MyTextViewEx;

public class ChatMsgAdapter extends BaseQuickAdapter {
	public ChatMsgAdapter(int liveInfoLayoutResID) {
		super(liveInfoLayoutResID, null);
	}

	protected void bindChatMsg(final BaseViewHolder helper, final ChatMsg item) {
		MyTextViewEx content = (MyTextViewEx) helper.getView(R.id.vod_chat_content);
		String senderLabel = item.getSender()+"：";
		// The label is passed both inside the full text and on its own, together with a gray
		// (#707171) color span for it.
		content.setRichContent(senderLabel + item.getRichText(), senderLabel, new ForegroundColorSpan(Color.parseColor("#707171")));
	}

	@Override
	protected void convert(BaseViewHolder helper, Object item) {
		// Every item must be a ChatMsg; any other type fails the cast.
		bindChatMsg(helper, (ChatMsg) item);
	}
}
