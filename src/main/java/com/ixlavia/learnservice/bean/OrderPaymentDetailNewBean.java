/*
 * Carries one fee line of an order and lets Android pass it between components as a Parcelable.
 * Amounts are kept as strings, while ids and status codes are ints. writeToParcel writes the
 * eighteen fields in a fixed order, and the Parcel constructor reads them back in that same order,
 * with CREATOR linking the two when a parcel is unpacked. The class has no serialization
 * annotations, so any name-based mapping works from the snake_case field names as they stand.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新接口的未支付方法对象
 */
public class OrderPaymentDetailNewBean implements Parcelable {
    /**
     * 费用类型名称
     */
    private String fee_type_name;
    /**
     * 费用子项名称
     */
    private String fee_item_name;
    /**
     * 订单中这项费用总金额
     */
    private String order_amount;
    /**
     * Has no field comment; it sits between order_amount and discount_price and is parcelled
     * fourth, in the same slot on both write and read.
     */
    private String pay_amount;
    /**
     * 优惠金额
     */
    private String discount_price;

    /**
     * 手续费
     */
    private String charge_price;
    /**
     * 实际应付金额
     */
    private String real_price;
    /**
     * 订单流水号
     */
    private String order_bills_sn;
    /**
     * 订单sn
     */
    private String order_sn;
    /**
     * 计费项目类型(费用类型)
     */
    private int bill_type;
    /**
     * 支付状态   1未支付 ，2已支付，3支付中,4退款 5线下提交
     */
    private int pay_status;
    /**
     * 支付时间
     */
    private  String pay_time;
    /**
     * 用户id
     */
    private int user_id;
    /**
     * 院校id
     */
    private int school_id;
    /**
     * 学习中心id
     */
    private int learn_center_id;
    /**
     * 订单id
     */
    private int order_id;
    /**
     * 订单费用表id
     */
    private int order_bills_id;
    /**
     * 订单支付路径
     */
    private String pay_url;

    /**
     * Leaves strings null and ints 0 until the setters run.
     */
    public OrderPaymentDetailNewBean() {
    }

    /**
     * Reads must mirror writeToParcel exactly, by type and by position, because a Parcel stores no
     * field names. Swapping two reads, say bill_type and pay_status, silently gives each field the
     * other's value. Reading a string where an int was written misaligns every field after it.
     */
    protected OrderPaymentDetailNewBean(Parcel in) {
        fee_type_name = in.readString();
        fee_item_name = in.readString();
        order_amount = in.readString();
        pay_amount = in.readString();
        discount_price = in.readString();
        charge_price = in.readString();
        real_price = in.readString();
        order_bills_sn = in.readString();
        order_sn = in.readString();
        // Int fields cannot carry null, so an unset bill_type or id arrives as 0 rather than as
        // absent.
        bill_type = in.readInt();
        pay_status = in.readInt();
        pay_time = in.readString();
        user_id = in.readInt();
        school_id = in.readInt();
        learn_center_id = in.readInt();
        order_id = in.readInt();
        order_bills_id = in.readInt();
        pay_url = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling; createFromParcel delegates to the
     * protected constructor.
     */
    public static final Creator<OrderPaymentDetailNewBean> CREATOR = new Creator<OrderPaymentDetailNewBean>() {
        @Override
        public OrderPaymentDetailNewBean createFromParcel(Parcel in) {
            return new OrderPaymentDetailNewBean(in);
        }

        @Override
        public OrderPaymentDetailNewBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new OrderPaymentDetailNewBean[size];
        }
    };

    public String getFee_type_name() {
        return fee_type_name;
    }

    public void setFee_type_name(String fee_type_name) {
        this.fee_type_name = fee_type_name;
    }

    public String getFee_item_name() {
        return fee_item_name;
    }

    public void setFee_item_name(String fee_item_name) {
        this.fee_item_name = fee_item_name;
    }

    /**
     * Amounts are returned as the strings that were set, so callers needing arithmetic must parse
     * them and handle null or non-numeric text.
     */
    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getCharge_price() {
        return charge_price;
    }

    public void setCharge_price(String charge_price) {
        this.charge_price = charge_price;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getOrder_bills_sn() {
        return order_bills_sn;
    }

    public void setOrder_bills_sn(String order_bills_sn) {
        this.order_bills_sn = order_bills_sn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    /**
     * Returns 0 when never set, which is outside the 1 to 5 codes listed on the field.
     */
    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public int getLearn_center_id() {
        return learn_center_id;
    }

    public void setLearn_center_id(int learn_center_id) {
        this.learn_center_id = learn_center_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getOrder_bills_id() {
        return order_bills_id;
    }

    public void setOrder_bills_id(int order_bills_id) {
        this.order_bills_id = order_bills_id;
    }

    public String getPay_url() {
        return pay_url;
    }

    public void setPay_url(String pay_url) {
        this.pay_url = pay_url;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(fee_type_name);
        parcel.writeString(fee_item_name);
        parcel.writeString(order_amount);
        parcel.writeString(pay_amount);
        parcel.writeString(discount_price);
        parcel.writeString(charge_price);
        parcel.writeString(real_price);
        parcel.writeString(order_bills_sn);
        parcel.writeString(order_sn);
        parcel.writeInt(bill_type);
        parcel.writeInt(pay_status);
        parcel.writeString(pay_time);
        parcel.writeInt(user_id);
        parcel.writeInt(school_id);
        parcel.writeInt(learn_center_id);
        parcel.writeInt(order_id);
        parcel.writeInt(order_bills_id);
        parcel.writeString(pay_url);
    }
}
