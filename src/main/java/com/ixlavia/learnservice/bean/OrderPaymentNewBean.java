/*
 * Holds one order record and is the element type of OrderPaymentGsonBean's list. Its fields cover
 * the buyer, the product, school and enrolment placement, and payment and audit data. Ids and
 * status codes are ints, while money, times and a few ids are strings. Every getter returns its
 * field as stored and every setter overwrites it without checks, so unset ints read 0 and unset
 * strings read null. Unlike OrderPaymentDetailNewBean it implements neither Parcelable nor
 * Serializable, so it cannot be put into an Intent or Bundle as an object.
 */
package com.ixlavia.learnservice.bean;

/**
 * 新接口的未支付方法对象
 */
public class OrderPaymentNewBean {
    /**
     * 用户id
     */
    private int user_id;
    /**
     * 用户名
     */
    private String user_name;
    /**
     * 订单id
     */
    private int order_id;
    /**
     * 订单编号
     */
    private String order_sn;
    /**
     * sku id
     */
    private int sku_id;
    /**
     * 产品Id
     */
    private int product_id;
    /**
     * 产品图片
     */
    private String product_img;
    /**
     * 产品名称
     */
    private String product_name;
    /**
     * 学校id
     */
    private int school_id;

    /**
     * 订单状态：1下单中 2下单完成
     */
    private int order_status;
    /**
     * 订单支付金额
     */
    private String real_price;
    /**
     * 应付款 订单原始支付金额 = 产品原价+增值服务原价
     */
    private String order_amount;
    /**
     * 收费点：opt_prepare_order_more表ID
     */
    private int prepare_order_id;
    /**
     * 预录取id
     */
    private int enroll_plan_id;

    /**
     * No codes are defined for student_type here, and an unset value reads 0.
     */
    private int student_type;
    /**
     * 渠道：1：opt；2：官方站；3：app；4：微信小程序；9学习平台后台下单
     */
    private int terminal;

    /**
     * 云主机id
     */
    private int interface_id;
    /**
     * 学生id
     */
    private String student_id;
    /**
     * 学籍状态：0初始 1正常注册 2取消注册 3入中心 4中心归档 5转专业 6转学校
     */
    private int school_status;
    /**
     * 学习状态
     */
    private int learning_status;
    /**
     * 物理删除字段
     */
    private int is_delete;
    /**
     * 产品赠送增值服务的优惠金额总和
     */
    private String appreciation_price;
    /**
     * 支付状态：1未支付 ，2已支付，3支付中,4未支付,5线下提交
     */
    private int pay_status;

    /**
     * major_id and identity_card have no field comments. identity_card is a String, so leading
     * zeros and non-digit characters are kept as sent.
     */
    private int major_id;
    private String identity_card;
    /**
     * 政策id，（有值未收费，无值收费）
     */
    private String policy_id;
    /**
     * 旧系统订单id
     */
    private String old_order_id;
    /**
     * 推送状态：0未推送 1成功
     */
    private int push_status;
    /**
     * 支付方式id
     */
    private int payment_way_id;
    /**
     * 备注
     */
    private String order_remark;

    /**
     * college_name is free text held alongside the numeric colleges_id; nothing in this class ties
     * the two together.
     */
    private String college_name;
    /**
     * 手机号码
     */
    private String phone;

    /**
     * Stored only; the class neither builds nor checks this URL.
     */
    private String order_pay_url;

    /**
     * 学习中心id
     */
    private int learn_center_id;
    /**
     * 导入状态
     */
    private int import_status;
    /**
     * 学位类型
     */
    private int edu_level;
    /**
     * 学历层次
     */
    private int grade_id;
    /**
     * 校区id
     */
    private int colleges_id;
    /**
     * 交易登录名
     */
    private String account;
    /**
     * Timestamps are plain strings in whatever format the source sends; nothing here parses or
     * compares them.
     */
    private String create_time;
    private String update_time;
    /**
     * edu_type_id is separate from edu_level and grade_id; it has no listed codes and reads 0 when
     * unset.
     */
    private int edu_type_id;

    /**
     * Creates an empty record whose ints are 0 and strings null until fields are set.
     */
    public OrderPaymentNewBean() {
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_img() {
        return product_img;
    }

    public void setProduct_img(String product_img) {
        this.product_img = product_img;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    /**
     * Returns 0 when unset, which is outside the two listed order states.
     */
    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    /**
     * real_price and order_amount are both strings, so comparing or subtracting them needs parsing
     * first, and either may be null.
     */
    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public int getPrepare_order_id() {
        return prepare_order_id;
    }

    public void setPrepare_order_id(int prepare_order_id) {
        this.prepare_order_id = prepare_order_id;
    }

    public int getEnroll_plan_id() {
        return enroll_plan_id;
    }

    public void setEnroll_plan_id(int enroll_plan_id) {
        this.enroll_plan_id = enroll_plan_id;
    }

    public int getStudent_type() {
        return student_type;
    }

    public void setStudent_type(int student_type) {
        this.student_type = student_type;
    }

    /**
     * Returns 0 when unset, a value that none of the listed channel codes 1, 2, 3, 4 and 9 uses.
     */
    public int getTerminal() {
        return terminal;
    }

    public void setTerminal(int terminal) {
        this.terminal = terminal;
    }

    public int getInterface_id() {
        return interface_id;
    }

    public void setInterface_id(int interface_id) {
        this.interface_id = interface_id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    /**
     * Reads 0 when unset, which is also the listed initial state, so an unset field and a real 0
     * look alike.
     */
    public int getSchool_status() {
        return school_status;
    }

    public void setSchool_status(int school_status) {
        this.school_status = school_status;
    }

    public int getLearning_status() {
        return learning_status;
    }

    public void setLearning_status(int learning_status) {
        this.learning_status = learning_status;
    }

    /**
     * is_delete is an int flag, not a boolean; how to treat any nonzero value is left to callers.
     */
    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    /**
     * Also a string amount, kept apart from real_price and order_amount; no total is computed from
     * the three here.
     */
    public String getAppreciation_price() {
        return appreciation_price;
    }

    public void setAppreciation_price(String appreciation_price) {
        this.appreciation_price = appreciation_price;
    }

    /**
     * Returns 0 when unset, which matches none of the listed payment codes.
     */
    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public int getMajor_id() {
        return major_id;
    }

    public void setMajor_id(int major_id) {
        this.major_id = major_id;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }

    /**
     * As a String, policy_id can be null, empty or a real id; this class does not decide whether
     * null or empty counts as having no value.
     */
    public String getPolicy_id() {
        return policy_id;
    }

    public void setPolicy_id(String policy_id) {
        this.policy_id = policy_id;
    }

    /**
     * old_order_id is a String while order_id is an int; the two are independent and are never
     * converted here.
     */
    public String getOld_order_id() {
        return old_order_id;
    }

    public void setOld_order_id(String old_order_id) {
        this.old_order_id = old_order_id;
    }

    /**
     * Reads 0 when unset, the same as the listed "not pushed" value, so an unset field cannot be
     * told from a real 0.
     */
    public int getPush_status() {
        return push_status;
    }

    public void setPush_status(int push_status) {
        this.push_status = push_status;
    }

    public int getPayment_way_id() {
        return payment_way_id;
    }

    public void setPayment_way_id(int payment_way_id) {
        this.payment_way_id = payment_way_id;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }

    public String getCollege_name() {
        return college_name;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOrder_pay_url() {
        return order_pay_url;
    }

    public void setOrder_pay_url(String order_pay_url) {
        this.order_pay_url = order_pay_url;
    }

    public int getLearn_center_id() {
        return learn_center_id;
    }

    public void setLearn_center_id(int learn_center_id) {
        this.learn_center_id = learn_center_id;
    }

    public int getImport_status() {
        return import_status;
    }

    public void setImport_status(int import_status) {
        this.import_status = import_status;
    }

    public int getEdu_level() {
        return edu_level;
    }

    public void setEdu_level(int edu_level) {
        this.edu_level = edu_level;
    }

    public int getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(int grade_id) {
        this.grade_id = grade_id;
    }

    public int getColleges_id() {
        return colleges_id;
    }

    public void setColleges_id(int colleges_id) {
        this.colleges_id = colleges_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getEdu_type_id() {
        return edu_type_id;
    }

    public void setEdu_type_id(int edu_type_id) {
        this.edu_type_id = edu_type_id;
    }
}
