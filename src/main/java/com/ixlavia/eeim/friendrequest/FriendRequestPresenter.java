/*
 * Pages through pending friend requests held by the Tencent IM friendship manager, accepts
 * requests and marks them read. loadFutureFriends sends the three sequence cursors kept in fields
 * and replaces them with the ones returned, so repeated calls walk forward page by page.
 * acceptFriend agrees to a request, records the friendship on the app server through saveFriend,
 * and posts an AddNewFriendEvent on EventBus. markFriendshipRead reports both pendency and
 * recommendation reads and notifies FriendshipEvent after each one succeeds.
 */
package com.ixlavia.eeim.friendrequest;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.eeim.EeImDataCache;
import com.ixlavia.eeim.api.EeImApiPresenter;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.eeim.body.EeImSaveFriendBody;
import com.ixlavia.eeim.event.AddNewFriendEvent;
import com.ixlavia.eeim.event.FriendshipEvent;
import com.google.gson.Gson;
import com.tencent.TIMCallBack;
import com.tencent.TIMFriendAddResponse;
import com.tencent.TIMFriendFutureMeta;
import com.tencent.TIMFriendResponseType;
import com.tencent.TIMFriendResult;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMGetFriendFutureListSucc;
import com.tencent.TIMPageDirectionType;
import com.tencent.TIMValueCallBack;

import org.greenrobot.eventbus.EventBus;

public class FriendRequestPresenter extends EeImApiPresenter<FriendRequestView> {

    private long pendencySeq;//上一分页拉取的请求列表最后一个条目的 seq，第一页时为 0

    private long decideSeq;//上一分页拉取的已决列表最后一个条目的 seq，第一页时为 0

    private final int pageSize;//拉取的分页大小

    /**
     * Cursor for the recommendation list, handled like the other two: 0 for the first page, then
     * taken from each response.
     */
    private long recommendSeq;

    public FriendRequestPresenter(FriendRequestView view) {
        // Each page asks for up to 20 items.
        this.pageSize = 20;
        attachView(view);
    }

    /**
     * 保存好友
     */
    private void saveFriend(String userId, String follwerId) {
        // Records the friendship with the accepting user as TO_ID and the requester as FROM_ID;
        // the reply and any error reach no view or listener.
        EeImSaveFriendBody body = new EeImSaveFriendBody();
        body.setFROM_ID(follwerId);
        body.setTO_ID(userId);
        body.setAPP_ID("APP038");
        String bodys = new Gson().toJson(body);
        addSubscription(apiStores.saveFriend(bodys), new ApiCallback<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(String errMsg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void loadFutureFriends() {
        // hideLoading is called from the error callback and from the non-null success branch.
        mvpView.showLoading();

        TIMFriendFutureMeta meta = new TIMFriendFutureMeta();
        meta.setReqNum(pageSize);
        meta.setPendencySeq(pendencySeq);
        meta.setDecideSeq(decideSeq);
        meta.setRecommendSeq(recommendSeq);
        meta.setDirectionType(TIMPageDirectionType.TIM_PAGE_DIRECTION_DOWN_TYPE);//翻页方向

        // By bitwise OR, the two flag arguments evaluate to 11 and 15; together with the meta
        // cursors and the downward direction, this asks for the next page.
        TIMFriendshipManager.getInstance().getFutureFriends(
                0L | 1L | 8L | 2L, //未决好友类型标志
                4L | (0L | 8L | 1L | 2L), //拉取选项标志
                null,
                meta,
                new TIMValueCallBack<TIMGetFriendFutureListSucc>() {

                    @Override
                    public void onError(int i, String s) {
                        // The view may be detached before the asynchronous callback arrives, so
                        // both callbacks return early when mvpView is null.
                        if (mvpView == null) return;
                        mvpView.getDataFail(s);
                        mvpView.hideLoading();
                    }

                    @Override
                    public void onSuccess(TIMGetFriendFutureListSucc meta) {
                        if (mvpView == null) return;
                        if (meta != null) {
                            // Storing the returned cursors moves paging forward, so the next
                            // loadFutureFriends call continues after this page.
                            pendencySeq = meta.getMeta().getPendencySeq();//用于下次请求的翻页游标
                            decideSeq = meta.getMeta().getDecideSeq();//用于下次请求的翻页游标
                            recommendSeq = meta.getMeta().getRecommendSeq();
                            // An empty page still updates the cursors but makes no view call apart
                            // from hideLoading.
                            if (meta.getItems() != null && meta.getItems().size() != 0) {
                                mvpView.showFutureFriends(meta.getItems());
                            }
                            mvpView.hideLoading();
                        }
                    }
                });
    }

    public void markFriendshipRead(long time) {
        // The two reports run independently and each success fires OnFriendshipMessageRead, so
        // listeners can be notified twice for one call; errors reach no listener.
        TIMFriendshipManager.getInstance().pendencyReport(time, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {
                FriendshipEvent.getInstance().OnFriendshipMessageRead();
            }
        });
        TIMFriendshipManager.getInstance().recommendReport(time, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {
                FriendshipEvent.getInstance().OnFriendshipMessageRead();
            }
        });
    }

    //接受好友请求
    public void acceptFriend(String user) {
        TIMFriendAddResponse response = new TIMFriendAddResponse();
        response.setIdentifier(user);
        // AgreeAndAdd accepts the request and also adds the requester as a friend.
        response.setType(TIMFriendResponseType.AgreeAndAdd);
        TIMFriendshipManager.getInstance().addFriendResponse(response, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int i, String s) {
                if (mvpView == null) return;
                mvpView.getDataFail(s);
            }

            @Override
            public void onSuccess(TIMFriendResult timFriendResult) {
                //接受成功
                EeImUserBean currentUser = EeImDataCache.getInstance().getCurrentUser();
                // The server copy is written only after IM has accepted, and the current user must
                // be cached. saveFriend's request is asynchronous, so the event may be posted
                // before it completes.
                saveFriend(currentUser.getIM_USERID(), user);
                //通知好友添加完成
                EventBus.getDefault().post(new AddNewFriendEvent());
            }
        });
    }
}
