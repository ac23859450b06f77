/*
 * Base for list adapters whose items are ModelList. It adds access to the last item and its max
 * id, plus a child-click listener that only works while logged in.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.SnsQuickAdapter;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.extend.model.ModelList;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;

import java.util.List;

/**
 * @description 列表adapter基类
 */
public abstract class SnsListAdapter<T extends ModelList> extends SnsQuickAdapter<T> {

    public SnsListAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public SnsListAdapter(List<T> data) {
        super(data);
    }

    public T getLastItem() {
        // Null when the data list is null or empty.
        return getData() != null && !getData().isEmpty() ? getData().get(getData().size()-1) : null;
    }

    public int getMaxId() {
        T item = getLastItem();
        // Returns 0 for an empty list; otherwise the max id reported by the last item.
        return item == null ? 0 : item.getMaxId();
    }

    /**
     * 仅在已登录时响应的子控件点击
     */
    public class OnPowerItemChildClickListener extends BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onClick(View v) {
            // While the user is not logged in, the click is dropped and never reaches the
            // item-child listener.
            if (!SnsHelper.isLogin(AndroidSns.getContext())) {
                return;
            }
            super.onClick(v);
        }
    }
}
