/*
 * Lists a student's teaching plans with a certificate button on each row and opens certificate
 * images on demand. BaseListActivity drives the list: loadNext asks TeachPlanCertificatePresenter
 * for the plans of the studentId and teachId read in initArguments, with load-more off. Tapping
 * show_certificate checks the plan's status and grant id. The app then either previews cached
 * images, or shows a wait dialog and requests that grant's certificates. showCertificates caches
 * the reply by grant id and previews it, while showLoadError hides the dialog and shows a toast.
 */
package com.evrivio.mobile.activites;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseListActivity;
import com.ixlavia.androidbase.BaseListAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.CertificateAdapter;
import com.evrivio.mobile.bean.OucStudyCertificateBean;
import com.evrivio.mobile.bean.OucTeachPlanBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.presenter.teachplan.TeachPlanCertificatePresenter;
import com.evrivio.mobile.presenter.teachplan.TeachPlanCertificateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 证书查询列表页 */
public class OucStudyCertificateActivity extends BaseListActivity implements TeachPlanCertificateView {


    private CertificateAdapter certificateAdapter;
    /**
     * Stays empty when UserSession has no user bean, and the empty value is still sent to the
     * presenter.
     */
    private String studentId = "";
    private String teachId;
    /**
     * Cache keyed by grant id, filled in showCertificates and checked in showCertificate before
     * any request is made.
     */
    private Map<String, List<OucStudyCertificateBean>> certificatesByGrant = new HashMap<>();
    private WaitDialog loadingDialog;

    /** 开启学习证书查询页面 */
    public static void start(Context context, String teachId) {
        // The teachId extra is read back under the same key in initArguments.
        Intent starter = new Intent(context, OucStudyCertificateActivity.class);
        starter.putExtra("teachId", teachId);
        context.startActivity(starter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_study_certificate;
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        teachId = getIntent().getStringExtra("teachId");
        OucUserBean userBean = UserSession.getInstance().getUserBean();
        if (userBean != null) {
            studentId = userBean.getStudentId();
        }
    }

    @Override
    public void loadNext(int offset) {
        ((TeachPlanCertificatePresenter) mvpPresenter).loadTeachPlan(studentId, teachId);
    }

    @Override
    public BaseListAdapter getAdapter() {
        return getCertificateAdapter();
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }


    /**
     * A null plan does nothing, and a status other than "2" shows the "no certificate yet" toast.
     * With status "2" and grant id "g1", a cached list is previewed at once; otherwise the dialog
     * opens and the certificates for "g1" are requested.
     */
    private void showCertificate(OucTeachPlanBean teachPlan) {
        if (teachPlan != null) {
            if ("2".equals(teachPlan.getCertificateStatus())) {
                String grantId = teachPlan.getGrantId();
                if (TextUtils.isEmpty(grantId)) {
                    ToastTool.showToast("暂无凭证", 2);
                } else if (certificatesByGrant.containsKey(grantId)) {
                    // 证书已经加载到内存缓存
                    previewCertificates(certificatesByGrant.get(grantId));
                } else {
                    // 加载证书
                    showWaitDialog();
                    ((TeachPlanCertificatePresenter) mvpPresenter).loadCertificates(studentId, grantId);
                }
            } else {
                ToastTool.showToast("暂无凭证", 2);
            }
        }
    }

    /**
     * A null or empty list does nothing. Entries with a null or empty image are skipped, so 3
     * certificates with one blank image open the pager with 2 images, and if none are left a toast
     * is shown.
     */
    private void previewCertificates(List<OucStudyCertificateBean> certificates) {
        if (certificates != null && !certificates.isEmpty()) {
            ArrayList<String> images = new ArrayList<>();
            for (OucStudyCertificateBean certificate : certificates) {
                if (certificate != null && !TextUtils.isEmpty(certificate.getImage())) {
                    images.add(certificate.getImage());
                }
            }
            if (images.isEmpty()) {
                ToastTool.showToast("暂无凭证", 2);
            } else {
                OucImagePagerActivity.start(OucStudyCertificateActivity.this, images);
            }
        }
    }

    private void showWaitDialog() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // The isShowing check keeps repeated taps from calling show again on an open dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void hideWaitDialog() {
        if (loadingDialog != null && loadingDialog.isShowing() && getContext() != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Created once, so getAdapter always returns the same instance and the child-click listener is
     * attached only once.
     */
    public CertificateAdapter getCertificateAdapter() {
        if (certificateAdapter == null) {
            certificateAdapter = new CertificateAdapter(this);
            // 列表按钮点击事件
            certificateAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.show_certificate:
                            // Adapter items are OucTeachPlanBean rows, and position indexes them
                            // directly.
                            showCertificate((OucTeachPlanBean) certificateAdapter.getItem(position));
                            break;
                    }
                }
            });
        }
        return certificateAdapter;
    }

    protected TeachPlanCertificatePresenter buildPresenter() {
        return new TeachPlanCertificatePresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void showCertificates(String grantId, List<OucStudyCertificateBean> certificates) {
        hideWaitDialog();
        // Stored even when the list is null or empty, so a later tap on the same grant reads this
        // entry and sends no new request.
        certificatesByGrant.put(grantId, certificates);
        previewCertificates(certificates);
    }

    /**
     * Hides the dialog opened by showCertificate and shows an "operation failed, please retry"
     * toast.
     */
    @Override
    public void showLoadError() {
        hideWaitDialog();
        ToastTool.showToast("操作失败，请重试", 0);
    }
}
