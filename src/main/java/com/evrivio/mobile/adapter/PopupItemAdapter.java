/*
 * Lists OucCJobDataBean titles for a popup menu. The row whose title equals the title given to the
 * constructor is marked selected, so its selector drawable or colour can highlight it.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucCJobDataBean;

public class PopupItemAdapter extends BaseQuickAdapter {

    //选中的title
    private String selectedTitle;

    public PopupItemAdapter(Context context, String title) {
        super(R.layout.popu_adapter_item, null);
        selectedTitle = title;
    }

    /**
     * The match is an exact, case-sensitive equals on the bean's title. setSelected is set on
     * every bind, so recycled rows lose a stale highlight.
     */
    protected void bindItem(BaseViewHolder helper, final OucCJobDataBean bean) {
        // 选中的标题改变颜色状态
        helper.getView(R.id.tv_cotent).setSelected(bean.getTitle().equals(selectedTitle));
        helper.setText(R.id.tv_cotent, bean.getTitle());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (OucCJobDataBean) o);
    }
}
