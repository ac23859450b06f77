/*
 * Holds one response of user data as plain mutable fields: an int status and uid, oauth_token and
 * oauth_token_secret strings, and two nested records, UserInfoBean and BaseInfoBean, the second of
 * which nests ImObjBean. Data goes in through setters or field-level mapping and comes out through
 * getters; no method computes, validates or copies anything, so each getter returns exactly the
 * reference last stored. No field has @SerializedName, so a name-based mapper such as Gson, which
 * other models in this package use, would match each input key to the field name verbatim, and
 * renaming a field would stop it being filled. Values such as phone, email and sex appear in more
 * than one nested record and are stored independently.
 */
package com.ixlavia.mobile.sns.extend.model;

/**
 * Extends ModelBase with no type argument, whereas ModelRecommendAll supplies one, so any
 * ModelBase member declared with its type parameter is seen here through its erased type. The
 * fields below add to whatever ModelBase already holds.
 */
public class ModelOucUserInfo extends ModelBase {

    /**
     * Primitive int, so it reads 0 both when the input sets 0 and when the key is missing. It is
     * separate from BaseInfoBean's String status and ImObjBean's STATUS, and nothing copies one
     * into another.
     */
    private int status;
    /**
     * Stored and returned unchanged alongside oauth_token. It is null until a setter or the mapper
     * fills it, and no check ties the two together, so one can be set while the other stays null.
     */
    private String oauth_token_secret;
    /**
     * Declared int here but String in UserInfoBean, so comparing the two needs a conversion:
     * Integer.parseInt("42") == 42 is true, while a null or non-numeric String makes parseInt
     * throw NumberFormatException.
     */
    private int uid;
    /**
     * Null when never set, so a chain such as getUser_info().getPhone() needs a null check on the
     * first call.
     */
    private UserInfoBean user_info;
    private String oauth_token;
    /**
     * Also null when never set. Its imObj adds a third level that can be null on its own, so
     * reaching ImObjBean data takes two checks.
     */
    private BaseInfoBean base_info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Underscores in accessor names follow the field names. JavaBeans introspection decapitalizes
     * the part after get, so getOauth_token yields the property name oauth_token, matching the
     * field.
     */
    public String getOauth_token_secret() {
        return oauth_token_secret;
    }

    public void setOauth_token_secret(String oauth_token_secret) {
        this.oauth_token_secret = oauth_token_secret;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public String getOauth_token() {
        return oauth_token;
    }

    public void setOauth_token(String oauth_token) {
        this.oauth_token = oauth_token;
    }

    public BaseInfoBean getBase_info() {
        return base_info;
    }

    public void setBase_info(BaseInfoBean base_info) {
        this.base_info = base_info;
    }

    /**
     * Static nested, so it can be built on its own as new ModelOucUserInfo.UserInfoBean() with no
     * outer instance. Every field is a String, including age, uid and sex, so arithmetic or
     * numeric comparison on any of them needs parsing first. Each unset field is null rather than
     * 0 or empty.
     */
    public static class UserInfoBean {

        private String username;
        private String groupid;
        private String student_type;
        private String eeuid;
        /**
         * id_card, phone, email, sex, birthday and name each have a counterpart in BaseInfoBean
         * and in ImObjBean under other names, such as idNo and USER_IDCARD. Each copy is filled
         * only from its own key, and no code here keeps them in step.
         */
        private String id_card;
        private String name;
        private String regip;
        /**
         * avatar_url, avatar and head_portrait are three independent fields; setting one leaves
         * the other two untouched.
         */
        private String avatar_url;
        private String token;
        private String is_input;
        private String phone;
        private String ismobile;
        private String sex;
        private String email;
        /**
         * age and birthday are stored separately and nothing derives one from the other, so they
         * can disagree.
         */
        private String age;
        private String regtime;
        private String enabled;
        private String levelid;
        private String avatar;
        private String head_portrait;
        private String birthday;
        private String overdue;
        /**
         * String, unlike the outer int uid; see that field for converting between them.
         */
        private String uid;

        /**
         * Accessors here are declared in a different order from the fields, which has no effect on
         * behavior or on field-name matching.
         */
        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public String getStudent_type() {
            return student_type;
        }

        public void setStudent_type(String student_type) {
            this.student_type = student_type;
        }

        public String getEeuid() {
            return eeuid;
        }

        public void setEeuid(String eeuid) {
            this.eeuid = eeuid;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRegip() {
            return regip;
        }

        public void setRegip(String regip) {
            this.regip = regip;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }


        public String getIs_input() {
            return is_input;
        }

        public void setIs_input(String is_input) {
            this.is_input = is_input;
        }


        public String getIsmobile() {
            return ismobile;
        }

        public void setIsmobile(String ismobile) {
            this.ismobile = ismobile;
        }


        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getRegtime() {
            return regtime;
        }

        public void setRegtime(String regtime) {
            this.regtime = regtime;
        }

        public String getEnabled() {
            return enabled;
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }

        public String getLevelid() {
            return levelid;
        }

        public void setLevelid(String levelid) {
            this.levelid = levelid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public String getOverdue() {
            return overdue;
        }

        public void setOverdue(String overdue) {
            this.overdue = overdue;
        }

    }

    /**
     * Static nested record whose field names mix camelCase (idNo, studentId) with snake_case
     * (token_code). Under field-name matching each input key must match that spelling and case
     * exactly, so idNo would not be filled from id_no.
     */
    public static class BaseInfoBean {

        private String address;
        private String atid;
        private String birthday;
        private String ee;
        private String email;
        private String header;
        private String idNo;
        /**
         * The only non-String field in this class. It is null when absent, independent of every
         * other field here.
         */
        private ImObjBean imObj;
        private String major;
        private String name;
        private String phone;
        private String pycc;
        private String qq;
        private String scco;
        private String sex;
        private String sid;
        /**
         * String here, while the outer class keeps status as int; the two are not linked.
         */
        private String status;
        private String studentId;
        private String studentNo;
        private String teachingClassName;
        private String token_code;
        private String userType;
        private String username;
        private String weixin;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAtid() {
            return atid;
        }

        public void setAtid(String atid) {
            this.atid = atid;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getEe() {
            return ee;
        }

        public void setEe(String ee) {
            this.ee = ee;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        /**
         * Returns the stored nested object itself, so changes made through it are seen by every
         * holder of this BaseInfoBean.
         */
        public ImObjBean getImObj() {
            return imObj;
        }

        public void setImObj(ImObjBean imObj) {
            this.imObj = imObj;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPycc() {
            return pycc;
        }

        public void setPycc(String pycc) {
            this.pycc = pycc;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getScco() {
            return scco;
        }

        public void setScco(String scco) {
            this.scco = scco;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public void setStudentNo(String studentNo) {
            this.studentNo = studentNo;
        }

        public String getTeachingClassName() {
            return teachingClassName;
        }

        public void setTeachingClassName(String teachingClassName) {
            this.teachingClassName = teachingClassName;
        }

        public String getToken_code() {
            return token_code;
        }

        public void setToken_code(String token_code) {
            this.token_code = token_code;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        /**
         * Static and nested inside BaseInfoBean, so it is created as new
         * ModelOucUserInfo.BaseInfoBean.ImObjBean(). All thirty fields are uppercase Strings, so
         * field-name matching only fills them from uppercase keys such as AREA_ID, and a lowercase
         * area_id would be ignored.
         */
        public static class ImObjBean {

            /**
             * Each ID field sits next to a NAME field for AREA, CITY and PROVINCE. Both are stored
             * as given, and nothing here looks up or checks one against the other.
             */
            private String AREA_ID;
            private String AREA_NAME;
            private String CITY_ID;
            private String CITY_NAME;
            private String COURSE_NAME;
            private String EE_NO;
            /**
             * EE_STATUS is a String of its own, separate from STATUS below and from the status
             * fields of the enclosing classes.
             */
            private String EE_STATUS;
            private String IM_USERID;
            private String MANAGER_ID;
            private String MESSAGE;
            private String PROVINCE_ID;
            private String PROVINCE_NAME;
            /**
             * A third status value alongside the outer int status and BaseInfoBean's status, with
             * no link between them.
             */
            private String STATUS;
            private String USER_AGE;
            private String USER_BIRTHDAY;
            private String USER_CLASS;
            private String USER_COMPANY;
            private String USER_DEC;
            private String USER_DOMICILE;
            private String USER_EMAIL;
            private String USER_ID;
            private String USER_IDCARD;
            private String USER_IMG;
            private String USER_MOOD;
            private String USER_NAME;
            private String USER_PHONE;
            private String USER_SEX;
            private String USER_SIG;
            private String USER_TYPE;
            /**
             * Kept as the raw String; no parsing into a time value happens here, so callers must
             * parse it themselves.
             */
            private String VALID_TIME;

            /**
             * The accessors keep the uppercase field names. JavaBeans introspection leaves a name
             * whose first two letters are capitals as it is, so getAREA_ID maps to property
             * AREA_ID, the same as the field.
             */
            public String getAREA_ID() {
                return AREA_ID;
            }

            /**
             * Setters accept null or any text without checks, replacing the previous value.
             */
            public void setAREA_ID(String AREA_ID) {
                this.AREA_ID = AREA_ID;
            }

            public String getAREA_NAME() {
                return AREA_NAME;
            }

            public void setAREA_NAME(String AREA_NAME) {
                this.AREA_NAME = AREA_NAME;
            }

            public String getCITY_ID() {
                return CITY_ID;
            }

            public void setCITY_ID(String CITY_ID) {
                this.CITY_ID = CITY_ID;
            }

            public String getCITY_NAME() {
                return CITY_NAME;
            }

            public void setCITY_NAME(String CITY_NAME) {
                this.CITY_NAME = CITY_NAME;
            }

            public String getCOURSE_NAME() {
                return COURSE_NAME;
            }

            public void setCOURSE_NAME(String COURSE_NAME) {
                this.COURSE_NAME = COURSE_NAME;
            }

            public String getEE_NO() {
                return EE_NO;
            }

            public void setEE_NO(String EE_NO) {
                this.EE_NO = EE_NO;
            }

            public String getEE_STATUS() {
                return EE_STATUS;
            }

            public void setEE_STATUS(String EE_STATUS) {
                this.EE_STATUS = EE_STATUS;
            }

            public String getIM_USERID() {
                return IM_USERID;
            }

            public void setIM_USERID(String IM_USERID) {
                this.IM_USERID = IM_USERID;
            }

            public String getMANAGER_ID() {
                return MANAGER_ID;
            }

            public void setMANAGER_ID(String MANAGER_ID) {
                this.MANAGER_ID = MANAGER_ID;
            }

            public String getMESSAGE() {
                return MESSAGE;
            }

            public void setMESSAGE(String MESSAGE) {
                this.MESSAGE = MESSAGE;
            }

            public String getPROVINCE_ID() {
                return PROVINCE_ID;
            }

            public void setPROVINCE_ID(String PROVINCE_ID) {
                this.PROVINCE_ID = PROVINCE_ID;
            }

            public String getPROVINCE_NAME() {
                return PROVINCE_NAME;
            }

            public void setPROVINCE_NAME(String PROVINCE_NAME) {
                this.PROVINCE_NAME = PROVINCE_NAME;
            }

            public String getSTATUS() {
                return STATUS;
            }

            public void setSTATUS(String STATUS) {
                this.STATUS = STATUS;
            }

            public String getUSER_AGE() {
                return USER_AGE;
            }

            public void setUSER_AGE(String USER_AGE) {
                this.USER_AGE = USER_AGE;
            }

            public String getUSER_BIRTHDAY() {
                return USER_BIRTHDAY;
            }

            public void setUSER_BIRTHDAY(String USER_BIRTHDAY) {
                this.USER_BIRTHDAY = USER_BIRTHDAY;
            }

            public String getUSER_CLASS() {
                return USER_CLASS;
            }

            public void setUSER_CLASS(String USER_CLASS) {
                this.USER_CLASS = USER_CLASS;
            }

            public String getUSER_COMPANY() {
                return USER_COMPANY;
            }

            public void setUSER_COMPANY(String USER_COMPANY) {
                this.USER_COMPANY = USER_COMPANY;
            }

            public String getUSER_DEC() {
                return USER_DEC;
            }

            public void setUSER_DEC(String USER_DEC) {
                this.USER_DEC = USER_DEC;
            }

            public String getUSER_DOMICILE() {
                return USER_DOMICILE;
            }

            public void setUSER_DOMICILE(String USER_DOMICILE) {
                this.USER_DOMICILE = USER_DOMICILE;
            }

            public String getUSER_EMAIL() {
                return USER_EMAIL;
            }

            public void setUSER_EMAIL(String USER_EMAIL) {
                this.USER_EMAIL = USER_EMAIL;
            }

            public String getUSER_ID() {
                return USER_ID;
            }

            public void setUSER_ID(String USER_ID) {
                this.USER_ID = USER_ID;
            }

            public String getUSER_IDCARD() {
                return USER_IDCARD;
            }

            public void setUSER_IDCARD(String USER_IDCARD) {
                this.USER_IDCARD = USER_IDCARD;
            }

            public String getUSER_IMG() {
                return USER_IMG;
            }

            public void setUSER_IMG(String USER_IMG) {
                this.USER_IMG = USER_IMG;
            }

            public String getUSER_MOOD() {
                return USER_MOOD;
            }

            public void setUSER_MOOD(String USER_MOOD) {
                this.USER_MOOD = USER_MOOD;
            }

            public String getUSER_NAME() {
                return USER_NAME;
            }

            public void setUSER_NAME(String USER_NAME) {
                this.USER_NAME = USER_NAME;
            }

            public String getUSER_PHONE() {
                return USER_PHONE;
            }

            public void setUSER_PHONE(String USER_PHONE) {
                this.USER_PHONE = USER_PHONE;
            }

            public String getUSER_SEX() {
                return USER_SEX;
            }

            public void setUSER_SEX(String USER_SEX) {
                this.USER_SEX = USER_SEX;
            }

            public String getUSER_SIG() {
                return USER_SIG;
            }

            public void setUSER_SIG(String USER_SIG) {
                this.USER_SIG = USER_SIG;
            }

            public String getUSER_TYPE() {
                return USER_TYPE;
            }

            public void setUSER_TYPE(String USER_TYPE) {
                this.USER_TYPE = USER_TYPE;
            }

            public String getVALID_TIME() {
                return VALID_TIME;
            }

            public void setVALID_TIME(String VALID_TIME) {
                this.VALID_TIME = VALID_TIME;
            }
        }
    }
}
