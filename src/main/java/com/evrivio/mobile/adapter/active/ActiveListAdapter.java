/*
 * Binds activity entries into list rows: convert casts each item to ActiveBean, and bindActive
 * fills in the title, place, time, type, cover image and a status badge. The badge background
 * depends on the begin_desc text, and the place view is visible only for one activity type. The
 * constructor creates two maps, and clear() empties them along with the base data.
 */
package com.evrivio.mobile.adapter.active;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.mobile.sns.extend.adapter.HorizontalFriendsAdapter;
import com.ixlavia.mobile.sns.extend.adapter.SnsListAdapter;
import com.ixlavia.mobile.sns.utils.UnitSociax;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.activity.ActiveBean;

import java.util.HashMap;
import java.util.Map;

public class ActiveListAdapter extends SnsListAdapter {

    private Map<Integer, HorizontalFriendsAdapter> friendsAdapters;
    private Map<Integer, Object> itemCache;


    private Context context;

    public ActiveListAdapter(Context context) {
        super(R.layout.adapter_active_list_item, null);
        this.context = context;
        friendsAdapters = new HashMap<>();
        itemCache = new HashMap<>();
    }


    protected void bindActive(BaseViewHolder holder, ActiveBean mData) {
        UnitSociax.showContentLinkViewAndLinkMovement(mData.getTitle(), (TextView) holder.getView(R.id.tv_title));
        // The place text is set only for a non-null, non-empty address. Otherwise the view's text
        // is cleared.
        if (mData.getAddress() != null && !mData.getAddress().equals(""))
            holder.setText(R.id.tv_place, "地点：" + mData.getAddress());
        else
            holder.setText(R.id.tv_place, "");
        // The time text is written only when a time is present; a null time leaves whatever the
        // view already holds.
        if (mData.getTime() != null)
            holder.setText(R.id.tv_des, "时间：" + mData.getTime());
        holder.setText(R.id.tv_course_type, mData.getType_desc());

        // Putting the constant first keeps a null type_desc from throwing. Any type other than
        // "线下活动", null included, hides the place view, even if an address was set above.
        if ("线下活动".equals(mData.getType_desc())) {

            holder.setVisible(R.id.tv_place, true);
        } else {

            holder.setVisible(R.id.tv_place, false);
        }

        // Only the first icon_info entry is used, through its original-size URL. A null or empty
        // list loads nothing.
        if (mData.getIcon_info() != null && mData.getIcon_info().size() > 0)
            ImageLoader2.load(mData.getIcon_info().get(0).getAttach_origin(), (ImageView) holder.getView(R.id.iv_bg));

        // begin_desc maps to the badge background as follows: "查看" and "未开始" use bg_blue, "进行中"
        // uses bg_oranger_round, and "已结束" uses bg_active_item_grey. Any other text sets the label
        // but leaves the background as it was.
        if (mData.getBegin_desc() != null) {
            holder.setText(R.id.tv_type, mData.getBegin_desc());
            if (mData.getBegin_desc().equals("查看")) {
                holder.getView(R.id.llay_search).setBackground(context.getResources().getDrawable(R.drawable.bg_blue));
            } else if (mData.getBegin_desc().equals("进行中")) {
                holder.getView(R.id.llay_search).setBackground(context.getResources().getDrawable(R.drawable.bg_oranger_round));
            } else if (mData.getBegin_desc().equals("未开始")) {
                holder.getView(R.id.llay_search).setBackground(context.getResources().getDrawable(R.drawable.bg_blue));
            } else if (mData.getBegin_desc().equals("已结束")) {
                holder.getView(R.id.llay_search).setBackground(context.getResources().getDrawable(R.drawable.bg_active_item_grey));
            }
        }

        holder.setOnClickListener(R.id.llay_search, new OnItemChildClickListener());

    }


    /**
     * Empties both maps as well as the base data, so neither map keeps entries across a reset.
     */
    @Override
    public void clear() {
        super.clear();
        friendsAdapters.clear();
        itemCache.clear();
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindActive(holder, (ActiveBean) item);
    }
}
