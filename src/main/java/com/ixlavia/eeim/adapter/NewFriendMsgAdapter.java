/*
 * Lists friend requests with a nickname, request wording, avatar and a status label chosen by
 * request type. Incoming requests get the agree background with white text. Outgoing pending
 * requests and decided ones get no background and gray text, each with its own fixed label.
 */
package com.ixlavia.eeim.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.eeim.R;
import com.tencent.TIMFriendFutureItem;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewFriendMsgAdapter extends BaseQuickAdapter{


    public NewFriendMsgAdapter(){
        super(R.layout.eeim_item_newfriendmsg,null);
    }

    protected void convertFriendRequest(BaseViewHolder helper, TIMFriendFutureItem item) {
        //昵称
        if (!TextUtils.isEmpty(item.getProfile().getNickName())) {
            // An empty nickname leaves the name view unchanged, and the wording below follows the
            // same rule.
            helper.setText(R.id.name,item.getProfile().getNickName());
        }

        //简述
        if (!TextUtils.isEmpty(item.getAddWording())) {
            helper.setText(R.id.description,item.getAddWording());
        }

        //头像
        if (!TextUtils.isEmpty(item.getProfile().getFaceUrl()))
        ImageLoader2.loadImage(item.getProfile().getFaceUrl(),(CircleImageView) helper.getView(R.id.avatar),R.mipmap.head,R.mipmap.head);
        else
        helper.setImageResource(R.id.avatar,R.mipmap.head);

        switch (item.getType()){
            case TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE:
                helper.setBackgroundRes(R.id.status,R.drawable.agree_bg);
                helper.setText(R.id.status,"同意");
                helper.setTextColor(R.id.status,helper.itemView.getResources().getColor(R.color.white));
                break;
            case TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE:
                // Passing 0 as the background resource removes any background a recycled row kept
                // from the incoming style.
                helper.setBackgroundRes(R.id.status,0);
                helper.setText(R.id.status,"等待验证");
                helper.setTextColor(R.id.status,helper.itemView.getResources().getColor(R.color.text_gray1));
                break;
            case TIM_FUTURE_FRIEND_DECIDE_TYPE:
                helper.setBackgroundRes(R.id.status,0);
                helper.setText(R.id.status,"已接受");
                helper.setTextColor(R.id.status,helper.itemView.getResources().getColor(R.color.text_gray1));
                break;
            // Other types leave the status view as it was last set.
            default:
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Items are cast here, so the data list must hold only friend request items or binding
        // throws.
        convertFriendRequest(holder, (TIMFriendFutureItem) item);
    }
}
