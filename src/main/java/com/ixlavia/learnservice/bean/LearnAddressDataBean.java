/*
 * Carries one postal address entry: receiver, mobile, province, city and area codes and names,
 * street address, a default flag and an update permission. It is Parcelable so it can be passed
 * between Android components. The Parcel constructor and writeToParcel must keep the same field
 * order. isDefaultAddress turns the string flag into a boolean, and LearnAddressGsonBean holds a
 * list of these entries.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地址实体
 */
public class LearnAddressDataBean implements Parcelable{
    private String address;
    private String addressId;
    private String area;
    private String areaCode;
    private String city;
    private String cityCode;
    /**
     * Kept as a string; only a value that parses to the integer 1 counts as default, as
     * isDefaultAddress shows.
     */
    private String isDefualt;
    private String mobile;
    private String province;
    private String provinceCode;
    private String receiver;
    /**
     * Travels in the parcel as a single byte rather than as a string.
     */
    private boolean allowUpdate;//是否允许更新

    /**
     * Protected, so instances come from CREATOR or subclasses. Every field but the last is a
     * string, so reading two of them out of order would not fail; it would quietly put, say, the
     * receiver name into addressId.
     */
    protected LearnAddressDataBean(Parcel in) {
        addressId = in.readString();
        receiver = in.readString();
        mobile = in.readString();
        provinceCode = in.readString();
        province = in.readString();
        cityCode = in.readString();
        city = in.readString();
        areaCode = in.readString();
        area = in.readString();
        address = in.readString();
        isDefualt = in.readString();
        // Any non-zero byte reads back as true; writeToParcel only ever writes 1 or 0.
        allowUpdate = in.readByte() != 0;
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<LearnAddressDataBean> CREATOR = new Creator<LearnAddressDataBean>() {
        @Override
        public LearnAddressDataBean createFromParcel(Parcel in) {
            return new LearnAddressDataBean(in);
        }

        @Override
        public LearnAddressDataBean[] newArray(int size) {
            return new LearnAddressDataBean[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Returns the raw flag string; callers wanting a boolean should use isDefaultAddress.
     */
    public String getIsDefualt() {
        return isDefualt;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getReceiver() {
        return receiver;
    }

    public boolean isAllowUpdate() {
        return allowUpdate;
    }

    /**
     * Parses isDefualt as a decimal int and returns true only for 1. "1" gives true and "0" or "2"
     * give false; null or "yes" make parseInt throw NumberFormatException, which is printed and
     * treated as false.
     */
    public boolean isDefaultAddress() {
        try {
            int defaultWat = Integer.parseInt(isDefualt);
            return defaultWat == 1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAllowUpdate(boolean allowUpdate) {
        this.allowUpdate = allowUpdate;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setIsDefualt(String isDefualt) {
        this.isDefualt = isDefualt;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the parcel layout: id, receiver, mobile, province code and name, city
     * code and name, area code and name, address, the default flag, then the update permission. The Parcel constructor
     * must read it back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressId);
        dest.writeString(receiver);
        dest.writeString(mobile);
        dest.writeString(provinceCode);
        dest.writeString(province);
        dest.writeString(cityCode);
        dest.writeString(city);
        dest.writeString(areaCode);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeString(isDefualt);
        // Written as 1 or 0, which the constructor turns back into a boolean with != 0.
        dest.writeByte((byte) (allowUpdate ? 1 : 0));
    }
}
