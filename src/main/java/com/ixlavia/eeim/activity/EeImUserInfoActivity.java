/*
 * Shows a read-only profile screen for one IM user. onCreate binds the views, sets the title and
 * reads the intent extras. When an EeImUserId extra is present, it asks the UserInfoPresenter to
 * load that user and starts a two-way friend check through TIMFriendshipManager. The presenter
 * answers through the UserInfoView callbacks: showLoading and hideLoading drive one wait dialog,
 * getDataFail shows a toast, and showUserInfo copies the bean into the bound views.
 */
package com.ixlavia.eeim.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.eeim.listener.ImEventDispatcher;
import com.ixlavia.eeim.userinfo.UserInfoPresenter;
import com.ixlavia.eeim.userinfo.UserInfoView;
import com.jaeger.library.StatusBarUtil;
import com.tencent.TIMFriendCheckParam;
import com.tencent.TIMFriendCheckResult;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class EeImUserInfoActivity extends MvpActivity implements UserInfoView{
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.head_icon)
    CircleImageView mHeadIcon;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.remark)
    TextView mRemark;
    @BindView(R.id.signature)
    TextView mSignature;

    /**
     * Created lazily on the first showLoading and reused afterwards; it stays null until then,
     * which hideLoading checks for.
     */
    private WaitDialog loadingDialog;

    private String userId;
    private String eeImUserId;
    private String eeImUserName;

    private void initTitle(){
        mTitle.setText("个人资料");
    }

    /**
     * 填充个人信息
     */
    private void fillUserInfo(EeImUserBean bean){
        // Each field overwrites the layout's default text only when the bean has a non-empty
        // value, so a partial bean leaves the other views untouched.
        if (!TextUtils.isEmpty(bean.getUSER_IMG()))
            ImageLoader2.displayImage(bean.getUSER_IMG(),mHeadIcon,R.mipmap.head,R.mipmap.head);
        if (!TextUtils.isEmpty(bean.getUSER_NAME()))
            mName.setText(bean.getUSER_NAME());
        // USER_TYPE is matched as a string: "2" and "1" each pick one of two labels, and any other
        // value, e.g. "3" or null, leaves mType as it was.
        if ("2".equals(bean.getUSER_TYPE()))
            mType.setText("辅导员");
        else if ("1".equals(bean.getUSER_TYPE()))
            mType.setText("课程老师");
        if (!TextUtils.isEmpty(bean.getUSER_DEC()))
            mRemark.setText(bean.getUSER_DEC());
        if (!TextUtils.isEmpty(bean.getUSER_MOOD()))
            mSignature.setText(bean.getUSER_MOOD());
    }

    private void readIntentExtras(){
        userId = getIntent().getExtras().getString("UserId");
        eeImUserId = getIntent().getExtras().getString("EeImUserId");
        eeImUserName = getIntent().getExtras().getString("EeImUserName");
        // Loading and the friend check both need the IM id; with an empty or missing EeImUserId
        // neither runs and the screen keeps its layout defaults.
        if (!TextUtils.isEmpty(eeImUserId)) {
            ((UserInfoPresenter) mvpPresenter).loadUserInfo(eeImUserId);
            checkFriendship();
        }
    }

    private void checkFriendship(){
        TIMFriendCheckParam param = new TIMFriendCheckParam();
        // Asks for a two-way check on a list holding only the one user being shown.
        param.setBidirection(true);
        List<String> list = new ArrayList<>();
        list.add(eeImUserId);
        param.setIdentifiers(list);

        //判断一个用户是否为好友
        TIMFriendshipManager.getInstance().checkFriends(param, new TIMValueCallBack<List<TIMFriendCheckResult>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMFriendCheckResult> timFriendCheckResults) {

            }
        });
    }

    @OnClick({R.id.back_layout})
    public void onClick(View v){
        if (v.getId()==R.id.back_layout){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eeim_activity_userinfo);

        ImEventDispatcher.getInstance().onSuccess();
        // Binding must come before initTitle and readIntentExtras, since both touch bound views (a
        // load may reach showUserInfo); without it mTitle would still be null.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorPrimary),0);
        initTitle();
        readIntentExtras();
    }

    /**
     * readIntentExtras casts mvpPresenter to UserInfoPresenter and createPresenter delegates here,
     * so an override must still return that type.
     */
    protected UserInfoPresenter newPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg,0);
    }

    @Override
    public void showLoading() {
        if (loadingDialog==null) {
            loadingDialog = new WaitDialog(this, R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Covers hideLoading arriving before any showLoading, or after the dialog is already gone.
        if (loadingDialog!=null&&loadingDialog.isShowing())
            loadingDialog.dismiss();

    }

    @Override
    public void showUserInfo(EeImUserBean eeImUserBean) {
        // A null bean is ignored, leaving the current view contents in place.
        if (eeImUserBean!=null)
            fillUserInfo(eeImUserBean);

    }



}
