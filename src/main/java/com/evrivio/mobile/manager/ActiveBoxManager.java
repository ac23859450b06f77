/*
 * A single shared instance that loads activity boxes for one session and shows each box on the
 * screen registered for its location. Screens register a provider per location and report showing
 * and hiding through onEntryResume and onEntryPause. start stores the session ids and sends a
 * claim request and a box-list request, and each is sent again on failure up to three times in
 * all. When a list arrives for the current session, the box for the first ready entry is shown
 * either as a small floating image in the activity's content frame or as a one-time dialog.
 * Tapping a box reports it and opens its link, live stream or topic. init must run first because
 * the network checks use its context.
 */
package com.evrivio.mobile.manager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.utils.DensityUtil;
import com.ixlavia.androidbase.utils.NetConnectUtils;
import com.ixlavia.mobile.sns.extend.weibo.WeiboTopicActivity;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.activites.OucLiveDetailActivity;
import com.evrivio.mobile.bean.ActiveBoxBean;
import com.evrivio.mobile.d.activebox.ActiveBoxPresenter;
import com.evrivio.mobile.d.activebox.ActiveBoxView;
import com.evrivio.mobile.widget.dialog.ActiveBoxDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 活动宝箱管理类
 */
public class ActiveBoxManager implements ActiveBoxView {
    public static final String TAG = ActiveBoxManager.class.getSimpleName();
    private static ActiveBoxManager instance = new ActiveBoxManager();
    /**
     * fetchCount counts claim requests and retryCount counts box-list loads; both are reset by
     * start and by resetCounters.
     */
    private int fetchCount = 0;
    private int retryCount = 0;

    /**
     * Replaced as a whole by each accepted response; boxes are matched to screens by their box
     * location.
     */
    private List<ActiveBoxBean> boxes;
    /**
     * The location whose box was shown last; openActiveBox and the small box's close button look
     * the box up by it.
     */
    private String currentLocation;
    private String activityId;
    private String studentId;
    private String groupId;
    private String sectionId;
    private String userId;

    private Context context;
    private ActiveBoxPresenter presenter;
    private Map<String, ActiveBoxEntry> entries;
    /**
     * One small-box view is shared by all activities; showSmallBox compares its root with the
     * current window to decide whether it can be reused.
     */
    private View smallBoxView;  //小图宝箱view
    private ImageView boxImage;

    private ActiveBoxManager() {
        entries = new HashMap<>();
        smallBoxView = null;
        boxes = new ArrayList<>();
        presenter = new ActiveBoxPresenter(this);
    }

    public static ActiveBoxManager getInstance() {
        return instance;
    }

    ///////////////////////////private//////////////////////////////////
    private void openActiveBox(Activity activity) {
        // The open is reported first, then the box is opened by type. An empty or unknown type is
        // only reported.
        ActiveBoxBean bean = findBoxAt(currentLocation);
        if (bean != null) {
            //上报宝箱已打开
            presenter.reportActiveBox(activityId, studentId, bean.getActiveId(), "android", userId);

            String type = bean.getActiveType();
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case ActiveBoxBean.TYPE_LINK: //跳转网页
                        // A URL that already has a query gets the ids added with '&', and one
                        // without gets them after '?'. For example, a URL ending in "page" becomes
                        // "page?studentId=S&atid=A", and "page?a=1" becomes
                        // "page?a=1&studentId=S&atid=A".
                        if (bean.getActiveUrl().contains("?")) {
                            // Only the exact text "?isShowTitle=false" opens the page without a
                            // title; the same flag placed after another parameter takes the plain
                            // start path.
                            if (bean.getActiveUrl().contains("?isShowTitle=false")) {
                                OucCustomWebActivity.startWithTitle(activity, bean.getActiveUrl() + "&studentId=" + studentId + "&atid=" + activityId, false);  //是否显示标题
                            } else {
                                OucCustomWebActivity.start(activity, bean.getActiveUrl() + "&studentId=" + studentId + "&atid=" + activityId);
                            }
                        } else {
                            OucCustomWebActivity.start(activity, bean.getActiveUrl() + "?studentId=" + studentId + "&atid=" + activityId);
                        }
                        break;

                    case ActiveBoxBean.TYPE_LIVE://跳转直播
                        OucLiveDetailActivity.startById(activity, bean.getActiveUrl());
                        break;
                    case ActiveBoxBean.TYPE_TOPIC://跳转微吧/社区
                        // This opens from the context given to init, not from the activity that
                        // was tapped.
                        WeiboTopicActivity.startActivity(context, bean.getActiveUrl());
                        break;
                }
            }
        }
    }

    /**
     * A box already marked shown is skipped. The view is inflated once per activity and attached to
     * that activity's content root. Later calls in the same activity only make it visible again and
     * reload the cover if it was hidden.
     */
    private void showSmallBox(final Activity activity, ActiveBoxBean box) {
        // isShow is set by the close button, so a closed small box stays closed until a new list
        // replaces boxes.
        if (box == null || box.isShow()) {
            return;
        }
        if (smallBoxView != null && smallBoxView.getRootView() == activity.getWindow().getDecorView()) {
            if (smallBoxView.getVisibility() == View.GONE) {
                smallBoxView.setVisibility(View.VISIBLE);
                if (box != null) {
                    ImageLoader2.displayImageWithSize(box.getActiveCover(), boxImage, R.drawable.bg_default_active_box, 250, 350);
                }
            }
            return;
        }
        FrameLayout rootLayout = (FrameLayout) activity.findViewById(android.R.id.content);
        // Inflating in a different activity replaces the shared reference; the earlier view stays
        // attached to its old activity.
        smallBoxView = LayoutInflater.from(activity).inflate(R.layout.include_small_box, null);

        boxImage = (ImageView) smallBoxView.findViewById(R.id.active_img);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // Margins are converted from dp so the box sits at the same place on screens of any
        // density.
        layoutParams.bottomMargin = DensityUtil.dp2px(activity, 120);
        layoutParams.rightMargin = DensityUtil.dp2px(activity, 12);    //边距
        boxImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActiveBox(activity);
            }
        });
        // Closing marks the box at currentLocation as shown, which is the box for whatever
        // location was shown last.
        smallBoxView.findViewById(R.id.active_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smallBoxView.setVisibility(View.GONE);
                ActiveBoxBean bean = findBoxAt(currentLocation);
                if (bean != null) {
                    bean.setShow(true);
                }
            }
        });
        // A placeholder image is shown until the cover loads.
        boxImage.setImageResource(R.mipmap.banner);
        smallBoxView.setLayoutParams(layoutParams);
        rootLayout.addView(smallBoxView);
        if (box != null) {
            ImageLoader2.displayImageWithSize(box.getActiveCover(), boxImage, R.drawable.bg_default_active_box, 250, 350);
        }
    }

    private void showBoxForFragment(Fragment fragment, ActiveBoxBean box) {
        if (fragment == null || box == null) {
            return;
        }

        FragmentActivity activity = fragment.getActivity();
        if (!isActivityDestroyed(activity)) {
            if (isSmallBox(box)) {
                showSmallBox(activity, box);
            } else if (isBigBox(box) && !box.isShow()) {
                box.setShow(true);
                showDialogBox(activity, box);
            }
        }
    }

    private boolean isSmallBox(ActiveBoxBean box) {
        return box != null && ActiveBoxBean.TYPE_SMALL.equals(box.getTriggerType());
    }

    private boolean isBigBox(ActiveBoxBean box) {
        return box != null && ActiveBoxBean.TYPE_DIALOG.equals(box.getTriggerType());
    }

    private void showDialogBox(final Activity activity, ActiveBoxBean box) {
        if (isActivityDestroyed(activity)) {
            return;
        }
        ActiveBoxDialog dialog = new ActiveBoxDialog(activity);
        dialog.setOnActiveBoxEventListener(new ActiveBoxDialog.OnActiveBoxEventListener() {
            @Override
            public void onEnterActiveBox() {
                openActiveBox(activity);
            }
        });
        dialog.setCover(box.getActiveCover());
        dialog.showAnim(new BounceTopEnter());
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isActivityDestroyed(Activity activity) {
        // isDestroyed needs API 17; on older devices every activity counts as alive.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity != null && activity.isDestroyed();
    }

    /**
     * An attempt is only counted while the device is online. For example, start makes it 1 and
     * sends a claim, two failures make it 2 and 3, and a third failure makes it 4, so no request
     * is sent.
     */
    private void fetchBoxesIfAllowed() {
        if (NetConnectUtils.isNetConnected(context)) {
            fetchCount++;
            if (fetchCount <= 3) {
                presenter.claimActiveBox(activityId, studentId, groupId, sectionId);
            }
        }
    }

    private void resetCounters() {
        // This is called from unregisterEntry before the entry is removed, so a size of 1 means
        // the last registered screen is going away. Only then are boxes and both counters cleared.
        if (entries == null || entries.size() != 1) {
            return;
        }
        boxes.clear();
        fetchCount = 0;
        retryCount = 0;
    }

    private void fetchBoxData() {
        if (NetConnectUtils.isNetConnected(context)) {
            retryCount++;
            if (retryCount <= 3) {
                presenter.loadActiveBoxes("android", userId, activityId, studentId);  //加载活动宝箱
            }
        }
    }

    /**
     * HashMap order is not fixed, so when several entries are ready, which one wins is not
     * defined.
     */
    private ActiveBoxEntry findReadyEntry() {
        ActiveBoxEntry result = null;
        if (!entries.isEmpty()) {
            for (Map.Entry<String, ActiveBoxEntry> entry : entries.entrySet()) {
                if (entry.getValue().isReady()) {
                    result = entry.getValue();
                    break;
                }
            }
        }
        return result;
    }

    private void hideSmallBox() {
        if (smallBoxView != null) {
            if (smallBoxView.getVisibility() == View.VISIBLE) {
                smallBoxView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * A response whose atid differs from the session set by start is ignored, and every response
     * is ignored while activityId is empty.
     */
    private boolean isCurrentSession(String atid) {
        boolean result = false;
        if (!TextUtils.isEmpty(activityId)) {
            result = activityId.equals(atid);
        }
        return result;
    }

    private ActiveBoxBean findBoxAt(String location) {
        ActiveBoxBean result = null;
        if (!TextUtils.isEmpty(location)) {
            if (boxes != null && !boxes.isEmpty()) {
                for (ActiveBoxBean box : boxes) {
                    String boxLocation = box.getBoxLocation();
                    if (location.equals(boxLocation)) {
                        result = box;
                        break;
                    }
                }
            }
        }
        return result;
    }

    private boolean hasBoxAt(String location) {
        boolean result = false;
        if (boxes != null) {
            if (!TextUtils.isEmpty(location)) {
                for (ActiveBoxBean box : boxes) {
                    String boxLocation = box.getBoxLocation();
                    if (location.equals(boxLocation)) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Must be called before start, since both fetch methods check the network through this
     * context.
     */
    public void init(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    /**
     * An unregistered location is ignored. A registered one is marked ready even when no box is
     * loaded yet, so a later showActiveBoxes can show it there.
     */
    public void showBoxAt(String location) {
        if (entries.containsKey(location)) {
            ActiveBoxEntry entry = entries.get(location);
            entry.markReady();

            if (hasBoxAt(location)) {
                currentLocation = location;
                showBoxForFragment(entry.getFragment(), findBoxAt(location));
            }
        }
    }

    /**
     * Registering the same location again replaces the entry, which starts out not ready.
     */
    public void registerEntry(String location, ActiveBoxProvider provider) {
        ActiveBoxEntry entry = new ActiveBoxEntry(provider);
        entries.put(location, entry);
    }

    /**
     * The counters are reset so each new session gets three claim attempts and three list loads.
     */
    public void start(String activityId, String studentId, String groupId, String sectionId) {
        this.activityId = activityId;
        this.studentId = studentId;
        this.groupId = groupId;
        this.sectionId = sectionId;
        fetchCount = 0;
        retryCount = 0;
        fetchBoxesIfAllowed();
        fetchBoxData();
    }

    @Override  //展示宝箱
    public void showActiveBoxes(String atid, List<ActiveBoxBean> activeBoxs) {
        // A null list is ignored, while an empty list is accepted and clears the loaded boxes.
        if (activeBoxs == null) {
            return;
        }
        if (isCurrentSession(atid)) {
            // The list is stored even when no entry is ready; showBoxAt shows the box when that
            // screen resumes.
            boxes = activeBoxs;
            ActiveBoxEntry entry = findReadyEntry();

            if (entry != null) { //展示宝箱
                currentLocation = entry.getLocation();
                showBoxForFragment(entry.getFragment(), findBoxAt(entry.getLocation()));
            }
        }
    }

    @Override
    public void onClaimSuccess(String atid) {

    }

    @Override
    public void onClaimFailure(String atid) {
        // A failed claim is sent again only within the three-attempt limit.
        if (isCurrentSession(atid)) {
            fetchBoxesIfAllowed();
        }
    }

    @Override
    public void showActiveBoxError(String atid) {
        // A failed list load is retried only within its own three-attempt limit.
        if (isCurrentSession(atid)) {
            fetchBoxData();
        }
    }

    public void clearBoxes() {
        // Only the list is cleared; the counters are left as they are.
        boxes.clear();
    }

    public void hideEntry(String location) {
        if (entries.containsKey(location)) {
            ActiveBoxEntry entry = entries.get(location);
            entry.markNotReady();
            // This hides the shared small box no matter which location it belongs to; an open
            // dialog is not affected.
            hideSmallBox();
        }
    }

    public void unregisterEntry(String location) {
        if (entries.containsKey(location)) {
            resetCounters();
            ActiveBoxEntry entry = entries.get(location);
            // The entry is released before removal, so any code still holding it finds it empty.
            entry.release();
            entry = entries.remove(location);
        }
    }

    /**
     * The entry's screen is showing: its box is shown when one is loaded for it.
     */
    public void onEntryResume(String location) {
        showBoxAt(location);
    }

    /**
     * The entry's screen is hidden: its box goes away.
     */
    public void onEntryPause(String location) {
        hideEntry(location);
    }
}
