/*
 * Lists one user's photos in pages and opens a full-screen photo pager on tap. The user id travels
 * through the fragment arguments into mUid, which loadNextByMaxId hands to the presenter along
 * with the paging cursor. The lazily built adapter holds the loaded items, and its click handler
 * turns all of them into a photo list for the viewer.
 */
package com.ixlavia.mobile.sns.extend.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.base.PagedListView;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.android.img.ActivityViewPager;
import com.ixlavia.mobile.sns.extend.adapter.SnsListAdapter;
import com.ixlavia.mobile.sns.extend.adapter.UserPhotoListAdapter;
import com.ixlavia.mobile.sns.extend.base.SnsListFragment;
import com.ixlavia.mobile.sns.extend.model.ModelUserPhoto;
import com.ixlavia.mobile.sns.extend.presenter.UserAlbumListPresenter;
import com.ixlavia.mobile.sns.model.ModelPhoto;

import java.util.ArrayList;
import java.util.List;

public class UserAlbumListFragment extends SnsListFragment<UserAlbumListPresenter> implements PagedListView {
    private int mUid;
    private UserPhotoListAdapter mAdapter;

    public static UserAlbumListFragment newInstance(int uid) {
        UserAlbumListFragment userAlbumListFragment = new UserAlbumListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", uid);
        userAlbumListFragment.setArguments(bundle);
        return userAlbumListFragment;
    }

    @Override
    protected UserAlbumListPresenter createPresenter() {
        return new UserAlbumListPresenter(this);
    }

    @Override
    public boolean enableRefresh() {
        // Pull-to-refresh is turned off, so pages arrive only through loadNextByMaxId.
        return false;
    }


    @Override
    public SnsListAdapter getAdapter() {
        // Built once and reused, so the click listener is attached a single time.
        if (this.mAdapter == null) {
            this.mAdapter = new UserPhotoListAdapter();
            this.mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    List items = mAdapter.getItems();
                    List photos = new ArrayList();

                    ModelPhoto photo;

                    // Every loaded item becomes one photo in the same order, so the tapped
                    // position indexes the matching photo; the single image URL fills the
                    // original, normal and middle fields alike.
                    for (Object item : items) {
                        ModelUserPhoto modelUserPhoto = (ModelUserPhoto) item;
                        photo = new ModelPhoto();
                        photo.setOriUrl(modelUserPhoto.getImageUrl());
                        photo.setUrl(modelUserPhoto.getImageUrl());
                        photo.setMiddleUrl(modelUserPhoto.getImageUrl());
                        photos.add(photo);
                    }

                    Intent intent = new Intent(getActivity(), ActivityViewPager.class);
                    // The viewer receives the start index and the full list under the "index" and
                    // "photolist" keys.
                    intent.putExtra("index", position);
                    // putParcelableArrayListExtra takes an ArrayList, hence the cast of the raw
                    // list.
                    intent.putParcelableArrayListExtra("photolist", (ArrayList) photos);
                    startActivity(intent);
                }
            });

        }

        return this.mAdapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_user_album_list;
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        return null;
    }

    @Override
    public View getEndView(ViewGroup parent) {
        return null;
    }

    @Override
    protected int getPullToRefreshLayout() {
        return R.id.sns_list;
    }

    @Override
    protected void initArguments() {
        super.initArguments();

        Bundle arg = getArguments();
        if (arg != null) {
            // If no arguments were set, mUid stays 0, and that is the id the presenter is asked
            // for.
            mUid = arg.getInt("user_id");
        }
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        // maxId is the paging cursor from the base list; the page size comes from the base class.
        mvpPresenter.getPhotoList(mUid, maxId, getPageSize());
    }
}
