/*
 * Shows search results as rows of avatar, name and description. Each row is filled by convert
 * through bindItem from one EeImSearchUserBean, and clearData empties the list in place and
 * refreshes.
 */
package com.ixlavia.eeim.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.bean.EeImSearchUserBean;

public class SearchFriendAdapter extends BaseQuickAdapter<EeImSearchUserBean, BaseViewHolder> {

    public SearchFriendAdapter() {
        // Starts with no data and passes the row layout to the base adapter.
        super(R.layout.eeim_activity_item_searchfriend, null);
    }

    /**
     * 清空数据操作
     */
    public void clearData() {
        // Returns early on a null or empty list, so nothing is cleared and no refresh is sent.
        if (getData() == null || getData().size() == 0) {
            return;
        }
        getData().clear();
        this.notifyDataSetChanged();
    }

    protected void bindItem(BaseViewHolder helper, EeImSearchUserBean item) {

        ImageView user_img = helper.getView(R.id.avatar);
        // R.mipmap.head is passed for both fallback images of the avatar.
        ImageLoader2.load(item.getUSER_IMG(),(CircleImageView)user_img,R.mipmap.head,R.mipmap.head);
        helper.setText(R.id.name, item.getUSER_NAME());
        helper.setText(R.id.description, item.getUSER_DEC());

    }

    @Override
    protected void convert(BaseViewHolder holder, EeImSearchUserBean item) {
        bindItem(holder, item);
    }
}
