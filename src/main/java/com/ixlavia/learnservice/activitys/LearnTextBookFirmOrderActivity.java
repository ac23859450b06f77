/*
 * Shows the order confirmation screen for a set of textbooks and sends either an order or an
 * address confirmation through a CheckoutPresenter. readIntentExtras takes studentId, termId and
 * the book list from the Intent, sums the book prices, fills the list and requests the student's
 * addresses. The presenter answers through the CheckoutView callbacks: showAddress picks the
 * address to show, stores its addressId and asks for postage, and showPostage adds freight to the
 * book sum to give the total. Address changes arrive as LearnChangeAddressEvent on EventBus, so
 * the activity stays registered from onCreate to onDestroy.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.androidbase.widget.CustomRecyclerScrollView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnCallbackManager;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.TextbookInfoAdapter;
import com.ixlavia.learnservice.bean.LearnAddressDataBean;
import com.ixlavia.learnservice.bean.LearnAddressGsonBean;
import com.ixlavia.learnservice.bean.LearnCreateOrderBean;
import com.ixlavia.learnservice.bean.LearnPostageBean;
import com.ixlavia.learnservice.bean.LearnTextbookNewBean;
import com.ixlavia.learnservice.event.LearnChangeAddressEvent;
import com.ixlavia.learnservice.event.LearnRefreshTextBookEvent;
import com.ixlavia.learnservice.presenter.order.CheckoutPresenter;
import com.ixlavia.learnservice.presenter.order.CheckoutView;
import com.ixlavia.learnservice.widght.SpaceItemDecoration;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jaeger.library.StatusBarUtil;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LearnTextBookFirmOrderActivity extends MvpActivity implements CheckoutView{

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.stubHaveAddress)
    ViewStub stubHaveAddress;
    @BindView(R.id.stubNoAddress)
    ViewStub stubNoAddress;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.goodsNum)
    TextView goodsNum;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.freightPrice)
    TextView freightPrice;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.payBtn)
    Button payBtn;
    @BindView(R.id.payLayout)
    LinearLayout payLayout;
    @BindView(R.id.confirmBtn)
    Button confirmBtn;

    @BindView(R.id.scrollview)
    CustomRecyclerScrollView mScrollview;


    /**
     * Holds the books passed in the Intent; it has to exist before readIntentExtras runs, because
     * that method calls setNewData on it.
     */
    private TextbookInfoAdapter orderAdapter;
    /**
     * studentId and termId come from the Intent extras, and addressId is set only by
     * showAddress(LearnAddressDataBean); both order buttons and loadPostage send nothing while any
     * of them is empty.
     */
    private String studentId, termId, addressId;
    /**
     * One id per book from the Intent list, in list order; it stays null when the list is missing
     * or empty, which blocks the postage, order and confirm requests.
     */
    private String[] textbookIds;

    /**
     * 商品总计价格
     */
    private double totalPrice = 0.0;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private WaitDialog waitDialog;
    /**
     * The view inflated from stubHaveAddress; it is kept because a stub can be inflated only once,
     * and later address updates write into this same view.
     */
    private View haveAddressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_frimorder);
        //设置状态栏颜色为白色，文字颜色为黑色
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // Binding has to come before initViews, which sets listeners on the bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // initViews must run before readIntentExtras, because readIntentExtras hands the books to
        // orderAdapter, which initViews creates.
        initViews();
        readIntentExtras();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so EventBus no longer delivers
        // LearnChangeAddressEvent to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Postage needs the student, the chosen address and at least one textbook id; with any of them
     * missing the request is skipped and the freight and total fields are left unchanged.
     */
    private void loadPostage(){
        if (!TextUtils.isEmpty(studentId) && !TextUtils.isEmpty(addressId) && textbookIds!=null && textbookIds.length!=0){
            ((CheckoutPresenter) mvpPresenter).loadPostage(studentId,addressId,textbookIds);
        }
    }

    /**
     * Adds two prices through BigDecimal values built from each double's string form, so decimal
     * prices sum as written: 0.1 and 0.2 give 0.3 here, where plain double addition gives
     * 0.30000000000000004. The result is converted back to double.
     */
    private double addPrices(double d1,double d2){

        BigDecimal b1 = new BigDecimal(Double.toString(d1));

        BigDecimal b2 = new BigDecimal(Double.toString(d2));

        return b1.add(b2).doubleValue();

    }


    private void showAddress(LearnAddressDataBean defaultAddress){
        if (stubHaveAddress.getParent()!= null) {  // 此判断是防止重复解析而造成的异常，如果已经解析过则不会有父类
            haveAddressView = stubHaveAddress.inflate();
        }

        TextView consignee = (TextView) haveAddressView.findViewById(R.id.consignee);
        TextView phone = (TextView) haveAddressView.findViewById(R.id.phone);
        TextView address = (TextView) haveAddressView.findViewById(R.id.address);

        // Tapping the address opens LearnAddressActivity for this student with
        // changeAddressFeedback set to true; the listener is replaced on every call.
        haveAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("studentId", studentId);
                bundle.putBoolean("changeAddressFeedback", true);
                startActivity(LearnAddressActivity.class, bundle);
            }
        });

        // Each field is set only when the address has a value for it; an empty value leaves the
        // view's current text.
        if (!TextUtils.isEmpty(defaultAddress.getReceiver())){
            consignee.setText("收货人："+defaultAddress.getReceiver());
        }

        if (!TextUtils.isEmpty(defaultAddress.getMobile())){
            phone.setText(defaultAddress.getMobile());
        }

        if (!TextUtils.isEmpty(defaultAddress.getAddress())){
            address.setText(defaultAddress.getAddress());
        }

        stubHaveAddress.setVisibility(View.VISIBLE);

        // addressId is stored before the postage call because loadPostage reads this field.
        addressId = defaultAddress.getAddressId();

        if (!TextUtils.isEmpty(addressId)){
            loadPostage();
        }

        // An address lacking any of the province, city or area codes is still shown and priced,
        // but the dialog asks the user to complete it.
        if (TextUtils.isEmpty(defaultAddress.getProvinceCode()) || TextUtils.isEmpty(defaultAddress.getCityCode()) || TextUtils.isEmpty(defaultAddress.getAreaCode())){
            showAddressRequiredDialog();
        }

    }

    private void initViews(){

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        title.setText("确认订单");

        // Both the pay and the confirm button require studentId, termId, addressId and a non-empty
        // textbookIds; a tap with any of them missing sends nothing.
        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //下单操作
                if (!TextUtils.isEmpty(studentId) && !TextUtils.isEmpty(termId) && !TextUtils.isEmpty(addressId) && textbookIds!=null && textbookIds.length!=0){
                    ((CheckoutPresenter) mvpPresenter).createOrder(studentId,termId,addressId,textbookIds);
                }
            }
        });

        // Shown in place of the pay row when the Intent sets isConfirm; the same ids go to
        // confirmOrder, whose result comes back in showConfirmResult.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(studentId) && !TextUtils.isEmpty(termId) && !TextUtils.isEmpty(addressId) && textbookIds!=null && textbookIds.length!=0){
                    ((CheckoutPresenter) mvpPresenter).confirmOrder(studentId,termId,addressId,textbookIds);
                }
            }
        });

        orderAdapter = new TextbookInfoAdapter();

        recyclerView.addItemDecoration(new SpaceItemDecoration(24));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter shows this view when it has no books, for example when the Intent carries
        // none.
        View emptyView = View.inflate(getContext(), R.layout.learn_empty_icom_view, null);
        orderAdapter.setEmptyView(emptyView);

        recyclerView.setAdapter(orderAdapter);

    }


    private void readIntentExtras(){

        if (getIntent().getExtras() != null){
            studentId = getIntent().getExtras().getString("studentId");
            termId = getIntent().getExtras().getString("termId");

            boolean isConfirm = getIntent().getExtras().getBoolean("isConfirm");

            // With isConfirm the pay row is hidden and the confirm button shown, so the screen
            // confirms an address instead of creating an order.
            if (isConfirm){
                payLayout.setVisibility(View.GONE);
                confirmBtn.setVisibility(View.VISIBLE);
            }

            List<LearnTextbookNewBean> books = getIntent().getExtras().getParcelableArrayList("books");

            if (books!=null && books.size()!=0){
                textbookIds = new String[books.size()];

                // Example: prices "25.5" and "30" give totalPrice 55.5 and the subtotal text
                // ¥55.5. A price that VerifyTool.isNumber rejects adds nothing to the sum, but its
                // id is still sent.
                for (int i=0;i<books.size();i++){
                    textbookIds[i] = books.get(i).getTextbookId();
                    //计算总计价格
                    if (VerifyTool.isNumber(books.get(i).getPrice())) {
                        totalPrice = addPrices(totalPrice,Double.parseDouble(books.get(i).getPrice()));
                    }
                }

                orderAdapter.setNewData(books);
                goodsNum.setText("共"+books.size()+"件商品，小计：");
                goodsPrice.setText("¥"+Double.toString(totalPrice));

            }

        }

        // Addresses are requested last, after textbookIds is set, so the postage request made from
        // the address response already has the ids; without a studentId no address is loaded.
        if (!TextUtils.isEmpty(studentId)){
            ((CheckoutPresenter) mvpPresenter).loadAddress(studentId);
        }

    }

    /**
     * Touches outside the dialog do not dismiss it; its single button opens LearnAddressActivity
     * with changeAddressFeedback, the same as tapping the address view.
     */
    private void showAddressRequiredDialog(){
        NormalDialog dialog = new NormalDialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.btnNum(1)
                .btnText("确定")
                .content("请重新完善收货地址")
                .show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                Bundle bundle = new Bundle();
                bundle.putString("studentId", studentId);
                bundle.putBoolean("changeAddressFeedback", true);
                startActivity(LearnAddressActivity.class, bundle);
            }
        });
    }


    /**
     * The activity casts mvpPresenter to CheckoutPresenter for every request, so the presenter
     * built here has to stay of that type.
     */
    protected CheckoutPresenter newPresenter() {
        return new CheckoutPresenter(this);
    }

    /**
     * Presenter callback with the student's address list: the default-flagged address goes to
     * showAddress, and an empty or missing list shows the no-address view instead. A null response
     * changes nothing.
     */
    @Override
    public void showAddress(LearnAddressGsonBean response) {
        if (response!=null){
            List<LearnAddressDataBean> addresses = response.getAddressList();
            if (addresses!=null && addresses.size()!=0){
                LearnAddressDataBean defaultAddress = null;
                for (LearnAddressDataBean bean: addresses){
                    if (bean.isDefaultAddress()){
                        defaultAddress = bean;
                        break;
                    }
                }
                // With none flagged, the first address is shown; tapping it picks another.
                showAddress(defaultAddress != null ? defaultAddress : addresses.get(0));
            }else{
                if (stubNoAddress.getParent()!= null) {  // 此判断是防止重复解析而造成的异常，如果已经解析过则不会有父类
                    View inflate = stubNoAddress.inflate();

                    // Unlike the have-address view, this click passes only the studentId and no
                    // changeAddressFeedback flag.
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("studentId", studentId);
                            startActivity(LearnAddressActivity.class, bundle);
                        }
                    });

                    stubNoAddress.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Non-empty order data is handed to LearnCallbackManager.dispatchMessage; the activity itself
     * neither finishes nor shows anything here.
     */
    @Override
    public void showCreateOrder(LearnCreateOrderBean response) {
        if (!TextUtils.isEmpty(response.getData())){
            LearnCallbackManager.dispatchMessage(response.getData());
        }
    }

    /**
     * The freight text is shown when non-empty, and the total only when the freight parses as a
     * number. The sum goes into a local value, so totalPrice keeps the book-only subtotal and
     * repeated postage loads after address changes never add freight twice: 55.5 with freight "8"
     * shows ¥63.5 each time.
     */
    @Override
    public void showPostage(LearnPostageBean response) {

        if (response!=null){
            if (!TextUtils.isEmpty(response.getFeight())){//运费
                freightPrice.setText("¥"+response.getFeight());
            }
            if (VerifyTool.isNumber(response.getFeight())) {
                double totalPrice1 = addPrices(totalPrice,Double.parseDouble(response.getFeight()));
                total.setText("¥"+Double.toString(totalPrice1));
            }
        }

    }

    /**
     * On success a LearnRefreshTextBookEvent makes LearnTextBookNewActivity reload its term list
     * before this screen closes; on failure the screen stays open so the user can try again.
     */
    @Override
    public void showConfirmResult(boolean result) {
        if (result){
            ToastTool.showToast("确认收货地址成功",Toast.LENGTH_LONG);
            EventBus.getDefault().post(new LearnRefreshTextBookEvent());
            finish();
        }else{
            ToastTool.showToast("确认收货地址失败，请重试",Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }


    /**
     * Runs on the main thread because it updates views. An event carrying an address shows and
     * reprices it directly; an event without one triggers a fresh address load for the student.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LearnChangeAddressEvent event){
        if (event.getBean()!=null){
            showAddress(event.getBean());
        }else{
            //重新请求数据
            if (!TextUtils.isEmpty(studentId)){
                ((CheckoutPresenter) mvpPresenter).loadAddress(studentId);
            }
        }
    }


    @Override
    public void getDataFail(String error) {
        ToastTool.showToast(error,Toast.LENGTH_SHORT);
    }

    /**
     * Creates the wait dialog once, not dismissible by outside touches, and reuses it for every
     * later request.
     */
    @Override
    public void showLoading() {
        if (waitDialog==null){
            waitDialog = new WaitDialog(this, R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    /**
     * Dismisses only a dialog that exists and is showing, so hideLoading without an earlier
     * showLoading does nothing.
     */
    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing() && getContext() != null) {
            waitDialog.dismiss();
        }
    }
}
