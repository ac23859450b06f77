package com.evrivio.mobile.d.activebox;

import com.evrivio.mobile.bean.ActiveBoxBean;

import java.util.List;

public interface ActiveBoxView {

    /**
     * 展示小节活动宝箱
     *
     * @param list
     */
    void showActiveBoxes(String boxId,List<ActiveBoxBean> list);

    /**
     * Gets the id of the box whose request failed. Empty or unsuccessful results do not call it.
     */
    void showActiveBoxError(String boxId);

    /**
     * 领取宝箱成功的返回
     * @param boxId
     */
    void onClaimSuccess(String boxId);

    /**
     * 领取宝箱失败
     * @param boxId
     */
    void onClaimFailure(String boxId);

}
