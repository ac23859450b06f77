/*
 * Fills one row per conversation with a name, avatar, last-message summary, time and unread badge.
 * Every field has an else branch, so a recycled row never keeps another conversation's values.
 */
package com.ixlavia.eeim.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.utils.TimeUtil;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.bean.EeImConversationBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConversationAdapter extends BaseQuickAdapter {

    public ConversationAdapter(){
        super(R.layout.eeim_fragment_conversation,null);
    }

    protected void convertConversation(BaseViewHolder helper, EeImConversationBean item) {

        //昵称
        if (!TextUtils.isEmpty(item.getName())) {
            // The name wins over the identifier, and an empty string is shown when both are empty.
            helper.setText(R.id.name, item.getName());
        } else if (!TextUtils.isEmpty(item.getIdentify())){
            helper.setText(R.id.name, item.getIdentify());
        }else {
            helper.setText(R.id.name,"");
        }

        //头像
        if(!TextUtils.isEmpty(item.getFaceUrl())) {
            ImageLoader2.loadImage(item.getFaceUrl(),(CircleImageView) helper.getView(R.id.avatar), R.mipmap.head, R.mipmap.head);
        } else {
            // Without a face URL, the avatar comes from the item's own image resource, not the
            // default head image.
            helper.setImageResource(R.id.avatar,item.getAvatar());
        }

        //消息摘要
        if(!TextUtils.isEmpty(item.getLastMessageSummary())) {
            helper.setText(R.id.last_message,item.getLastMessageSummary());
        } else {
            helper.setText(R.id.last_message,"");
        }

        helper.setText(R.id.message_time, TimeUtil.getTimeStr(item.getLastMessageTime()));

        //未读条数
        long unRead = item.getUnreadNum();
        // The badge hides at zero. From 1 to 9 it uses the small background, and from 10 up the
        // wide one. Above 99 the text is capped, so 150 shows "99+" while 42 shows "42".
        if(unRead == 0) {
            helper.setVisible(R.id.unread_num,false);
        } else {
            helper.setVisible(R.id.unread_num,true);
            String text = String.valueOf(unRead);
            if (unRead < 10){
                helper.setBackgroundRes(R.id.unread_num, R.mipmap.point1);
            }else {
                helper.setBackgroundRes(R.id.unread_num, R.mipmap.point2);
                if (unRead > 99){
                    text = "99+";
                }
            }
            helper.setText(R.id.unread_num,text);
        }

        // A new listener object is attached to the row layout on each bind.
        helper.setOnClickListener(R.id.layout_im,new OnItemChildClickListener());

   }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        convertConversation(holder,(EeImConversationBean) item);
    }
}
