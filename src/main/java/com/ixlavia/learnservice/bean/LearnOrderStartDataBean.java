/*
 * Wraps a single LearnOrderStartPageInfoBean under the key pageInfo.
 */
package com.ixlavia.learnservice.bean;

/**
 * 获取所有考点实体Bean
 */
public class LearnOrderStartDataBean {
    private LearnOrderStartPageInfoBean pageInfo;

    public LearnOrderStartPageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(LearnOrderStartPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }
}
