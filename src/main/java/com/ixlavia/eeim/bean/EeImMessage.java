/*
 * Base for chat messages shown in a list row: it holds the wrapped TIMMessage and lays out the
 * parts every message type shares, while subclasses supply the summary, saving and their own
 * content. A subclass's showMessage starts with clearView, which runs getBubbleView to set the
 * time header, description, side, avatar and group sender name, then empties the returned
 * container. It ends with showStatus for the sending and error icons. hasTime must be set through
 * setHasTime before binding, and otherImg keeps the peer avatar URL across binds.
 */
package com.ixlavia.eeim.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.TimeUtil;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.event.IMMessageReSendEvent;
import com.tencent.TIMConversationType;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 模块:
 * 功能：基础消息
 * 描述：
 */
public abstract class EeImMessage {
    /**
     * Whether a time header is drawn above this message; false until setHasTime runs.
     */
    private boolean hasTime;
    private String desc = null;
    /**
     * Package-visible so subclass constructors in this package can assign it; most methods here
     * dereference it without a null check.
     */
    TIMMessage message;
    /**
     * Re-read from preferences on every getBubbleView call, so a changed own avatar shows on the
     * next bind.
     */
    private String userSelf;
    /**
     * Peer avatar URL, filled asynchronously by the profile fetch in getBubbleView; until that
     * fetch has set it, each bind of this message starts another fetch.
     */
    private String otherImg;
    public abstract String getSummary();

    public abstract void save();
    /**
     * 获取这条消息的发送者
     *
     * @return 发送者identify
     */
    public String getSender() {
        // Returns an empty string instead of null, so callers can compare it without a null check.
        return message.getSender() == null ? "" : message.getSender();
    }
    /**
     * 设置消息描述
     *
     * @param desc 描述
     */
    public void setDesc(String desc){
        this.desc = desc;
    }
    /**
     * 显示描述
     *
     * @param holder 描述
     */
    private void showDesc(BaseViewHolder holder){
        // Both null and the empty string hide the description view rather than showing a blank
        // line.
        if(desc == null || desc.equals("")){
            holder.setVisible(R.id.rightDesc,false);
        }else{
            holder.setVisible(R.id.rightDesc,true).setText(R.id.rightDesc,desc);
        }
    }
    public boolean getHasTime() {
        return hasTime;
    }

    public TIMMessage getMessage() {
        return message;
    }
    public boolean isSelf(){
        return message.isSelf();
    }
    public boolean isSendFail(){
        return (message.status() == TIMMessageStatus.SendFail);
    }

    public abstract void showMessage(BaseViewHolder holder, Context context);

    protected void clearView(BaseViewHolder holder) {
        // Emptying the container and dropping its click listener stops a reused holder from
        // showing or reacting with the previous row's content; each getBubbleView call here also
        // reapplies the shared row layout.
        getBubbleView(holder).removeAllViews();

        getBubbleView(holder).setOnClickListener(null);
    }

    /**
     * 删除消息
     */
    public void remove() {
        // A null message is skipped, so removing a wrapper with no message does nothing.
        if (message != null) {
            message.remove();
        }
    }

    public FrameLayout getBubbleView(BaseViewHolder holder) {
        userSelf = PreferencesUtils.getString(BaseApplication.getContext(),"USER_IMG","");
        holder.setVisible(R.id.systemMessage, hasTime);
        if (hasTime) {
            holder.setText(R.id.systemMessage, TimeUtil.getChatTimeStr(message.timestamp()));
        }
        showDesc(holder);
        FrameLayout customViewLayout = null;
        // Own messages use the right panel and the own avatar from preferences; others use the
        // left panel, and only group chats show the sender name.
        if (message.isSelf()) {
            holder.setVisible(R.id.leftPanel, false).setVisible(R.id.rightPanel, true);
            holder.setVisible(R.id.leftMessage, false).setVisible(R.id.rightMessage, true);
            holder.setVisible(R.id.txt_face_left,false).setVisible(R.id.txt_face_right,false);
            ImageLoader2.load(userSelf, (ImageView) holder.getView(R.id.rightAvatar),R.mipmap.head, R.mipmap.head);
            customViewLayout = holder.getView(R.id.rightMessage);
        } else {
            holder.setVisible(R.id.leftPanel, true).setVisible(R.id.rightPanel, false);
            holder.setVisible(R.id.leftMessage, true).setVisible(R.id.rightMessage, false);
            holder.setVisible(R.id.txt_face_left,false).setVisible(R.id.txt_face_right,false);
            if (message.getConversation().getType() == TIMConversationType.Group) {
                // The group sender label falls back from group name card to profile nickname to
                // raw sender id, each step taken only when the previous one gave an empty string.
                String user = "";
                if (message.getSenderGroupMemberProfile() != null) {
                    user = message.getSenderGroupMemberProfile().getNameCard();
                }
                if (user.equals("") && message.getSenderProfile() != null) {
                    user = message.getSenderProfile().getNickName();
                }
                if (user.equals("")) {
                    user = message.getSender();
                }
                holder.setVisible(R.id.sender,true).setText(R.id.sender, user);
            } else {
                holder.setVisible(R.id.sender,false);
            }
            // While no peer avatar is cached, this call shows the default head and starts a profile
            // fetch. The avatar appears on a later bind, after the fetch has set otherImg.
            if(TextUtils.isEmpty(otherImg)){
                holder.setImageResource(R.id.leftAvatar, R.mipmap.head);
                if (message.getSenderProfile() != null) {
                    List<String> users = new ArrayList<>();
                    users.add(message.getSenderProfile().getIdentifier());
                    TIMFriendshipManager.getInstance().getUsersProfile(users,
                            new TIMValueCallBack<List<TIMUserProfile>> (){

                                @Override
                                public void onError(int i, String s) {
                                }

                                @Override
                                public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                                    TIMUserProfile file = timUserProfiles.get(0);
                                    otherImg = file.getFaceUrl();
                                }
                            });
                }
            } else{
                ImageLoader2.load(otherImg, (ImageView) holder.getView(R.id.leftAvatar), R.mipmap.head, R.mipmap.head);
            }
            customViewLayout = holder.getView(R.id.leftMessage);

        }
        return customViewLayout;
    }

    public void setHasTime(TIMMessage preMessage) {
        if(preMessage == null){
            hasTime = true;
        }else {
            // A message at 1301 following one at 1000 differs by 301, more than 5*60 = 300, so it
            // gets a header; at 1300 the difference is exactly 300 and it does not. With no
            // previous message the header is always shown.
            hasTime = (message.timestamp() - preMessage.timestamp() > 5*60);
        }
    }

    public String getDesc(){
        return desc;
    }
    /**
     * Only Sending, SendSucc and SendFail change the icons; any other status leaves them as the
     * previous bind set them.
     */
    public void showStatus(final BaseViewHolder holder) {
        switch (message.status()) {
            case Sending:
                holder.setVisible(R.id.sendError, false).setVisible(R.id.sending, true);
                break;
            case SendSucc:
                holder.setVisible(R.id.sendError, false).setVisible(R.id.sending, false);
                break;
            case SendFail:
                // Failure also hides the left panel; the retry tap posts the message together with
                // the holder's position at tap time, not at bind time.
                holder.setVisible(R.id.sendError, true).setVisible(R.id.sending, false).setVisible(R.id.leftPanel, false);
                holder.setOnClickListener(R.id.sendError, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new IMMessageReSendEvent(message, holder.getLayoutPosition()));
                    }
                });
                break;
            default:
                break;
        }
    }

}
