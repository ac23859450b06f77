/*
 * Holds one activity's full detail as parsed by Gson. The snake_case field names match the JSON
 * keys, except abstractX, which maps the key abstract because that word is reserved in Java. Times
 * are kept as strings and most ids and type codes as ints, while the plural *_ids fields are
 * single strings left unparsed. Missing int keys read as 0 and missing string keys as null, so a
 * real 0 cannot be told apart from an absent value.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

public class OucActivitiesDetailDataBean {

    /**
     * The JSON key abstract is a Java keyword, so the field takes another name and the annotation
     * restores the key. Changing the annotation value stops this field from being filled.
     */
    @SerializedName("abstract")
    private String abstractX;
    /**
     * An int here but a String in OucCActivityDataBean, so ids from the two beans need converting
     * before they are compared.
     */
    private int activity_id;
    private String activity_name;
    private String activity_pic;
    /**
     * Status and type are raw codes; no meanings for their values are defined in this class.
     */
    private int activity_status;
    private int activity_type;
    private String address;
    private int admin_id;
    private String content;
    /**
     * Kept as one string and not split into parts here.
     */
    private String coordinate;
    /**
     * Times are strings here, while OucCActivityDataBean holds start and end times as ints, so the
     * two beans need different time handling.
     */
    private String create_time;
    private String detail_url;
    private int edu_level;
    private String end_time;
    private int fee_type;
    /**
     * Each plural id field is one string, and any list inside it is not parsed here.
     */
    private String grade_ids;
    /**
     * An int flag taken as sent; this class does not filter out deleted entries.
     */
    private int is_delete;
    private int learn_center_id;
    private String learn_center_ids;
    private String major_ids;
    private int people_num;
    /**
     * A string, so it keeps the server's formatting and must be parsed before any arithmetic.
     */
    private String price;
    private String school_code;
    private int school_id;
    private String start_time;
    private String update_time;

    public String getAbstractX() {
        return abstractX;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public String getActivity_pic() {
        return activity_pic;
    }

    public int getActivity_status() {
        return activity_status;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public String getAddress() {
        return address;
    }

    public int getAdmin_id() {
        return admin_id;
    }

    public String getContent() {
        return content;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public int getEdu_level() {
        return edu_level;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getFee_type() {
        return fee_type;
    }

    public String getGrade_ids() {
        return grade_ids;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public int getLearn_center_id() {
        return learn_center_id;
    }

    public String getLearn_center_ids() {
        return learn_center_ids;
    }

    public String getMajor_ids() {
        return major_ids;
    }

    public int getPeople_num() {
        return people_num;
    }

    public String getPrice() {
        return price;
    }

    public String getSchool_code() {
        return school_code;
    }

    public int getSchool_id() {
        return school_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setActivity_pic(String activity_pic) {
        this.activity_pic = activity_pic;
    }

    public void setActivity_status(int activity_status) {
        this.activity_status = activity_status;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public void setEdu_level(int edu_level) {
        this.edu_level = edu_level;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFee_type(int fee_type) {
        this.fee_type = fee_type;
    }

    public void setGrade_ids(String grade_ids) {
        this.grade_ids = grade_ids;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setLearn_center_id(int learn_center_id) {
        this.learn_center_id = learn_center_id;
    }

    public void setLearn_center_ids(String learn_center_ids) {
        this.learn_center_ids = learn_center_ids;
    }

    public void setMajor_ids(String major_ids) {
        this.major_ids = major_ids;
    }

    public void setPeople_num(int people_num) {
        this.people_num = people_num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSchool_code(String school_code) {
        this.school_code = school_code;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
