/*
 * Callbacks a company-detail screen implements so that CompanyPresenter can hand it the loaded
 * detail and the decoded QR text.
 */
package com.evrivio.mobile.contract.companiesdetail;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucCompaniesDetailDataBean;

public interface CompanyView extends BaseView{
    void showCompanyDetail(OucCompaniesDetailDataBean detailDataBean);

    /**
     * 显示扫描的结果
     * @param erCode
     */
    void showScanResult(String erCode);
}
