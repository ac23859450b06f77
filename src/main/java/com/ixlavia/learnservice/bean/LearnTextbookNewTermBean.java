/*
 * Groups the textbooks of one term with the term's id, name, status and totals, and parcels the
 * whole group, textbooks included, in one pass. The parcel writes status, termName, totalNumber,
 * totalPrice, termId and then the typed textbook list, and the Parcel constructor reads the same
 * sequence; whatever order is chosen must match on both sides.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LearnTextbookNewTermBean implements Parcelable {

    /**
     * totalPrice : 162.2
     * totalNumber : 3
     * termId : 14b2453cdf
     * status : 1
     * termName : 181
     * textbooks : [{"courseName":"护理管理学","flag":false,"cover":"https://gss0.baidu.com/7LsWdDW5_xN3otebn9fN2DJv/api.php?pid=course&kw=%E6%9D%92%E6%A3%8D&reqnk=2","price":"2.2","textbookId":"b7455ac045","textbookName":"教材"},{"courseName":"护理管理学","flag":false,"cover":"https://gss0.baidu.com/7LsWdDW5_xN3otebn9fN2DJv/api.php?pid=course&kw=%E6%9D%92%E6%A3%8D&reqnk=2","price":"2.2","textbookId":"446607d070","textbookName":"120"},{"courseName":"护理","flag":false,"cover":"https://pic3.zhimg.com/80/v2-3c7265f78de168bb5fcb6f82d4fdc845_720w.jpg","price":"10","textbookId":"b35f4e4115","textbookName":"护理入门"}]
     */
    private String totalPrice;
    private String totalNumber;
    private String termId;
    private String status;
    private String termName;
    private List<LearnTextbookNewBean> textbooks;

    public static final Creator<LearnTextbookNewTermBean> CREATOR = new Creator<LearnTextbookNewTermBean>() {
        @Override
        public LearnTextbookNewTermBean createFromParcel(Parcel in) {
            return new LearnTextbookNewTermBean(in);
        }

        @Override
        public LearnTextbookNewTermBean[] newArray(int size) {
            return new LearnTextbookNewTermBean[size];
        }
    };

    /**
     * Public no-argument constructor lets callers build a term and fill it with setters; the
     * Parcel constructor is for CREATOR.
     */
    public LearnTextbookNewTermBean() {
    }

    protected LearnTextbookNewTermBean(Parcel in) {
        status = in.readString();
        termName = in.readString();
        totalNumber = in.readString();
        totalPrice = in.readString();
        termId = in.readString();
        // Uses the textbook bean's CREATOR, so each element is rebuilt through
        // LearnTextbookNewBean's Parcel constructor; a null list sent this way arrives as null.
        textbooks = in.createTypedArrayList(LearnTextbookNewBean.CREATOR);
    }

    public String getStatus() {
        return status;
    }

    public String getTermName() {
        return termName;
    }

    public List<LearnTextbookNewBean> getTextbooks() {
        return textbooks;
    }

    public String getTermId() {
        return termId;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    public void setTextbooks(List<LearnTextbookNewBean> textbooks) {
        this.textbooks = textbooks;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(termName);
        dest.writeString(totalNumber);
        dest.writeString(totalPrice);
        dest.writeString(termId);
        // Each textbook writes its own fields through its writeToParcel, nested inside this term's
        // parcel data.
        dest.writeTypedList(textbooks);
    }
}
