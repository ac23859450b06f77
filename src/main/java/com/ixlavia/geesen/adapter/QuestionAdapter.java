/*
 * Shows each question as one text line of author then content, with the author part colored.
 */
package com.ixlavia.geesen.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.bean.VodQuestionBean;

public class QuestionAdapter extends BaseQuickAdapter {
	public QuestionAdapter(int layoutResId) {
		super(layoutResId, null);
	}

	protected void bindQuestion(final BaseViewHolder helper, final VodQuestionBean item) {
		// #3392ff marks the user's own questions and #27DAF1 marks everyone else's.
		int color = item.isSelf()?Color.parseColor("#3392ff"):Color.parseColor("#27DAF1");
		SpannableString styledText = new SpannableString(item.getAuthor()+item.getContent());
		// The span covers exactly the author prefix: author Tom and content hi give Tomhi with
		// indices 0 to 3 colored, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
		// uncolored.
		styledText.setSpan(new ForegroundColorSpan(color), 0, item.getAuthor().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		((TextView)helper.getView(R.id.vod_answer)).setText(styledText);
	}

	@Override
	protected void convert(BaseViewHolder helper, Object item) {
		bindQuestion(helper, (VodQuestionBean) item);
	}
}
