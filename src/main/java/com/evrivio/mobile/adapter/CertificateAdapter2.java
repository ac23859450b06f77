/*
 * Shows a fixed, built-in list of three certificate cards, each built from two mipmap resources
 * and a label. No data comes from outside: the constructor hands the base list adapter the list
 * that loadCertificates builds. Each row is bound by convert, which casts the item and passes it
 * to bindCertificate.
 */
package com.evrivio.mobile.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ListAdapter2;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucMyCertificateBean;

import java.util.ArrayList;
import java.util.List;

public class CertificateAdapter2 extends ListAdapter2 {

    public CertificateAdapter2() {
        super(R.layout.item_my_certificate,loadCertificates());
    }

    /**
     * Builds a new list on each call, so each adapter gets its own three entries, in the order
     * shown.
     */
    private static List<OucMyCertificateBean> loadCertificates() {
        List<OucMyCertificateBean> certificates = new ArrayList<>();
        certificates.add(new OucMyCertificateBean(R.mipmap.xy_xj_bg1,R.mipmap.xy_xj_icon1,"入学通知书"));
        certificates.add(new OucMyCertificateBean(R.mipmap.xy_xj_bg2,R.mipmap.xy_xj_icon2,"学生证"));
        certificates.add(new OucMyCertificateBean(R.mipmap.xy_xj_bg3,R.mipmap.xy_xj_icon3,"毕业证"));
        return certificates;
    }

    protected void bindCertificate(BaseViewHolder holder, OucMyCertificateBean mData) {
        holder.setImageResource(R.id.iv_certificate_icon,mData.icon)
        .setImageResource(R.id.iv_certificate_bg,mData.bg)
        .setText(R.id.tv_certificate_name,mData.name);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCertificate(helper, (OucMyCertificateBean) item);
    }
}
