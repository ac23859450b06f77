/*
 * Wraps the certificate list that arrives under the JSON key imageList; the getter returns that
 * list itself, and the list is null when the key is absent.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OucStudyCertificateWrapperBean {

	@SerializedName("imageList")
	private List<OucStudyCertificateBean> mAllCertificate;

	public List<OucStudyCertificateBean> getAllCertificate() {
		return mAllCertificate;
	}

	public void setAllCertificate(List<OucStudyCertificateBean> allCertificate) {
		mAllCertificate = allCertificate;
	}

}
