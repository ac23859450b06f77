/*
 * Holds one record of a list response as plain strings plus one list of strings, and moves it
 * between Android components through Parcel. Marshalling uses three pieces: writeToParcel writes
 * each field in a fixed sequence, the protected Parcel constructor reads them back in that same
 * sequence, and CREATOR hands that constructor to the platform when it rebuilds objects or arrays.
 * The two sequences share no names or tags, so they must stay in step. Adding, removing or
 * reordering a field in one without the other shifts every later value into the wrong field.
 * Getters and setters only read and assign fields, with no checks or conversion.
 */
package com.evrivio.mobile.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OucMaDongLaoListDataBean implements Parcelable {

    /**
     * Factory the platform calls when unmarshalling; createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of the requested size with every slot
     * null, e.g. size 3 gives three null entries.
     */
    public static final Creator<OucMaDongLaoListDataBean> CREATOR = new Creator<OucMaDongLaoListDataBean>() {
        @Override
        public OucMaDongLaoListDataBean createFromParcel(Parcel in) {
            return new OucMaDongLaoListDataBean(in);
        }

        @Override
        public OucMaDongLaoListDataBean[] newArray(int size) {
            return new OucMaDongLaoListDataBean[size];
        }
    };
    /**
     * Every scalar field is a String, including ones whose values may look numeric or like
     * timestamps, so any parsing or comparison is left to callers; a field never set stays null.
     */
    private String id;
    private String code;
    private String shopid;
    private String product_id;
    private String title;
    private String uid;
    private String credit;
    private String subsidy;
    private String charge_time_up;
    private String charge_time_down;
    /**
     * The only non-String field; it is marshalled with writeStringList and createStringArrayList
     * rather than writeString, so its slot in the sequence holds a length followed by the items.
     */
    private List<String> payment_way;
    private String payment_mode;
    private String frequency;
    private String frequency_date;
    private String inputtime;
    private String updatetime;
    private String status;
    private String isdel;
    private String displayorder;
    private String auth_number;
    private String grade;
    private String apply_start_time;
    private String apply_end_time;
    private String professional;
    private String count_oauth;
    private String platform_id;
    private String teacher;
    private String project_id;
    private String base_shopid;
    private String type;
    private String age;
    private String xueli;
    private String company;
    private String exist;
    private String is_show;
    private String order_volume;
    private String sub_title;
    private String batch;
    private String thumb;
    private String description;
    private String exp_url;
    private String leixing_id;
    private String is_tuijian;
    private String service_type;
    private String source;
    private String productType;
    private String xuefen;
    private String studyTime;
    private String image;
    private String hits;

    /**
     * Leaves every field null, so callers can build an empty instance and fill it through the
     * setters.
     */
    public OucMaDongLaoListDataBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; Parcel stores no field names, so
     * position alone decides which value lands where. A null written by writeString reads back as
     * null, and a null payment_way list reads back as null rather than as an empty list.
     */
    protected OucMaDongLaoListDataBean(Parcel in) {
        id = in.readString();
        code = in.readString();
        shopid = in.readString();
        product_id = in.readString();
        title = in.readString();
        uid = in.readString();
        credit = in.readString();
        subsidy = in.readString();
        charge_time_up = in.readString();
        charge_time_down = in.readString();
        // createStringArrayList must mirror writeStringList at the same position; reading this
        // slot with readString would misalign every field after it, from payment_mode down to
        // hits.
        payment_way = in.createStringArrayList();
        payment_mode = in.readString();
        frequency = in.readString();
        frequency_date = in.readString();
        inputtime = in.readString();
        updatetime = in.readString();
        status = in.readString();
        isdel = in.readString();
        displayorder = in.readString();
        auth_number = in.readString();
        grade = in.readString();
        apply_start_time = in.readString();
        apply_end_time = in.readString();
        professional = in.readString();
        count_oauth = in.readString();
        platform_id = in.readString();
        teacher = in.readString();
        project_id = in.readString();
        base_shopid = in.readString();
        type = in.readString();
        age = in.readString();
        xueli = in.readString();
        company = in.readString();
        exist = in.readString();
        is_show = in.readString();
        order_volume = in.readString();
        sub_title = in.readString();
        batch = in.readString();
        thumb = in.readString();
        description = in.readString();
        exp_url = in.readString();
        leixing_id = in.readString();
        is_tuijian = in.readString();
        service_type = in.readString();
        source = in.readString();
        productType = in.readString();
        xuefen = in.readString();
        studyTime = in.readString();
        image = in.readString();
        hits = in.readString();
    }

    /**
     * Getters and setters below are sorted alphabetically, not in field or parcel order, so their
     * position says nothing about marshalling order.
     */
    public String getAge() {
        return age;
    }

    public String getApply_end_time() {
        return apply_end_time;
    }

    public String getApply_start_time() {
        return apply_start_time;
    }

    public String getAuth_number() {
        return auth_number;
    }

    public String getBase_shopid() {
        return base_shopid;
    }

    public String getBatch() {
        return batch;
    }

    public String getCharge_time_down() {
        return charge_time_down;
    }

    public String getCharge_time_up() {
        return charge_time_up;
    }

    public String getCode() {
        return code;
    }

    public String getCompany() {
        return company;
    }

    public String getCount_oauth() {
        return count_oauth;
    }

    public String getCredit() {
        return credit;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayorder() {
        return displayorder;
    }

    public String getExist() {
        return exist;
    }

    public String getExp_url() {
        return exp_url;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getFrequency_date() {
        return frequency_date;
    }

    public String getGrade() {
        return grade;
    }

    public String getHits() {
        return hits;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getIs_tuijian() {
        return is_tuijian;
    }

    public String getIsdel() {
        return isdel;
    }

    public String getLeixing_id() {
        return leixing_id;
    }

    public String getOrder_volume() {
        return order_volume;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object and
     * by any later writeToParcel.
     */
    public List<String> getPayment_way() {
        return payment_way;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public String getProductType() {
        return productType;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProfessional() {
        return professional;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getService_type() {
        return service_type;
    }

    public String getShopid() {
        return shopid;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getStudyTime() {
        return studyTime;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getXuefen() {
        return xuefen;
    }

    public String getXueli() {
        return xueli;
    }

    /**
     * Setters assign without validation; a null argument is stored as is and later written to the
     * parcel as null.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setApply_end_time(String apply_end_time) {
        this.apply_end_time = apply_end_time;
    }

    public void setApply_start_time(String apply_start_time) {
        this.apply_start_time = apply_start_time;
    }

    public void setAuth_number(String auth_number) {
        this.auth_number = auth_number;
    }

    public void setBase_shopid(String base_shopid) {
        this.base_shopid = base_shopid;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setCharge_time_down(String charge_time_down) {
        this.charge_time_down = charge_time_down;
    }

    public void setCharge_time_up(String charge_time_up) {
        this.charge_time_up = charge_time_up;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCount_oauth(String count_oauth) {
        this.count_oauth = count_oauth;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayorder(String displayorder) {
        this.displayorder = displayorder;
    }

    public void setExist(String exist) {
        this.exist = exist;
    }

    public void setExp_url(String exp_url) {
        this.exp_url = exp_url;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFrequency_date(String frequency_date) {
        this.frequency_date = frequency_date;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setIs_tuijian(String is_tuijian) {
        this.is_tuijian = is_tuijian;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public void setLeixing_id(String leixing_id) {
        this.leixing_id = leixing_id;
    }

    public void setOrder_volume(String order_volume) {
        this.order_volume = order_volume;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    /**
     * Stores the caller's list reference rather than a copy, so the caller and this object share
     * one list.
     */
    public void setPayment_way(List<String> payment_way) {
        this.payment_way = payment_way;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setXuefen(String xuefen) {
        this.xuefen = xuefen;
    }

    public void setXueli(String xueli) {
        this.xueli = xueli;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only special content that
     * describeContents reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the same fixed order the Parcel constructor reads them; flags is not used,
     * since every value is a String or a list of Strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(shopid);
        dest.writeString(product_id);
        dest.writeString(title);
        dest.writeString(uid);
        dest.writeString(credit);
        dest.writeString(subsidy);
        dest.writeString(charge_time_up);
        dest.writeString(charge_time_down);
        // payment_way goes out as a string list at the eleventh position, after id through
        // charge_time_down, matching createStringArrayList at the same position in the
        // constructor.
        dest.writeStringList(payment_way);
        dest.writeString(payment_mode);
        dest.writeString(frequency);
        dest.writeString(frequency_date);
        dest.writeString(inputtime);
        dest.writeString(updatetime);
        dest.writeString(status);
        dest.writeString(isdel);
        dest.writeString(displayorder);
        dest.writeString(auth_number);
        dest.writeString(grade);
        dest.writeString(apply_start_time);
        dest.writeString(apply_end_time);
        dest.writeString(professional);
        dest.writeString(count_oauth);
        dest.writeString(platform_id);
        dest.writeString(teacher);
        dest.writeString(project_id);
        dest.writeString(base_shopid);
        dest.writeString(type);
        dest.writeString(age);
        dest.writeString(xueli);
        dest.writeString(company);
        dest.writeString(exist);
        dest.writeString(is_show);
        dest.writeString(order_volume);
        dest.writeString(sub_title);
        dest.writeString(batch);
        dest.writeString(thumb);
        dest.writeString(description);
        dest.writeString(exp_url);
        dest.writeString(leixing_id);
        dest.writeString(is_tuijian);
        dest.writeString(service_type);
        dest.writeString(source);
        dest.writeString(productType);
        dest.writeString(xuefen);
        dest.writeString(studyTime);
        dest.writeString(image);
        // hits is the last value written; a field appended after it must also be read last in the
        // constructor.
        dest.writeString(hits);
    }
}
