/*
 * Gson target that keeps only the xueli object, bound to xueliEducation by @SerializedName; the
 * other keys in the sample, yanjiusheng and online, have no field here and are skipped.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

//我的学科和我的学位
public class OucProfessionBean {

    /**
     * yanjiusheng : {"list":[],"profession_count":"0"}
     * xueli : {"list":[{"title":"自考专业","student_id":"1000000001","teaching_class_name":"电脑动画本科","course_complete_count":"15","course_count":"5708"}],"profession_count":"1"}
     * online : {"list":[],"profession_count":"0"}
     */

    @SerializedName("xueli")
    private OucProjectTypeBean xueliEducation;

    public OucProjectTypeBean getXueliEducation() {
        return xueliEducation;
    }

    public void setXueliEducation(OucProjectTypeBean xueliEducation) {
        this.xueliEducation = xueliEducation;
    }
}
