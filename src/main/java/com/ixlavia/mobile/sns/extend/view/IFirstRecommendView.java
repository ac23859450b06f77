/*
 * Single callback that delivers the first-time recommendation data once it is obtained.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.mobile.sns.extend.model.ModelFirstRecommend;

public interface IFirstRecommendView {
    void getFirstRecommendSuccess(ModelFirstRecommend firstRecommend);//得到首次推荐信息

}
