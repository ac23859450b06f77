/*
 * Carries one subsidy project, its id, name, price, thumbnail, title and description, all as
 * Strings, and can be sent between Android components as a Parcel. The protected constructor reads
 * the six fields in the exact order writeToParcel writes them, id first and project_desc last, so
 * adding or moving a field means changing both places together.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * 补助项目列表(调用成功后显示补助项目数据)
 */
public class LearnSubsidyListBean implements Parcelable {

    /**
     * id : 1
     * project_name : 2017年度国家助学金
     * subsidy_price : 2000.00
     * thumb : https://www.baidu.com/
     * project_title : 国家补助申请流程
     * project_desc : detail_url
     */

    private String id;
    private String project_name;
    /**
     * The price is kept as text, as in the sample value with two decimals; nothing here parses it,
     * so callers doing arithmetic must convert it and handle a malformed or null value.
     */
    private String subsidy_price;
    private String thumb;
    private String project_title;
    private String project_desc;

    /**
     * Only constructor, and it needs a Parcel; code in this package or a subclass can call it,
     * other callers get instances from CREATOR.
     */
    protected LearnSubsidyListBean(Parcel in) {
        id = in.readString();
        project_name = in.readString();
        subsidy_price = in.readString();
        thumb = in.readString();
        project_title = in.readString();
        project_desc = in.readString();
    }

    public static final Creator<LearnSubsidyListBean> CREATOR = new Creator<LearnSubsidyListBean>() {
        @Override
        public LearnSubsidyListBean createFromParcel(Parcel in) {
            return new LearnSubsidyListBean(in);
        }

        @Override
        public LearnSubsidyListBean[] newArray(int size) {
            return new LearnSubsidyListBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getProject_desc() {
        return project_desc;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getProject_title() {
        return project_title;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProject_desc(String project_desc) {
        this.project_desc = project_desc;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setProject_title(String project_title) {
        this.project_title = project_title;
    }

    public void setSubsidy_price(String subsidy_price) {
        this.subsidy_price = subsidy_price;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(project_name);
        dest.writeString(subsidy_price);
        dest.writeString(thumb);
        dest.writeString(project_title);
        dest.writeString(project_desc);
    }
}
