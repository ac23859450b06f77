/*
 * Describes one page of a paged notification listing: the page's LearnNotificationContentBean
 * entries in content, its page number and size, the overall totals, and first/last flags, carried
 * through an Android Parcel. The counts and page numbers are Strings, so arithmetic on them needs
 * parsing, and nothing here checks that they agree with content.size(). writeToParcel and the
 * Parcel constructor move the fields in the same order, writing each boolean as one byte.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LearnNotificationPageBean implements Parcelable{
    private String sort;
    private String numberOfElements;
    private String totalElements;
    private String totalPages;//共多少页
    private boolean lastPage;
    private boolean firstPage;
    private String size;//每页条数
    private String number;//第几页
    private List<LearnNotificationContentBean> content;

    public LearnNotificationPageBean() {
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them; each readByte for a flag must
     * line up with its writeByte, or every later string would be read from the wrong position.
     */
    protected LearnNotificationPageBean(Parcel in) {
        sort = in.readString();
        numberOfElements = in.readString();
        totalElements = in.readString();
        totalPages = in.readString();
        // A flag comes back true for any nonzero byte: lastPage true is written as 1, read as 1,
        // and 1 != 0 gives true; false makes the same trip as 0.
        lastPage = in.readByte() != 0;
        firstPage = in.readByte() != 0;
        size = in.readString();
        number = in.readString();
        // Each element is rebuilt with LearnNotificationContentBean.CREATOR; a content list
        // written as null comes back as null, not as an empty list.
        content = in.createTypedArrayList(LearnNotificationContentBean.CREATOR);
    }

    public static final Creator<LearnNotificationPageBean> CREATOR = new Creator<LearnNotificationPageBean>() {
        @Override
        public LearnNotificationPageBean createFromParcel(Parcel in) {
            return new LearnNotificationPageBean(in);
        }

        @Override
        public LearnNotificationPageBean[] newArray(int size) {
            return new LearnNotificationPageBean[size];
        }
    };

    public List<LearnNotificationContentBean> getContent() {
        return content;
    }

    public String getNumber() {
        return number;
    }

    public String getNumberOfElements() {
        return numberOfElements;
    }

    public String getSize() {
        return size;
    }

    public String getSort() {
        return sort;
    }

    public String getTotalElements() {
        return totalElements;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setContent(List<LearnNotificationContentBean> content) {
        this.content = content;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumberOfElements(String numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTotalElements(String totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sort);
        dest.writeString(numberOfElements);
        dest.writeString(totalElements);
        dest.writeString(totalPages);
        // Booleans go out as one byte each, 1 for true and 0 for false, which the constructor
        // turns back with a nonzero test.
        dest.writeByte((byte) (lastPage ? 1 : 0));
        dest.writeByte((byte) (firstPage ? 1 : 0));
        dest.writeString(size);
        dest.writeString(number);
        dest.writeTypedList(content);
    }
}
