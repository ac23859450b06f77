/*
 * BaseView callback for the collected post list, which reports the total collected count
 * separately from the list of posts it delivers.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.base.BaseView;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaPost;

import java.util.List;

public interface IWeibaCollectListView extends BaseView {
    /**
     * @param totalCount   收藏帖子总条数
     * @param dataList     收藏帖子列表
     */
    void onLoadSuccess(int totalCount, List<ModelWeibaPost> dataList);
}
