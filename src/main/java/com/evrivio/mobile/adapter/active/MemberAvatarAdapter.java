/*
 * Binds member avatars into rows, loading each avatar URL with default_user as the fallback image.
 * isAddPosition lets callers treat the last row specially while fewer than five members are held.
 */
package com.evrivio.mobile.adapter.active;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.tieba.TieBamemberBean;

public class MemberAvatarAdapter extends BaseQuickAdapter{

    private Context context;

    public MemberAvatarAdapter(Context context){
        super(R.layout.adapter_ouc_active_person_item,null);
        this.context = context;
    }

    protected void bindMember(BaseViewHolder holder, TieBamemberBean mData) {
        ImageLoader2.load(context,mData.getAvatar(),(ImageView) holder.getView(R.id.iv_pic),R.drawable.default_user);
    }

    /**
     * 是否为最后一项且成员不足5个
     */
    public boolean isAddPosition(int position){
        // Example: with three members and a getItemCount() of 3, position 2 returns true. With
        // five members it returns false for every position.
        return position == getItemCount()-1 && getData().size() < 5;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMember(helper, (TieBamemberBean) item);
    }
}
