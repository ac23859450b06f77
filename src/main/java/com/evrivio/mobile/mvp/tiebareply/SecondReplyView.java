/*
 * Reply screen contract: BaseView plus one method that takes the data SecondReplyPresenter loads.
 */
package com.evrivio.mobile.mvp.tiebareply;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.tieba.SecondReplyBean;

public interface SecondReplyView extends BaseView{
    void showSecondReply(SecondReplyBean replyBeans);
}
