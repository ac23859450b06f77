/*
 * Binds a live-stream card: cover image, a state badge for preparing, live or finished, title,
 * host avatar, tag and join count. convert casts each item and calls bindLive. Images go through
 * ImageLoader, with local resources for a missing cover or avatar.
 */
package com.evrivio.mobile.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.androidbase.ImageLoader;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucCLiveBean;

public class LiveAdapter extends BaseRecyclerAdapter {

    public LiveAdapter() {
        super(R.layout.item_live, null);
    }

    protected void bindLive(BaseViewHolder helper, OucCLiveBean item) {
        // An empty or null cover uses the local default image; any other value is loaded with a
        // placeholder.
        if (TextUtils.isEmpty(item.getCover())) helper.setImageResource(R.id.img_live, R.mipmap.default_live);
        else ImageLoader.loadImageWithPlaceholder(item.getCover(), (ImageView) helper.getView(R.id.img_live), R.drawable.bg_default_image);

        int status = item.getStatus();
        TextView txtState=(TextView) helper.getView(R.id.txt_state);
        // A status outside the three constants changes neither text, background nor icon, so a
        // reused row keeps what it showed before.
        if (status == OucCLiveBean.STATUS_PREPARE){
            helper.setText(R.id.txt_state, item.getStartTime());
            // Clears any icon left from an earlier live or finished row.
            txtState.setCompoundDrawables(null, null, null, null);
            helper.setBackgroundRes(R.id.txt_state, R.drawable.bg_live_states_gray);
        }else if (status==OucCLiveBean.STATUS_LIVING){
            helper.setBackgroundRes(R.id.txt_state, R.drawable.bg_live_states_green);
            helper.setText(R.id.txt_state, "直播中");
            Drawable drawable=mContext.getResources().getDrawable(R.mipmap.live_ing);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtState.setCompoundDrawables(drawable,null,null,null);
        }else if (status==OucCLiveBean.STATUS_FINISH){
            helper.setBackgroundRes(R.id.txt_state, R.drawable.bg_live_states_gray);
            helper.setText(R.id.txt_state, "回放");
            Drawable drawable=mContext.getResources().getDrawable(R.mipmap.live_playback);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtState.setCompoundDrawables(drawable,null,null,null);
        }
        helper.setText(R.id.txt_title, item.getName());
        int showType=item.getType();
        // Teaching streams use the study image as both placeholder and fallback; every other type
        // uses the activity image.
        ImageLoader.loadImageWithFallback(item.getTeacherImg(), (ImageView) helper.getView(R.id.img_head),
                showType==OucCLiveBean.TYPE_TEACH? R.mipmap.live_study:R.mipmap.live_activity1, showType==OucCLiveBean.TYPE_TEACH? R.mipmap.live_study: R.mipmap.live_activity1);
        helper.setText(R.id.txt_tag, item.getLabel());
        helper.setText(R.id.txt_number, item.getJoinNum());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLive(helper, (OucCLiveBean) item);
    }
}
