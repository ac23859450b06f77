/*
 * Generic list dialog: initContentView finds the RecyclerView, installs the subclass's adapter
 * with a vertical linear layout, and routes each item click to the listener as the clicked item.
 * setMenu only stores the items; they reach the adapter in setUiBeforeShow, which runs each time
 * the window attaches. setMenu must therefore be called before show, or the list keeps its old
 * contents.
 */
package com.ixlavia.mobile.sns.extend.widget.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.mobile.sns.R;

import java.util.List;

public abstract class MenuDialog<T> extends BaseDialog {

    protected List<T> mMenuItems;

    protected BaseRecyclerAdapter<T> mAdapter;

    protected RecyclerView mMenuList;

    protected OnMenuItemClickListener mOnMenuItemClickListener;

    public MenuDialog(Context context) {
        super(context);
    }

    public MenuDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    protected abstract BaseRecyclerAdapter<T> getAdapter();

    @Override
    protected abstract int getContentView();

    /**
     * This is the view id of the RecyclerView in the subclass layout; override it if the layout
     * uses another id.
     */
    protected int getMenuList() {
        return R.id.menu_list;
    }

    @Override
    protected void initContentView() {

        mMenuList = (RecyclerView) findViewById(getMenuList());
        mAdapter = getAdapter();
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mOnMenuItemClickListener != null) {
                    // The listener is raw-typed, so the item from getItem(position) is passed on
                    // unchecked as T.
                    mOnMenuItemClickListener.onItemClick(mAdapter.getItem(position));
                }
            }
        });
        mMenuList.setLayoutManager(new LinearLayoutManager(mContext));
        mMenuList.setAdapter(mAdapter);

    }

    public void setMenu(List<T> menuItems) {
        mMenuItems = menuItems;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        mOnMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    protected void setUiBeforeShow() {
        // The adapter is null until initContentView has run, and in that case the update is
        // skipped.
        if (mAdapter != null) {
            mAdapter.setItems(mMenuItems);
        }
    }

    public interface OnMenuItemClickListener<T> {
        void onItemClick(T item);
    }

}
