/*
 * Same expression cells as ExpressionAdapter but built on the library's AbsGridViewAvatarAdapter:
 * it supplies the cell layout and image view id, and passes the listener and key window to the
 * base.
 */
package com.ixlavia.geesen.adapter;

import android.content.Context;
import android.view.View;

import com.ixlavia.geesen.R;
import com.gensee.adapter.AbsGridViewAvatarAdapter;
import com.gensee.adapter.SelectAvatarInterface;

/**
 * 表情适配器
 */

public class GridExpressionAdapter extends AbsGridViewAvatarAdapter {

	public GridExpressionAdapter(Context context,
								   SelectAvatarInterface listener, int start, int count) {
		super(context, listener, start, count);
	}

	@Override
	protected int getChatGvItemLyId() {
		return R.layout.single_expression_layout;
	}
	
	@Override
	protected AbsGridViewHolder getGridViewHolder(View convertView) {
		return new GridExpressionHolder(convertView);
	}
	
	/**
	 * Holder that points the base class at the R.id.image view in each cell.
	 */
	private class GridExpressionHolder extends AbsGridViewHolder {

		public GridExpressionHolder(View convertView) {
			super(convertView);
		}

		@Override
		protected int getChatExpressionIvId() {
			return R.id.image;
		}
	}

}
