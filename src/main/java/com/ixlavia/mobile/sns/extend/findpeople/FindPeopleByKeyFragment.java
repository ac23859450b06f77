/*
 * User search by name. The search button checks the trimmed box text, stores it as the current key
 * and starts a load. Each page request then sends that key, with the max id and page size, to
 * FindPeoplePresenter.getUserListByKey. The fragment supplies no loading view or end view, and its
 * token id is 0.
 */
package com.ixlavia.mobile.sns.extend.findpeople;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixlavia.androidbase.widget.ptr.loading.ILoadingView;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.presenter.FindPeoplePresenter;
import com.ixlavia.mobile.sns.extend.user.UserListFragment;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.ixlavia.mobile.sns.extend.view.IFindPeopleView;

public class FindPeopleByKeyFragment extends UserListFragment<FindPeoplePresenter> implements IFindPeopleView {

    private EditText mEditor;
    /**
     * Holds null until the first accepted search. Every later page request reuses it until another
     * search replaces it.
     */
    private String mCurrentKey;

    @Override
    protected int getContentView() {
        return R.layout.sns_fragment_find_people_by_search;
    }

    @Override
    protected void initContentView(View contentView) {
        super.initContentView(contentView);
        mEditor = contentView.findViewById(R.id.et_search);
        contentView.findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A box that is empty or holds only spaces is rejected.
                if (mEditor.getText().toString().trim().length() == 0) {
                    ToastUtils.showFailureToast("请输入您要搜索的用户名");
                } else {
                    // Trimmed again so the key sent matches the text that was checked; for
                    // example, "  tom " is searched as "tom".
                    String key = mEditor.getText().toString().trim();
                    searchPeople(key);
                }
            }
        });
    }

    private void searchPeople(String key) {
        // The key is stored before load runs, so the request that load leads to sees the new key
        // and not the previous one.
        mCurrentKey = key;
        load();
    }

    @Override
    protected FindPeoplePresenter createPresenter() {
        return new FindPeoplePresenter(this);
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        mvpPresenter.getUserListByKey(maxId,getPageSize(),mCurrentKey);
    }


    @Override
    public boolean isCanLoad() {
        return false;
    }

    @Override
    protected int getTokenId() {
        return 0;
    }

    @Override
    public ILoadingView getLoadingView() {
        return null;
    }

    @Override
    public View getEndView(ViewGroup parent) {
        return null;
    }
}
