/*
 * Binds tutoring members to rows that show their real name and a round avatar.
 */
package com.ixlavia.geesen.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.bean.BeanTutorNumber;

public class TutorNumberAdapter extends BaseQuickAdapter {
	public TutorNumberAdapter() {
		super(R.layout.item_tutor_number, null);
	}

	protected void bindTutorNumber(final BaseViewHolder helper, final BeanTutorNumber.MemberListBean item) {
		helper.setText(R.id.tv_name, item.getREALNAME());
		// An empty or null path sets the local head image directly, which also replaces any avatar
		// left on a reused row.
		if (TextUtils.isEmpty(item.getIMG_PATH())){
			helper.setImageResource(R.id.cricle, R.mipmap.head);
		} else {
			// Otherwise the image is loaded from the path, with the head image given for both
			// remaining arguments.
			ImageLoader2.displayImage(item.getIMG_PATH(), (CircleImageView) helper.getView(R.id.cricle), R.mipmap.head, R.mipmap.head);
		}
	}

	@Override
	protected void convert(BaseViewHolder helper, Object item) {
		bindTutorNumber(helper, (BeanTutorNumber.MemberListBean) item);
	}
}
