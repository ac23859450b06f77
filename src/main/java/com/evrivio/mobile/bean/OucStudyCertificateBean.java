/*
 * Holds one certificate image value, read from the JSON key IMAGE.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

public class OucStudyCertificateBean {

	@SerializedName("IMAGE")
	private String mImage;

	public String getImage() {
		return mImage;
	}

	public void setImage(String image) {
		mImage = image;
	}

}
