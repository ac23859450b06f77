/*
 * Concrete expression adapter: it fixes the cell layout and the image view id that
 * AbsExpressionAdapter needs and passes the key window arguments through unchanged.
 */
package com.ixlavia.geesen.adapter;

import android.content.Context;
import android.view.View;

import com.ixlavia.geesen.R;
import com.gensee.adapter.SelectAvatarInterface;

/**
 * 表情适配器
 */

public class ExpressionAdapter extends AbsExpressionAdapter {

	public ExpressionAdapter(Context context,
			SelectAvatarInterface listener, int start, int count) {
		super(context, listener, start, count);
	}

	@Override
	protected int getItemLayoutId() {
		return R.layout.single_expression_layout;
	}
	
	@Override
	protected ExpressionViewHolder createViewHolder(View convertView) {
		return new ImageExpressionHolder(convertView);
	}
	
	/**
	 * Each holder finds its image by R.id.image inside the inflated single_expression_layout cell.
	 */
	private class ImageExpressionHolder extends ExpressionViewHolder {

		public ImageExpressionHolder(View convertView) {
			super(convertView);
		}

		@Override
		protected int getImageViewId() {
			return R.id.image;
		}
	}

}
