/*
 * Lists the weibo posts of one topic. The topic name comes from the "topic_name" argument, and
 * each page is requested with that name and a max id through WeiboTopicPresenter. After the first
 * page, a header shows the topic's post count and image. The floating publish button is moved to
 * the bottom centre, and its intent is prefilled with the topic tag.
 */
package com.ixlavia.mobile.sns.extend.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.imageloader.ImageLoader;
import com.ixlavia.mobile.sns.extend.model.ModelTopicDetail;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.presenter.WeiboTopicPresenter;
import com.ixlavia.mobile.sns.extend.view.IWeiboTopicView;

import java.util.List;

/**
 * 微博话题内容列表
 */
public class WeiboTopicListFragment extends WeiboListFragment<WeiboTopicPresenter> implements IWeiboTopicView {

    private View mHeaderView;
    private TextView mTopicCount;
    /**
     * Stays "" until initArguments reads the bundle.
     */
    private String mTopicName = "";
    private ImageView mTopicImage;


    public static WeiboTopicListFragment newInstance(String topicName) {
        WeiboTopicListFragment fragment = new WeiboTopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("topic_name", topicName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        mvpPresenter.getTopicListByName(mTopicName, maxId, getPageSize());
    }

    @Override
    protected WeiboTopicPresenter createPresenter() {
        return new WeiboTopicPresenter(this);
    }

    @Override
    public boolean isCanLoad() {
        return true;
    }

    @Override
    protected Intent getPublishIntent() {
        Intent intent = super.getPublishIntent();
        // The topic name is wrapped in hash signs, so "study" becomes "#study#".
        intent.putExtra("topic_name", "#" + mTopicName + "#");
        return intent;
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTopicName = bundle.getString("topic_name");
        }
    }

    @Override
    protected void initContentView(View rootView) {
        super.initContentView(rootView);
        // Depends on enableFloat staying true, which is not overridden here, so mFloatingView is
        // set.
        mFloatingView.setBackgroundResource(R.drawable.add_topic);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the button sits 40 px above the bottom edge.
        params.setMargins(0, 0, 0, 40);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mFloatingView.setLayoutParams(params);

        View title = rootView.findViewById(R.id.layout_title);
        // Used without a null check, so the layout must contain layout_title.
        title.setVisibility(View.GONE);
    }

    @Override
    public void onGetTopicListByNameSuccess(ModelTopicDetail children, List<ModelWeibo> weibo) {
        onLoadSuccess(weibo);
        // The header is added only when the current page equals the index page plus one.
        if (getCurrentPage() - 1 == getIndexPage()) {
            addHeaderView(children);
        }
    }

    /**
     * The header and its views are inflated once and then reused. The count text is refreshed on
     * each call. The image is hidden when its URL is empty, and is still loaded with the default
     * background as a placeholder.
     */
    private void addHeaderView(ModelTopicDetail children) {
        if (children == null) {
            return;
        }
        if (mHeaderView == null) {
            mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.header_topic_list, null);
            mTopicCount = (TextView) mHeaderView.findViewById(R.id.tv_topic_des);
            mTopicImage = (ImageView) mHeaderView.findViewById(R.id.img_topic);
        }
        mTopicCount.setText(String.format("该话题共有%s条相关分享", children.getTopicCount()));
        if (TextUtils.isEmpty(children.getTopicImage())) {
            mTopicImage.setVisibility(View.GONE);
        } else {
            mTopicImage.setVisibility(View.VISIBLE);
        }
        ImageLoader.displayImage(children.getTopicImage(), mTopicImage, R.drawable.sns_default_bg);
        getAdapter().addHeaderView(mHeaderView);
    }
}
