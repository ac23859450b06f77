/*
 * Fills each live tutoring row from a BeanLiveInfo, setting every field as text on its own view.
 */
package com.ixlavia.geesen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.bean.BeanLiveInfo;

public class LiveInfoAdapter extends BaseQuickAdapter {
	public LiveInfoAdapter() {
		super(R.layout.item_living_layout, null);
	}

	protected void bindLiveInfo(final BaseViewHolder helper, final BeanLiveInfo item) {
		// Labels are added around the raw values here; for example a start month of 5 shows as 5月
		// and a participant count of 12 as 辅导人数：12人.
		helper.setText(R.id.month, item.getONLINETUTOR_START_M() + "月")
				.setText(R.id.date, item.getONLINETUTOR_START_D())
				.setText(R.id.course, "[在线辅导]" + item.getONLINETUTOR_NAME())
				.setText(R.id.teacher, "辅导老师："+ item.getREALNAME())
				.setText(R.id.counts, "辅导人数：" + item.getPARTICIPATE_NUM() + "人")
				.setText(R.id.tv_starTime, "辅导开始时间：" + item.getONLINETUTOR_START())
				.setText(R.id.tv_overTime, "辅导结束时间：" + item.getONLINETUTOR_FINISH());
	}

	@Override
	protected void convert(BaseViewHolder helper, Object item) {
		bindLiveInfo(helper, (BeanLiveInfo) item);
	}
}
