/*
 * Holds one textbook line item (name, id, price, quantity) as four Strings and implements
 * Parcelable so LearnOrderAllDataBean can carry a list of them. writeToParcel and the protected
 * Parcel constructor must handle the fields in the same order.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LearnOrderAllDataSonBean implements Parcelable {
    private String textbookName;
    private String textbookId;
    /**
     * Price and quantity are Strings, so any arithmetic on them needs parsing first.
     */
    private String price;
    private String quantity;

    /**
     * Reads name, id, price, quantity in the same order writeToParcel writes them; reordering one
     * side only would swap values.
     */
    protected LearnOrderAllDataSonBean(Parcel in) {
        textbookName = in.readString();
        textbookId = in.readString();
        price = in.readString();
        quantity = in.readString();
    }

    /**
     * Used by LearnOrderAllDataBean's createTypedArrayList to rebuild each line item.
     */
    public static final Creator<LearnOrderAllDataSonBean> CREATOR = new Creator<LearnOrderAllDataSonBean>() {
        @Override
        public LearnOrderAllDataSonBean createFromParcel(Parcel in) {
            return new LearnOrderAllDataSonBean(in);
        }

        @Override
        public LearnOrderAllDataSonBean[] newArray(int size) {
            return new LearnOrderAllDataSonBean[size];
        }
    };

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTextbookId() {
        return textbookId;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTextbookId(String textbookId) {
        this.textbookId = textbookId;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(textbookName);
        dest.writeString(textbookId);
        dest.writeString(price);
        dest.writeString(quantity);
    }
}
