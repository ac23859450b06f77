/*
 * Shows a recorded session's chat history in a GSVodChatView, fetched page by page through the
 * VodSite given to the constructor. Page 1 loads once the vod id is set and the base class's
 * lazy-load conditions hold. The view's load-more listener asks for later pages, and
 * showChatHistory hands each page to the view.
 */
package com.ixlavia.geesen.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.bean.LiveVodChatBean;
import com.ixlavia.geesen.widget.GSVodBaseView;
import com.ixlavia.geesen.widget.GSVodChatView;
import com.gensee.vod.VodSite;

/**
 * The lint check is suppressed because the VodSite comes in through the constructor rather than
 * through an arguments bundle.
 */
@SuppressLint("ValidFragment")

public class VodChatFragment extends VodBaseFragment {

    private GSVodChatView chatView;
    private VodSite vodSite;
    private String vodId;

    public VodChatFragment(VodSite vodSite) {
        this.vodSite = vodSite;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_vod_chat;
    }

    @Override
    protected void initView(View rootView) {
        chatView = (GSVodChatView) rootView.findViewById(R.id.vod_chat);
        chatView.setLoadMoreListener(new GSVodBaseView.IVODLoadMoreListener() {
            @Override
            public void loadNext(int pager) {
                // The page number comes from the view. Results return through showChatHistory
                // rather than from this call.
                vodSite.getChatHistory(vodId, pager);
            }
        });
    }

    public void showChatHistory(LiveVodChatBean chatBean) {
        if (chatBean != null) {
            // Passes the bean's page index, list and has-more flag unchanged; a null bean is
            // ignored.
            chatView.onLoadSuccess(chatBean.getPageIndex(), chatBean.getList(), chatBean.isMore());
        }
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
        // Loads right away if the fragment's view exists and it is visible; otherwise the base
        // class loads it later.
        loadData();
    }

    /**
     * Without the vod id there is nothing to fetch, so no load is counted until setVodId.
     */
    @Override
    protected boolean shouldLoad() {
        return vodId != null && super.shouldLoad();
    }

    @Override
    protected void loadData() {
        //第一次可见时加载
        if (shouldLoad()){
            // The view is reset before page 1 so earlier messages are dropped.
            chatView.reset();
            vodSite.getChatHistory(vodId, 1);
        }


    }
}
