/*
 * Shows a recorded session's question-and-answer history in a GSVodQaView, fetched page by page
 * through the VodSite given to the constructor. Page 1 loads once the vod id is set and the base
 * class's visibility and view conditions hold. Later pages are requested by the view's load-more
 * listener. Each page of results arrives through showQaHistory and is appended by the view.
 */
package com.ixlavia.geesen.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.bean.LiveVodQaBean;
import com.ixlavia.geesen.bean.VodQuestionBean;
import com.ixlavia.geesen.e.DocBitmapUtils;
import com.ixlavia.geesen.widget.GSVodBaseView;
import com.ixlavia.geesen.widget.GSVodQaView;
import com.gensee.entity.QAMsg;
import com.gensee.vod.VodSite;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is suppressed because the VodSite comes in through the constructor rather than
 * through an arguments bundle.
 */
@SuppressLint("ValidFragment")

public class VodAnswerFragment extends VodBaseFragment {

    private GSVodQaView qaView;
    private VodSite vodSite;
    private String vodId;

    public VodAnswerFragment(VodSite vodSite) {
        this.vodSite = vodSite;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_vod_qa;
    }

    @Override
    protected void initView(View rootView) {
        qaView = (GSVodQaView) rootView.findViewById(R.id.vod_qa);
        qaView.setLoadMoreListener(new GSVodBaseView.IVODLoadMoreListener() {
            @Override
            public void loadNext(int pager) {
                // Uses the vodId in effect when the view asks for more, with the page number the
                // view supplies.
                vodSite.getQaHistory(vodId, pager);
            }
        });
    }

    public void showQaHistory(LiveVodQaBean liveVodQaBean) {
        if (liveVodQaBean != null) {
            List<VodQuestionBean> chatInfsDatas = new ArrayList<>();
            // Each message gives a question row, plus an answer row only when the answer is
            // non-empty. For example, three messages with two answered give five rows. Both rows
            // use the icon flag derived from the question owner.
            for (QAMsg info : liveVodQaBean.getList()) {
                boolean isDefaultIcon = DocBitmapUtils.isDefaultKey(info.getQuestOwnerName());
                chatInfsDatas.add(new VodQuestionBean(info.getQuestOwnerName() + " 问：", info.getQuestion(), isDefaultIcon));
                if (!TextUtils.isEmpty(info.getAnswer()))
                    chatInfsDatas.add(new VodQuestionBean(info.getAnswerOwner() + " 回答 " + info.getQuestOwnerName() + "：", info.getAnswer(), isDefaultIcon));
            }
            // The page index and the has-more flag come straight from the bean, so the view
            // decides whether to append and whether to keep paging.
            qaView.onLoadSuccess(liveVodQaBean.getPageIndex(), chatInfsDatas, liveVodQaBean.isMore());
        }
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
        // Loads right away if the fragment is already visible with its view created. Otherwise the
        // base class loads it later, since shouldLoad now finds a vod id.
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
        if (shouldLoad()) {
            // The view is cleared before page 1 is requested, so a fresh load does not stack on
            // old rows.
            qaView.reset();
            vodSite.getQaHistory(vodId, 1);
        }
    }
}
