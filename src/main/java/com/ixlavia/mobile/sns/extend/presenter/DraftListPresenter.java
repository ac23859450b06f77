/*
 * Reads one user's saved drafts from the local database, newest timestamp first, and passes them
 * to the view.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.base.BaseView;
import com.ixlavia.mobile.sns.extend.dao.ModelDraftDao;
import com.ixlavia.mobile.sns.extend.db.DatabaseManager;

import java.util.List;

public class DraftListPresenter extends BaseSnsPresenter<BaseView> {
    public DraftListPresenter(BaseView boxView) {
        super(boxView);
    }

    @Override
    protected String getModel() {
        return null;
    }

    public void getDraftList(int userId) {
        // The query runs synchronously on the calling thread, with no network check or
        // subscription, so its result goes to the view as soon as it returns.
        List modelDraftList = DatabaseManager.getInstance().getDraftDao().getDao().queryBuilder()
                .where(ModelDraftDao.Properties.UserId.eq(userId))
                .orderDesc(ModelDraftDao.Properties.TimeStamp)
                .list();
        if (isAttach()) {
            mvpView.onLoadSuccess(modelDraftList);
        }
    }
}
