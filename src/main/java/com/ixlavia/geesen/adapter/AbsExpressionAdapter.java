/*
 * Turns a slice of the brow drawable map into tappable image cells: the constructor copies a run
 * of map keys, getView reuses or inflates a cell and its subclass-made holder, and the holder
 * shows the key's drawable and passes taps to the listener.
 */
package com.ixlavia.geesen.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.gensee.adapter.SelectAvatarInterface;
import com.gensee.chat.gif.SpanResource;

import java.util.Map;

/**
 * 
 * 表情的适配器
 * 
 */

public abstract class AbsExpressionAdapter extends BaseAdapter {
	private Object[] visibleKeys;
	// 图片Map
	private Map<String, Drawable> browMap;
	private Object[] emojiKeys;

	public AbsExpressionAdapter(Context context,
								SelectAvatarInterface listener, int start, int count) {

		browMap = SpanResource.getBrowMap(context);
		// Keys follow the key set's iteration order, and start indexes into that order.
		emojiKeys = browMap.keySet().toArray();
		// A count below 1 or of 36 or more gives a fixed page of 36 keys: start 36 with count 10
		// takes keys 36 to 45, while start 36 with count 0 takes keys 36 to 71.
		if (count < 1 || count >= 36){
			// 先取36个
			visibleKeys = new Object[36];
			for (int i = start, j = 0; i < start + 36; i++, j++) {
				visibleKeys[j] = emojiKeys[i];
			}
		}else {
			visibleKeys = new Object[count];
			for (int i = start, j = 0; i < start + count; i++, j++) {
				visibleKeys[j] = emojiKeys[i];
			}
		}

		this.listener = listener;
	}

	protected abstract int getItemLayoutId();

	protected abstract ExpressionViewHolder createViewHolder(View convertView);

	private SelectAvatarInterface listener;

	@Override
	public int getCount() {
		return visibleKeys.length;
	}

	@Override
	public Object getItem(int position) {
		return visibleKeys[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// 根據得到的position可以取得對應記錄,進而得到表符的代號與狀態
		ExpressionViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					getItemLayoutId(), null);
			holder = createViewHolder(convertView);
			// The holder is kept in the view's tag so a recycled view skips inflation and the id
			// lookup.
			convertView.setTag(holder);
		} else {
			holder = (ExpressionViewHolder) convertView.getTag();
		}

		holder.bindAvatar( (String) getItem(position), browMap.get(getItem(position)), convertView);
		return convertView; // 回傳組合完成的convertView給父Adapter
	}

	protected abstract class ExpressionViewHolder {
		private ImageView avatarView;

		public ExpressionViewHolder(View convertView) {
			avatarView = (ImageView) convertView
					.findViewById(getImageViewId());
		}

		protected abstract int getImageViewId();

		public void bindAvatar(final String key, final Drawable drawable, View convertView) {
			avatarView.setBackgroundDrawable(drawable);
			// The click listener is replaced on each bind, so a reused cell reports the key it now
			// shows, not its earlier one.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (listener != null) {
						listener.selectAvatar(key, drawable);
					}
				}
			});
		}
	}

}
