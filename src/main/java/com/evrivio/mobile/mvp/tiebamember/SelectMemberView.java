/*
 * Picker view that receives member lists from SelectMemberPresenter for both paging and name
 * search.
 */
package com.evrivio.mobile.mvp.tiebamember;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.tieba.TieBamemberBean;

import java.util.List;

public interface SelectMemberView extends BaseView {
    void showMembers(List<TieBamemberBean> cohortBeans);
}
