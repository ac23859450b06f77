package com.ixlavia.learnservice.presenter.orderstart;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnEditAddressGsonBean;
import com.ixlavia.learnservice.bean.LearnExamNowBean;
import com.ixlavia.learnservice.bean.LearnOrderStartDataBean;
import com.ixlavia.learnservice.bean.LearnOrderStartSaveBean;

/**
 * The screen that chooses an exam site by province, city and name.
 */
public interface OrderStartView extends BaseView {

    void showLoading();

    void hideLoading();

    void getDataFail(String message);

    /** 省市区数据 */
    void showEditAddress(LearnEditAddressGsonBean data);

    /** 本次考试的考点信息 */
    void showExamNow(LearnExamNowBean data);

    /** 考点列表 */
    void showOrderStart(LearnOrderStartDataBean data);

    /** 考点保存结果 */
    void showOrderStartSave(LearnOrderStartSaveBean data);
}
