/*
 * Loads pages of forum posts and records a digg on a single post for a DiggView. Listing reads the
 * OAuth token and secret from SnsOauthManager, while digging reads them from the SharedPreferences
 * keys "oauth_token" and "oauth_token_secret". Listing reports only successes to the view. Digging
 * shows a progress dialog for the duration of the request, shows failures as a toast, and tells
 * the view which post id changed.
 */
package com.evrivio.mobile.presenter.tieba2;

import android.content.Context;
import android.widget.Toast;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.bean.tieba.OucArticleBean;
import com.evrivio.mobile.bean.tieba.TIebaResultBaseBean;
import com.evrivio.mobile.bean.tieba.TiebaBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.SharedPreferenceData;

public class TiebaPresenter extends BasePresenter<DiggView> {

    public TiebaPresenter(DiggView mView) {
        attachView(mView);
    }

    public void loadTiebaArticles(int page, int size) {
        String oauth_token = SnsOauthManager.getInstance().getOauthToken();
        String oauth_token_secret = SnsOauthManager.getInstance().getOauthTokenSecret();
        // Requests "teacher_weiba_list" in module "Weiba", passing page and size through
        // unchanged. The start, failure and finish callbacks are empty, so a failed load sends no
        // signal to the view.
        addSubscription(apiStore.getWeibaList("teacher_weiba_list", "Weiba", page, size, oauth_token, oauth_token_secret), new ApiCallback<OucArticleBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(OucArticleBean bean) {
                // Only a non-null bean reaches the view, and the list is taken from its data.
                if (bean != null)
                    mvpView.onLoadSuccess(bean.getData().getList());
            }

            @Override
            public void onFail(String msg) {
            }

            @Override
            public void onFinish() {

            }

        });
    }

    public void diggTieba(final Context context, final TiebaBean tiebaBean, String appName){
        // A null tiebaBean sends no request and calls no view method.
        if(tiebaBean!=null){
            String oauth_token = SharedPreferenceData.getStringSp(context, "oauth_token");
            String oauth_token_secret = SharedPreferenceData.getStringSp(context, "oauth_token_secret");
            addSubscription(apiStore.diggWeibaPost("Weiba",appName,tiebaBean.getPost_id(),oauth_token,oauth_token_secret), new ApiCallback<TIebaResultBaseBean>() {
                @Override
                public void onStart() {
                    mvpView.showProgressDialog();
                }

                @Override
                public void onSuccess(TIebaResultBaseBean bean) {
                    // The post id comes from the captured tiebaBean, not from the response, so the
                    // view updates the post that was passed in.
                    mvpView.changeDiggStatusSuccess(tiebaBean.getPost_id());
                }

                @Override
                public void onFail(String msg) {
                    // The server message is shown as a toast through the passed context instead of
                    // through the view.
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFinish() {
                    // Hides the dialog that onStart showed.
                    mvpView.hideProgressDialog();
                }

            });
        }
    }

}
