/*
 * Runs a subclass's lazyLoad once, only after its view exists and the fragment has been reported
 * visible. onCreateView and setUserVisibleHint each set one of these two conditions and then check
 * shouldLazyLoad, because visibility can be reported before or after the view is built. After the
 * first load, dataLoaded blocks repeat calls. The root view is inflated once and reused after
 * that.
 */
package com.ixlavia.learnservice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;

/**
 * Fragment 懒加载基类
 */

public abstract class LearnLazyFragment<P extends BasePresenter> extends MvpFragment<P> {

    /**
     * fragment视图已经初始化完成
     */
    protected boolean viewCreated;

    /**
     * fragment数据已经加载完成
     */
    protected boolean dataLoaded;

    /**
     * 子类的根布局
     */
    protected View rootView;

    /**
     * fragment当前对用户可见
     */
    protected boolean prepareData;
    public LearnLazyFragment() {

    }

    /**
     * 是否需要懒加载
     * @return 可见、视图已创建且数据未加载时返回true
     */
    public boolean shouldLazyLoad() {
        // After the first load this stays false, even when the fragment is hidden and shown again,
        // because dataLoaded is never reset.
        return prepareData && viewCreated && !dataLoaded;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //已有根布局时复用，先从原父布局中移除
        if (rootView != null)
        {
            // A reused root view may still be attached to its previous container, and Android
            // rejects adding a view that already has a parent.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }else {
            // initData runs before inflation and initViews right after it, and both run only on
            // the first creation.
            initData();
            viewCreated = true;
            rootView = inflater.inflate(getLayoutId(), container, false);
            initViews(rootView);

            // Covers the case where visibility was reported before the view existed.
            if (shouldLazyLoad()) {
                lazyLoad();
                dataLoaded = true;
            }
        }

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            prepareData = true;

            // Covers the case where the view already exists when the fragment becomes visible.
            if (shouldLazyLoad()) {
                lazyLoad();
                dataLoaded = true;
            }
        } else {
            prepareData = false;
        }
    }

    /**
     * 用来初始化数据
     * 在首次创建视图之前调用
     */
    protected abstract void initData();

    /**
     * 用来初始化控件
     */
    protected abstract void initViews(View view);

    /**
     * 获取布局
     *
     * @return layout的ID
     */
    protected abstract int getLayoutId();


    /**
     * 懒加载
     */
    protected abstract void lazyLoad();


}
