/*
 * Lists the student's mail-order textbook orders and lets them check logistics or confirm receipt
 * for each order. The base list fragment drives the screen through getAdapter, getContentView,
 * getEmptyView and loadNext. loadNext ignores the page and reloads all orders for
 * LearnConstants.studentId. Confirming receipt opens a two-button dialog whose second button calls
 * the presenter's checkOrder, and the result comes back in showCheckResult, which refreshes the
 * list when msgCode is 200.
 */
package com.ixlavia.learnservice.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseListAdapter;
import com.ixlavia.androidbase.BaseListFragment;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.TextbookOrderListAdapter;
import com.ixlavia.learnservice.activitys.LearnOrderLogisticsActivity;
import com.ixlavia.learnservice.bean.LearnOrderAllCheckBean;
import com.ixlavia.learnservice.presenter.myorder.MyOrderPresenter;
import com.ixlavia.learnservice.presenter.myorder.MyOrderView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

/**
 * 邮购订单的列表的页面
 */

public class LearnTextBookMyOrderFragment extends BaseListFragment implements MyOrderView {


    /**
     * Created lazily in getAdapter and reused on every later call.
     */
    private TextbookOrderListAdapter adapter;

    private WaitDialog loadingDialog;

    /**
     * 弹出确认收货的对话框
     *
     * @param distributeId
     */
    private void showConfirmReceiptDialog(final String distributeId) {
        // btnText order matches listener order: the first button ("取消") only dismisses, and the
        // second ("确认收货") sends the check for this distributeId and then dismisses.
        final NormalDialog dialog = new NormalDialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.btnNum(2).btnText("取消", "确认收货").content("是否确认收货？");
        dialog.show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                ((MyOrderPresenter) mvpPresenter).checkOrder(LearnConstants.studentId, distributeId);
                dialog.dismiss();
            }
        });
    }

    protected MyOrderPresenter newPresenter() {
        return new MyOrderPresenter(this);
    }

    @Override
    public void showCheckResult(LearnOrderAllCheckBean bean) {
        // Code 200 shows the message as a long toast and reloads the list through onRefresh; any
        // other code shows it short and leaves the list as it is.
        if (bean.getMsgCode() == 200) {
            ToastTool.showToast(bean.getMessage(), Toast.LENGTH_LONG);
            onRefresh();
        } else {
            ToastTool.showToast(bean.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showError(String error) {
        ToastTool.showToast(error, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // Built lazily with the activity as context and reused afterwards.
            loadingDialog = new WaitDialog(getActivity(), R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The getActivity check skips the dismiss once the fragment is no longer attached to an
        // activity.
        if (loadingDialog != null && loadingDialog.isShowing() && getActivity() != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public BaseListAdapter getAdapter() {
        // The child-click listener is installed once, together with the adapter, so repeated
        // getAdapter calls do not stack listeners.
        if (adapter == null) {
            adapter = new TextbookOrderListAdapter(getContext());
            adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View convertView, int position) {
                    // Clicks are told apart by the id of the tapped child view; other child ids
                    // are ignored.
                    if (convertView.getId() == R.id.btn_check_logistics) {
                        // The order's distributeId and its status, converted to a string, are
                        // passed on to the logistics screen.
                        LearnOrderLogisticsActivity.start(getContext(), LearnConstants.studentId,
                                LearnTextBookMyOrderFragment.this.adapter.getItem(position).getDistributeId(),
                                String.valueOf(LearnTextBookMyOrderFragment.this.adapter.getItem(position).getStatus()));
                    } else if (convertView.getId() == R.id.btn_confirm_receipt) {
                        // Only the distributeId is needed; the presenter call is made later, from
                        // the dialog.
                        showConfirmReceiptDialog(LearnTextBookMyOrderFragment.this.adapter.getItem(position).getDistributeId());
                    }

                }
            });
        }
        return adapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.learn_fragment_textbook_my_order;
    }

    @Override
    public View getEmptyView(final ViewGroup parent) {
        // Inflated against the parent but not attached, leaving placement to the base list.
        return LayoutInflater.from(getActivity()).inflate(R.layout.learn_textbook_order_empty, parent, false);
    }

    /**
     * The page number is not used, so every call requests the full order list again.
     */
    @Override
    public void loadNext(int page) {
        ((MyOrderPresenter) mvpPresenter).loadMyOrders(LearnConstants.studentId);
    }
}
