// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

public enum TIMFriendStatus {
    TIM_FRIEND_STATUS_SUCC, TIM_FRIEND_STATUS_UNKNOWN, TIM_ADD_FRIEND_STATUS_PENDING, TIM_ADD_FRIEND_STATUS_ALREADY_FRIEND,
    TIM_ADD_FRIEND_STATUS_FRIEND_SIDE_FORBID_ADD, TIM_ADD_FRIEND_STATUS_SELF_FORBID_ADD
}
