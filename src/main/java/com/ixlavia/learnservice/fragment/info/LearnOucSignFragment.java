/*
 * A signature screen. It saves the drawn signature as sign.png under the app files path and passes
 * that path to the presenter for compression. The view callbacks then chain the work:
 * showPhotoPath submits the path with the student id, onSubmitSuccess asks for the audit state,
 * and showCheckState opens one of three result screens and finishes the host activity. The root
 * view is cached and reused across onCreateView calls. EventBus registration happens once, on the
 * first inflate, and is paired with unregister in onDestroy.
 */
package com.ixlavia.learnservice.fragment.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.activitys.OucCheckFailureActivity;
import com.ixlavia.learnservice.activitys.OucCheckSuccessActivity;
import com.ixlavia.learnservice.activitys.OucCheckWaitActivity;
import com.ixlavia.learnservice.bean.OucCheckStateBean;
import com.ixlavia.learnservice.bean.OucCheckStateSonBean;
import com.ixlavia.learnservice.event.OucSignAgainEvent;
import com.ixlavia.learnservice.presenter.submit.SubmitInfoPresenter;
import com.ixlavia.learnservice.presenter.submit.SubmitInfoView;
import com.ixlavia.learnservice.widght.LinePathView;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LearnOucSignFragment extends MvpFragment implements SubmitInfoView{
    /**
     * When this is non-null, the bindings, the EventBus registration and initView have already run
     * for this instance.
     */
    private View rootView;
    @BindView(R.id.lpv_sign)
    LinePathView lpvSign;
    @BindView(R.id.btn_roll_next)
    Button btnRollNext;
    @BindView(R.id.cb_promise)
    CheckBox cbPromise;
    private WaitDialog loadingDialog;

    public LearnOucSignFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A reused view may still be attached to its old container, and a view can have only one
        // parent, so it is detached before being returned again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_activity_sign, container, false);
            ButterKnife.bind(this, rootView);
            // This sits in the first-inflate branch only, so a reused view does not register the
            // same subscriber twice.
            EventBus.getDefault().register(this);
            initView();
        }
        return rootView;
    }

    private void initView() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The casts of mvpPresenter to SubmitInfoPresenter in this class rely on this factory's return
     * type.
     */
    protected SubmitInfoPresenter newPresenter() {
        return new SubmitInfoPresenter(this);
    }

    @OnClick({R.id.btn_roll_next})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_roll_next) {
            // Nothing is saved or submitted until the promise checkbox is ticked.
            if (cbPromise.isChecked()) {
                submitSignature();
            } else {
                ToastTool.showToast("请确认信息的正确无误及其真实性", 2);
            }
        }
    }


    /**
     * 把签名的图片保存下来并交给 presenter 压缩
     */
    private void submitSignature() {
        // An untouched pad returns early with a toast. A failed save also returns, so
        // compressPhoto runs only after sign.png was written without an IOException.
        if (lpvSign.getTouched()) {
            try {
                lpvSign.save(BaseApplication.getFilesPath() + "/sign.png", true, 10);
            } catch (IOException e) {
                e.printStackTrace();
                ToastTool.showToast("签名保存失败，请重试", 2);
                return;
            }
        } else {
            ToastTool.showToast("您没有签名~", 2);
            return;
        }
        ((SubmitInfoPresenter) mvpPresenter).compressPhoto(BaseApplication.getFilesPath() + "/sign.png");
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily once and then reused on every later call, and touches
        // outside it do not cancel it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // This can be called before any showLoading, or after the dialog is closed, and then does
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showCheckState(OucCheckStateBean oucCheckStateBean) {
        // A null bean or null content does nothing, and the host activity stays open.
        if (oucCheckStateBean != null) {
            OucCheckStateSonBean checkStateSonBean = oucCheckStateBean.getContent();
            if (checkStateSonBean != null) {
                //审核不通过
                if (!TextUtils.isEmpty(checkStateSonBean.getAuditState())&&"0".equals(checkStateSonBean.getAuditState())){
                    // Audit state "0" opens the failure screen and passes the content under
                    // "checkstate". State "1" opens the success screen. Any other value, including
                    // null or empty, opens the wait screen: "2" goes to the wait screen, for
                    // example.
                    Intent intent= new Intent(getActivity(), OucCheckFailureActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("checkstate", checkStateSonBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(checkStateSonBean.getAuditState())&&"1".equals(checkStateSonBean.getAuditState())){   //审核通过
                    startActivity(OucCheckSuccessActivity.class);
                }else {  //审核中
                    startActivity(OucCheckWaitActivity.class);
                }
                // The host activity is finished whichever of the three screens was started.
                getActivity().finish();
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    /**
     * If LearnConstants.studentId is empty, the path is dropped and the chain stops without any
     * message.
     */
    @Override
    public void showPhotoPath(String path) {
        //拿到照片路径后提交信息
        if (!TextUtils.isEmpty(LearnConstants.studentId)) {
            ((SubmitInfoPresenter) mvpPresenter).submitInfo(LearnConstants.studentId, path, 1);
        }
    }

    /**
     * If studentId is empty, no state check is made, so no result screen opens.
     */
    @Override
    public void onSubmitSuccess() {
        if (!TextUtils.isEmpty(LearnConstants.studentId)) {
            ((SubmitInfoPresenter) mvpPresenter).checkState(LearnConstants.studentId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This balances the single register from the first inflate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * This clears the drawn strokes and resets the pad background to white, so a new signature
     * starts blank.
     */
    @Subscribe
    public void onEvent(final OucSignAgainEvent oucSignAgainEvent) {
        lpvSign.clear();
        lpvSign.setBackgroundResource(R.color.white);
    }
}
