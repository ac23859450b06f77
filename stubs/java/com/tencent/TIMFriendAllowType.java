// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

public enum TIMFriendAllowType {
    TIM_FRIEND_ALLOW_ANY, TIM_FRIEND_DENY_ANY, TIM_FRIEND_NEED_CONFIRM
}
