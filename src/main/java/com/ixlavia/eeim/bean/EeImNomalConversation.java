/*
 * Adapts one messaging conversation, one-to-one or group, to the conversation list. The
 * constructor copies type and peer id into inherited fields. getName fills the name and icon from
 * a local cache or, failing that, from an asynchronous server lookup that fires a refresh event so
 * the list redraws and reads the filled values. Summary and time compare the last message, set
 * through setLastMessage, with any draft, and the newer one wins.
 */
package com.ixlavia.eeim.bean;

import android.content.Context;
import android.text.TextUtils;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.eeim.EeImDataCache;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.activity.EeImChatActivity;
import com.ixlavia.eeim.event.RefreshEvent;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMGroupCacheInfo;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupManager;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块:
 * 功能：普通会话
 * 描述：
 */
public class EeImNomalConversation extends EeImConversationBean {
    /**
     * Set from outside; stays null until setLastMessage is called, and the summary and time
     * methods handle that null.
     */
    private EeImMessage lastMessage;
    private TIMConversation conversation;

    public EeImNomalConversation(TIMConversation conversation){
        this.conversation = conversation;
        // type and identify are captured once here; getType reads the live conversation instead.
        type = conversation.getType();
        identify = conversation.getPeer();
    }

    /**
     * 获取默认头像
     *
     * @return 头像资源 id
     */
    @Override
    public int getAvatar() {
        // Group conversations get the group placeholder, one-to-one ones the person placeholder,
        // and any other type gets 0.
        int face;
        switch (type){
            case C2C:
                face = R.mipmap.head;
                break;
            case Group:
                face = R.mipmap.head_group;
                break;
            default:
                face = 0;
                break;
        }
        return face;
    }

    /**
     * 获取image
     *
     * @return 图片 url
     */
    @Override
    public String getFaceUrl() {
        // Within this class userIcon and groupIcon are assigned only inside getName, so before
        // getName has run, and for a server lookup before its callback fires, this returns
        // whatever they held; types other than C2C and Group give null.
        String face = null;
        switch (type){
            case C2C:
                face = userIcon;
                break;
            case Group:
                face = groupIcon;
                break;

        }
        return face;
    }

    /**
     * 获取最近一条消息的摘要
     *
     * @return 描述
     */
    @Override
    public String getLastMessageSummary() {
        String lastMsg;
        // The draft wins when there is no last message or the draft is strictly newer; with a last
        // message at 100 and a draft at 150 the draft is shown with its prefix, while equal
        // timestamps keep the message.
        if(conversation.hasDraft()){
            EeImTextMessage message = new EeImTextMessage(conversation.getDraft());
            if(lastMessage == null || lastMessage.getMessage().timestamp() < conversation.getDraft().getTimestamp()){
                lastMsg = BaseApplication.getContext().getString(R.string.conversation_draft) + message.getSummary();
            }else {
                lastMsg = lastMessage.getSummary();
            }
        }else{
            lastMsg = lastMessage == null ? "" :lastMessage.getSummary();
        }
        return lastMsg;
    }

    /**
     * 获取最近一条消息的时间
     *
     * @return 时间
     */
    @Override
    public long getLastMessageTime() {
        long lastTime;
        // Uses the same rule as the summary so the time matches the text shown; with neither a
        // message nor a draft it returns 0.
        if(conversation.hasDraft()){
            if(lastMessage == null || lastMessage.getMessage().timestamp() < conversation.getDraft().getTimestamp()){
                lastTime = conversation.getDraft().getTimestamp();
            }else {
                lastTime = lastMessage.getMessage().timestamp();
            }
        }else{
            lastTime = lastMessage == null ? 0 : lastMessage.getMessage().timestamp();
        }
        return lastTime;
    }

    /**
     * 获取名称
     *
     * @return 会话名称
     */
    @Override
    public String getName() {
        // A non-empty name returns at once, so the cache and server are consulted only until a
        // name has been found.
        if(!TextUtils.isEmpty(name))
            return name;
        switch (type){
            case Group:
                TIMGroupCacheInfo info = EeImDataCache.getInstance().findGroup(identify);
                if(info != null){
                    name = info.getGroupInfo().getGroupName();
                    groupIcon = info.getGroupInfo().getFaceUrl();
                }else{
                    List<String> uses = new ArrayList<>();
                    uses.add(identify);
                    // This call returns the current, possibly empty, name; the callback later sets
                    // name and icon and fires RefreshEvent, so the list asks again and takes the
                    // early return.
                    TIMGroupManager.getInstance().getGroupDetailInfo(uses, new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
                            for (TIMGroupDetailInfo info:timGroupDetailInfos){
                                name = info.getGroupName();
                                groupIcon = info.getFaceUrl();
                                // The refresh fires once per returned entry; only one id is
                                // requested, and the last entry's values are the ones kept.
                                RefreshEvent.getInstance().onRefresh();
                            }

                        }
                    });
                }

                break;
            default:
                // Every type other than Group, including C2C, goes through the friend cache and
                // then the user profile lookup.
                EeImFriendBean friend = EeImDataCache.getInstance().findFriend(identify);
                if(friend != null){
                    name = friend.getName();
                    userIcon = friend.getUSER_IMG();
                }else{
                    List<String> uses = new ArrayList<>();
                    uses.add(identify);
                    TIMFriendshipManager.getInstance().getUsersProfile(uses,
                            new TIMValueCallBack<List<TIMUserProfile>>() {
                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                            for (TIMUserProfile info:timUserProfiles){
                                name = info.getNickName();
                                userIcon = info.getFaceUrl();
                                RefreshEvent.getInstance().onRefresh();
                            }

                        }
                    });
                }
                break;
        }

        return name;
    }

    /**
     * 获取会话类型
     *
     * @return TIMConversationType
     */
    @Override
    public TIMConversationType getType() {
        // Reads the wrapped conversation each time rather than the type field set in the
        // constructor.
        return conversation.getType();
    }

    /**
     * 获取未读消息数
     *
     * @return 未读消息数
     */
    @Override
    public long getUnreadNum() {
        // A null conversation counts as zero unread messages.
        return conversation == null ? 0:conversation.getUnreadMessageNum();
    }

    /**
     * 跳转详情
     *
     * @param context 上下文
     * @param name    会话名称
     */
    @Override
    public void navToDetail(Context context,String name) {
        // Opens the chat with the peer id and type captured in the constructor and the name passed
        // by the caller, not the result of getName.
        EeImChatActivity.start(context, identify, name,type);
    }

    /**
     * 设置已读
     */
    @Override
    public void readAllMessage() {
        if(conversation != null)
            conversation.setReadMessage();
    }

    /**
     * 设置最近一条消息
     *
     * @param lastMessage 消息
     */
    public void setLastMessage(EeImMessage lastMessage) {
        this.lastMessage = lastMessage;
    }
}
