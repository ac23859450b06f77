/*
 * Shows a student's delivery addresses in a pull-to-refresh list and sends edit, delete and
 * set-default actions to AddressPresenter. onCreate binds the views, registers on the default
 * EventBus, reads the studentId and changeAddressFeedback extras, then asks the presenter for the
 * list. The presenter answers through the AddressView callbacks showAddress, getDataFail,
 * onSubmitSuccess and onConfirmSuccess. The allowUpdate flag from the last loaded list decides
 * whether row buttons act or a notice dialog opens. When changeAddressFeedback is set, tapping a
 * row or a confirmed change posts a LearnChangeAddressEvent and closes the screen.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.AddressAdapter;
import com.ixlavia.learnservice.bean.LearnAddressGsonBean;
import com.ixlavia.learnservice.event.LearnChangeAddressEvent;
import com.ixlavia.learnservice.event.LearnNewAddressEvent;
import com.ixlavia.learnservice.mvp.address.AddressPresenter;
import com.ixlavia.learnservice.mvp.address.AddressView;
import com.ixlavia.learnservice.widght.SpaceItemDecoration;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LearnAddressActivity extends MvpActivity implements SwipeRefreshLayout.OnRefreshListener, AddressView {

    /**
     * Read from the launching Intent in initViews; when it is empty, loadAddressList sends no
     * request and the list stays on its empty view.
     */
    private String studentId;

    @BindView(R.id.back_layout)
    LinearLayout backLayout;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.btn_address)
    Button btnAddress;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private AddressAdapter addressAdapter;
    private WaitDialog waitDialog;
    /**
     * onRefresh sets this to false so pull-to-refresh shows only the swipe spinner and not the
     * wait dialog; the shown code never sets it back to true, so later loads skip the dialog too.
     */
    private boolean loadingDialogEnabled = true;
    /**
     * Intent extra; when true the screen works as a picker whose choice is sent back as a
     * LearnChangeAddressEvent.
     */
    private boolean changeAddressFeedback;
    /**
     * Copied from each loaded LearnAddressGsonBean; it is false until the first list arrives, so
     * row buttons open the notice dialog before then.
     */
    private boolean allowUpdate;
    /**
     * onConfirmSuccess sets this and the next showAddress clears it, so the reload after a
     * confirmed change can report that change.
     */
    private boolean addressChangePending;

    /**
     * Both buttons are told apart by view id; the add button opens the edit screen without an
     * address bean, so that screen adds a new address instead of updating one.
     */
    @OnClick({R.id.back_layout,R.id.btn_address})
    public void onClick(View view){
        if (view.getId() == R.id.back_layout){
            finish();
        }

        if (view.getId() == R.id.btn_address){
            Intent intent = new Intent(getContext(), LearnAddressEditActivity.class);
            intent.putExtra("studentId", studentId);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_addressl);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // Registering before the first load lets a LearnNewAddressEvent posted by the edit screen
        // reach onEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initViews();
        loadAddressList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The edit screen posts this after a save; the rows are cleared before the reload so old
     * entries are not shown while the new list is fetched.
     */
    @Subscribe
    public void onEvent(LearnNewAddressEvent newAddressEvent) {
        addressAdapter.clearData();
        loadAddressList();
    }

    private void initViews() {
        title.setText("收货地址");
        studentId = getIntent().getStringExtra("studentId");
        changeAddressFeedback = getIntent().getBooleanExtra("changeAddressFeedback", false);
        addressAdapter = new AddressAdapter();
        recyclerView.addItemDecoration(new SpaceItemDecoration(24));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shows this view when it has no rows, for example when studentId was missing
        // and nothing was loaded.
        View view = View.inflate(getContext(), R.layout.learn_empty_icom_view, null);
        addressAdapter.setEmptyView(view);
        recyclerView.setAdapter(addressAdapter);
        swipeLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        swipeLayout.setOnRefreshListener(this);
        addressAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Edit, delete and default actions depend on the server's allowUpdate flag; while
                // it is false, any child click only opens the notice dialog.
                if (allowUpdate) {
                    if (view.getId() == R.id.layout_edit) {
                        Intent  intent  = new Intent(getContext(), LearnAddressEditActivity.class);
                        Bundle bundle = new Bundle();
                        // The row bean goes under the key OucAddressDataBean, which
                        // LearnAddressEditActivity reads to fill its form and to keep the address
                        // id for an update.
                        bundle.putParcelable("OucAddressDataBean", (Parcelable) addressAdapter.getItem(position));
                        intent.putExtras(bundle);
                        intent.putExtra("studentId", studentId);
                        startActivity(intent);
                    } else if (view.getId() == R.id.layout_delete) {
                        ((AddressPresenter) mvpPresenter).deleteAddress(addressAdapter.getItem(position).getAddressId() ,studentId);
                    } else if (view.getId() == R.id.default_address) {
                        ((AddressPresenter) mvpPresenter).setDefaultAddress(addressAdapter.getItem(position).getAddressId(),studentId);
                    }
                } else {
                    showNoAddressDialog();
                }
            }
        });
        addressAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A plain row tap only does something in picker mode; it sends the tapped address
                // back and closes the screen.
                if (changeAddressFeedback) {
                    EventBus.getDefault().post(new LearnChangeAddressEvent(addressAdapter.getItem(position)));
                    finish();
                }
            }
        });
    }

    /**
     * Pull-to-refresh clears the rows before the request so old entries do not stay on screen
     * while it runs.
     */
    @Override
    public void onRefresh() {
        loadingDialogEnabled = false;
        if (addressAdapter != null) {
            addressAdapter.clearData();
        }
        loadAddressList();
    }

    private void loadAddressList() {
        if (!TextUtils.isEmpty(studentId)) {
            ((AddressPresenter) mvpPresenter).getAddressList(studentId);
        }
    }

    protected AddressPresenter createAddressPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createAddressPresenter();
    }

    /**
     * Stops the swipe spinner, greys the add button when updates are not allowed, stores the flag
     * and replaces the rows; the grey colour is not changed back if a later load allows updates.
     */
    @Override
    public void showAddress(LearnAddressGsonBean address) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }

        if (!address.isAllowUpdate()){
            btnAddress.setBackgroundColor(Color.parseColor("#666666"));
        }
        allowUpdate = address.isAllowUpdate();
        addressAdapter.setNewData(address.getAddressList());
        // This is the reload that follows a confirmed change; in picker mode an empty
        // LearnChangeAddressEvent is posted and the screen closes.
        if (addressChangePending) {
            addressChangePending = false;
            if (changeAddressFeedback) {
                EventBus.getDefault().post(new LearnChangeAddressEvent());
                finish();
            }
        }
    }

    private void showNoAddressDialog() {
        NormalDialog dialog = new NormalDialog(getContext());
        dialog.content("暂未开放添加地址，如需添加地址请联系老师！");
        dialog.btnNum(1);
        dialog.btnText("知道了").setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Reloads the list after a presenter submit succeeds, so the rows show the change.
     */
    @Override
    public void onSubmitSuccess() {
        loadAddressList();
    }

    /**
     * Stops the spinner so the user can pull again, then shows the message as a toast.
     */
    @Override
    public void getDataFail(String msg) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        ToastTool.showToast(msg, 0);
    }

    /**
     * The dialog is built on first use and reused after that; it is shown only while
     * loadingDialogEnabled is true.
     */
    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }

        if (loadingDialogEnabled) {
            waitDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only when the dialog exists, is showing and a context is still available.
        if (waitDialog != null && waitDialog.isShowing() && getContext() != null) {
            waitDialog.dismiss();
        }
    }

    /**
     * Marks the change as pending before the reload so that showAddress knows to report it.
     */
    @Override
    public void onConfirmSuccess() {
        addressChangePending = true;
        loadAddressList();
    }
}
