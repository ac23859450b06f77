/*
 * Shows exam appointments: a header list of terms with their appointments and a list of exam
 * points. The data comes either from an OucOrderOutDataBean passed in the arguments or from
 * OrderSubmitPresenter, which is asked using the student id and the batch code. onCreateView
 * builds everything once, setupExamList fills both lists from the argument data, and
 * showOrderResult fills them from a presenter response. Pull-to-refresh and the
 * OucOrderStartSaveEvent and OucOrderCheckEvent events all go through onRefresh, which clears both
 * adapters and requests the data again. Tapping an item opens the check, testing or start activity
 * and passes along the batch code.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserManager;
import com.evrivio.mobile.adapter.OrderExamAdapter;
import com.evrivio.mobile.adapter.OrderHeadAdapter;
import com.evrivio.mobile.activites.OucOrderCheckActivity;
import com.evrivio.mobile.activites.OucOrderStartActivity;
import com.evrivio.mobile.activites.OucOrderTestingActivity;
import com.evrivio.mobile.bean.OucOrderAPPOINTMENTLISTBean;
import com.evrivio.mobile.bean.OucOrderLISTBean;
import com.evrivio.mobile.bean.OucOrderOutDataBean;
import com.evrivio.mobile.bean.OucOrderPOINTLISTBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.event.OucOrderCheckEvent;
import com.evrivio.mobile.event.OucOrderStartSaveEvent;
import com.evrivio.mobile.presenter.order.OrderSubmitPresenter;
import com.evrivio.mobile.presenter.order.OrderSubmitView;
import com.evrivio.mobile.widget.SpaceItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//预约考试
public class OucOrderFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener, OrderSubmitView {
    @BindView(R.id.tv_head)
    TextView tvHead;//头部信息提示
    @BindView(R.id.recyclerViewText)
    RecyclerView recyclerViewText;//头部信息
    @BindView(R.id.tv_check)
    TextView tvCheck;//考试标题
    @BindView(R.id.recyclerViewExam)
    RecyclerView recyclerViewExam;//考试列表
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private WaitDialog waitDialog;
    /**
     * Stays true until the first refresh; showLoading shows the wait dialog only while it is true,
     * so refreshes rely on the swipe indicator instead.
     */
    private boolean firstLoad = true;
    private View rootView;
    private OucUserBean user;
    /**
     * Replaced in onCreateView by the EXAM_BATCH_CODE argument, which is sent with every request
     * and passed to every activity opened from here.
     */
    private String examBatchCode = "";//批次号
    private OrderHeadAdapter headAdapter;
    private OrderExamAdapter examAdapter;
    /**
     * When no bean is passed in the arguments, onCreateView requests the data from the presenter
     * instead.
     */
    private OucOrderOutDataBean orderData;//预约信息


    /**
     * Each call builds a new OrderHeadAdapter and replaces the previous one, so the header list
     * always shows only the list passed in.
     */
    private void setupHeaderList(List<OucOrderLISTBean> orderLists) {
        //给OucOrderAPPOINTMENTLISTBean添加一个考试类型属性
        for (int a = 0; a < orderLists.size(); a++) {
            // Groups with a null or empty appointment list are skipped; each other appointment
            // gets its group's TERM_NAME, so the bean carries its term when it is passed on alone.
            if (orderLists.get(a).getAPPOINTMENTLIST() != null && orderLists.get(a).getAPPOINTMENTLIST().size() > 0) {
                for (int l = 0; l < orderLists.get(a).getAPPOINTMENTLIST().size(); l++) {
                    orderLists.get(a).getAPPOINTMENTLIST().get(l).setTERM(orderLists.get(a).getTERM_NAME());
                }
            }
        }

        recyclerViewText.setLayoutManager(new LinearLayoutManager(getContext()));
        headAdapter = new OrderHeadAdapter(orderLists, getContext());
        recyclerViewText.setAdapter(headAdapter);
        ((SimpleItemAnimator) recyclerViewText.getItemAnimator()).setSupportsChangeAnimations(false);
        View emptyView = LinearLayout.inflate(getContext(), R.layout.empty_view, null);
        headAdapter.setEmptyView(emptyView);
        headAdapter.setOnAppointmentClickListener(new OrderHeadAdapter.OnAppointmentClickListener() {
            @Override
            public void onAppointmentClick(OucOrderAPPOINTMENTLISTBean bean) {
                if (bean != null) {
                    String type = "";
                    Intent intent = new Intent(getContext(), OucOrderCheckActivity.class);
                    // Later checks override earlier ones: PAY_STATE "0" with BESPEAK_STATE "1"
                    // gives 立即支付, PAY "1" with BESPEAK "0" gives 确定预约, and both "0" gives 立即支付.
                    // PAY "1" or "2" with BESPEAK "1" gives 取消预约, and BESPEAK "2" gives 取消预约 for
                    // any non-empty PAY_STATE. An empty PAY_STATE leaves type as "".
                    if (!TextUtils.isEmpty(bean.getPAY_STATE())) {
                        if (bean.getPAY_STATE().equals("0")) {
                            type = "立即支付";
                        }
                        if (!TextUtils.isEmpty(bean.getBESPEAK_STATE())) {
                            if (bean.getBESPEAK_STATE().equals("0")) {
                                type = "确定预约";
                            }
                            if (bean.getPAY_STATE().equals("0") && bean.getBESPEAK_STATE().equals("0")) {
                                type = "立即支付";
                            }
                            if ((bean.getPAY_STATE().equals("1") || bean.getPAY_STATE().equals("2")) && bean.getBESPEAK_STATE().equals("1") || (bean.getBESPEAK_STATE().equals("2"))) {
                                type = "取消预约";
                            }
                        }
                    }

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("OucOrderAPPOINTMENTLISTBean", bean);
                    intent.putExtras(bundle);
                    intent.putExtra("type", type);
                    intent.putExtra("EXAM_BATCH_CODE", examBatchCode);//传递一个批次号
                    startActivity(intent);
                }

            }
        });
        headAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                // A child click that arrives while the adapter holds no data is ignored, so
                // get(pos) is never called on an empty list.
                if (headAdapter.getData() == null || headAdapter.getData().size() == 0) {
                    return;
                }
                if (view.getId() == R.id.tv_head) {
                    // Calls reverse() on the tapped group and redraws only that row.
                    headAdapter.getData().get(pos).reverse();
                    headAdapter.notifyItemChanged(pos);
                }
            }
        });
    }

    /**
     * Runs once, from the first onCreateView; the item decoration is added here, and adding it
     * again would stack the spacing.
     */
    private void setupExamList() {
        examAdapter = new OrderExamAdapter(getContext());
        recyclerViewExam.addItemDecoration(new SpaceItemDecoration(24));
        recyclerViewExam.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewExam.setAdapter(examAdapter);
        // Argument data fills both lists directly without a request; unlike showOrderResult, this
        // does not change the visibility of the exam section.
        if (orderData != null) {
            if (orderData.getPOINTLIST() != null && orderData.getPOINTLIST().size() > 0) {
                examAdapter.setNewData(orderData.getPOINTLIST());
            }
            if (orderData.getLIST() != null && orderData.getLIST().size() > 0) {
                setupHeaderList(orderData.getLIST());
            }
        }
        examAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                OucOrderPOINTLISTBean item = examAdapter.getItem(pos);
                // A point with a non-empty EXAM_POINT opens the testing page; an empty or null one
                // opens the start page with type "noHave".
                if (!TextUtils.isEmpty(item.getEXAM_POINT())) {//跳转到考试页面
                    Intent jump = new Intent(getContext(), OucOrderTestingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("OucOrderPOINTLISTBean", item);
                    jump.putExtra("EXAM_BATCH_CODE", examBatchCode);//传递一个批次号
                    jump.putExtras(bundle);
                    startActivity(jump);

                } else {   //显示考点信息页面
                    Intent intent = new Intent(getContext(), OucOrderStartActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("OucOrderPOINTLISTBean", item);
                    intent.putExtra("type", "noHave");//传递一个考点没有值
                    intent.putExtra("EXAM_BATCH_CODE", examBatchCode);//传递一个批次号
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });


        // The same pull gesture calls onRefresh on this fragment, which re-requests both lists.
        swipeLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        swipeLayout.setOnRefreshListener(this);

    }


    //请求预约信息
    private void requestOrder() {
        ((OrderSubmitPresenter) mvpPresenter).submitOrder(user.getStudentId(), examBatchCode, "androidPhone");
    }

    /**
     * Called through createPresenter, so mvpPresenter is always an OrderSubmitPresenter, which the
     * cast in requestOrder relies on.
     */
    protected OrderSubmitPresenter newPresenter() {
        return new OrderSubmitPresenter(this);
    }

    @Override
    public void showOrderResult(OucOrderOutDataBean order) {
        // Stops the spinner when the response answers a pull-to-refresh; a first load has no
        // spinner running.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // The exam title and list are hidden when the response has no points, and shown again once
        // a later response has some.
        if (order.getPOINTLIST() != null && order.getPOINTLIST().size() > 0) {
            examAdapter.setNewData(order.getPOINTLIST());
            tvCheck.setVisibility(View.VISIBLE);
            recyclerViewExam.setVisibility(View.VISIBLE);
        } else {
            tvCheck.setVisibility(View.GONE);
            recyclerViewExam.setVisibility(View.GONE);
        }
        // The header is rebuilt only when LIST is non-empty; otherwise it stays as onRefresh left
        // it, cleared.
        if (order.getLIST()!=null && order.getLIST().size()>0){
            setupHeaderList(order.getLIST());
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused, and it cannot be dismissed by touching outside
        // it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        if (firstLoad) {
            waitDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The dialog is dismissed only while it is showing and the fragment still has an activity.
        if (waitDialog != null && waitDialog.isShowing() && getActivity() != null) {
            waitDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // On later view creation the cached root is detached from its old parent and reused, so
        // binding, registration and the first request happen only once.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_order, container, false);
            ButterKnife.bind(this, rootView);
            EventBus.getDefault().register(this);
            user = UserManager.getInstance().getUser();
            examBatchCode = getArguments().getString("EXAM_BATCH_CODE");
            orderData = getArguments().getParcelable("OucOrderOutDataBean");
            setupExamList();
            // Without argument data the first load goes to the presenter; with it, no request is
            // made until a refresh.
            if (orderData == null) {
                requestOrder();
            }

        }
        return rootView;
    }


    /**
     * With the default thread mode, the handler runs on whichever thread posts the event and
     * refreshes from there.
     */
    @Subscribe
    public void onEvent(OucOrderStartSaveEvent startSaveEvent) {
        onRefresh();
    }

    @Subscribe
    public void onEvent(OucOrderCheckEvent checkEvent) {
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // From here on showLoading no longer shows the wait dialog.
        firstLoad = false;
        if (examAdapter != null) {
            // Both adapters are emptied before the request, so old rows are not left showing next
            // to the new response.
            examAdapter.clearData();
        }
        if (headAdapter != null) {
            headAdapter.clearData();
        }
        requestOrder();
    }
}
