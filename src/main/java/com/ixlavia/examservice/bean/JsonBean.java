/*
 * Holds one flat record of text values, with one getter and one setter for each field. It also has
 * two static helpers that read a nested array or object out of an org.json JSONObject. Every field
 * starts as the empty string, so a new instance returns "" from each getter until that field's
 * setter is called; a setter stores whatever it is given, null included. Several values appear
 * twice under names that differ only in case or style, such as status and STATUS, and each such
 * pair is two independent fields. The JSON helpers share no state with the fields: each takes a
 * source object and a key and returns the nested value or null.
 */
package com.ixlavia.examservice.bean;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements Serializable, and every instance field is a String, so default Java serialization
 * writes each field value as it stands. The two static helpers carry no state and are not part of
 * the serialized form.
 */
public class JsonBean implements Serializable {
    /**
     * Fixed at 1L so that a serialized instance can still be read back after fields are added or
     * removed. Changing this number makes streams written with the old value fail on read with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 考试批次ID
     */
    private String examBatchId = "";
    /**
     * 考试批次编码
     */
    private String examBatchCode = "";
    /**
     * 批次名称
     */
    private String name = "";
    /**
     * 预约考试结束时间
     */
    private String bookEnd = "";
    /**
     * 预约考试开始时间
     */
    private String bookSt = "";
    /**
     * 在线作业开始时间
     */
    private String onlineSt = "";
    /**
     * 在线作业结束时间
     */
    private String onlineEnd = "";

    /**
     *省网上作业开始时间
     */
    private String provinceOnlineSt = "";
    /**
     * 省网上作业结束时间
     */
    private String provinceOnlineEnd = "";
    /**
     * 笔试开始时间
     */
    private String paperSt = "";
    /**
     * 笔试结束时间
     */
    private String paperEnd = "";
    /**
     * 上机考试开始时间
     */
    private String machineSt = "";
    /**
     * 上机考试结束时间
     */
    private String machineEnd = "";
    /**
     * 实践考核结束时间
     */
    private String shapeEnd = "";
    /**
     * 论文提交结束时间
     */
    private String thesisEnd = "";
    /**
     * 报告提交结束时间
     */
    private String reportEnd = "";
    /**
     * 录音提交结束时间
     */
    private String recordEnd = "";
    /**
     * 必考题库预约结束时间
     */
    private String bktkBookEnd = "";
    /**
     * 必考题库预约开始时间
     */
    private String bktkBookSt = "";
    /**
     * 学位英语预约结束时间
     */
    private String xwyyBookEnd = "";
    /**
     * 学位英语预约开始时间
     */
    private String xwyyBookSt = "";
    /**
     * 必考题库考试结束时间
     */
    private String bktkExamEnd = "";
    /**
     * 必考题库考试开始时间
     */
    private String bktkExamSt = "";
    /**
     * 学位英语考试开始时间
     */
    private String xwyyExamSt = "";
    /**
     * 学位英语考试结束时间
     */
    private String xwyyExamEnd = "";

    /**
     * Like every field here, this starts as "" rather than null, so String methods called on a
     * getter result do not throw NullPointerException until some setter stores null.
     */
    private String text = "";
    private String title = "";
    private String content = "";
    private String url = "";
    /**
     * Separate from the upper-case STATUS field declared further down. Java names are
     * case-sensitive, so writing one leaves the other at its own value, and each has its own
     * accessor pair.
     */
    private String status = "";
    //身份证号
    private String sfzh = "";
    //头像
    private String avatar = "";
    //预约ID 取消预约需要传递的数据
    private String recId = "";
    //课程名称
    private String courseName = "";
    //结束日期
    private String examEnd = "";
    //考点地址
    private String pointAddress = "";
    //考试日期
    private String examDay = "";
    //考试开始日期
    private String examSt = "";
    //类型名称
    private String typeName = "";
    //考点名称
    private String pointName = "";
    //预约结束日期
    private String endDay = "";
    //考试预约结束日期
    private String examEndDay = "";
    //正常重修标识
    private String isBook = "";
    //考试类型 正常还是重修
    private String examType = "";
    //是否可以重修
    private String isRebuild = "";
    //是否支付
    private String payState = "";
    //费用
    private String price = "";
    //请求证件照标识
    private String identificationPhoto = "";
    //笔试考点预约时间
    private String appointmentWrittenPoint = "";
    //上机考点预约时间
    private String appointmentComputerPoint = "";
    //试卷编码
    private String teachPlanId = "";
    //计划编码
    private String examPlanId = "";
    //考试分数
    private String examScore = "";
    //成绩
    private String score = "";
    //统考成绩
    private String examScore1 = "";
    //机考成绩
    private String examScore2 = "";
    //考试标识
    private String ksPercent = "";
    //成绩标识
    private String xkPercent = "";
    //学习方式
    private String learningStyle = "";
    //结果
    private String result = "";
    //地址
    private String payUrl = "";
    //请求成绩相关的学科编码
    private String termCourseId = "";
    //数量
    private String count = "";
    //进度
    private String current = "";
    //页数
    private String pages = "";
    //课程id：开始试卷 交卷 等操作使用
    private String courseClassId = "";
    //答辩未预约
    private String PENDING_COUNT = "";
    //答辩可预约
    private String CAN_COUNT = "";
    //答辩最大不可约
    private String MAX_COUNT = "";
    //答辩已预约
    private String ALREADY_COUNT = "";
    //考点编码
    private String CODE = "";
    //考点编码
    private String EXAM_POINT_ID = "";
    //批次编码
    private String EXAM_BATCH_CODE = "";
    //考点地址
    private String ADDRESS = "";
    //城市名称
    private String CITY_NAME = "";
    //考点名称
    private String POINT_NAME = "";
    //省份名称
    private String PROVINCE_NAME = "";
    //是否启用
    private String IS_ENABLED = "";
    //地区名称
    private String AREA_NAME = "";
    /**
     * Independent of examType. setEXAM_TYPE and setExamType write different fields, and under
     * JavaBeans naming their properties are EXAM_TYPE and examType, two distinct names.
     */
    private String EXAM_TYPE = "";
    //文件类型和地址
    private String FILE_PATH = "";
    private String FILENAME = "";
    /**
     * This is the upper-case counterpart of status. Nothing copies a value between the two, so a
     * value stored through setSTATUS is seen only through getSTATUS.
     */
    private String STATUS = "";
    /**
     * Distinct from the lower-case message field, which has its own getMessage and setMessage.
     * getMESSAGE reads only this field.
     */
    private String MESSAGE = "";
    private String RES_NAME = "";
    private String RES_PATH = "";
    private String RES_TYPE = "";
    private String PUBLISH_DT = "";
    private String FILE_OWNER = "";
    //是否可以预约
    private String isAppointment = "";
    //时间间隔
    private String differ = "";
    //内容
    private String info = "";
    //ID
    private String id = "";
    //上机类型 或者其他类型
    private String type = "";
    //区域
    private String district = "";
    //坐标
    private String coordinate = "";
    //重修课程
    private String expensiveStu = "";
    //判断成功还是失败
    private String msgCode = "";
    //错误信息提示
    private String message = "";
    //拍照数据
    private String gjtPhotographData = "";
    //学校编码 用于提交考生信息
    private String schoolCode = "";
    //学校信息 用于提交考生信息
    private String schoolSetCode = "";
    //毕业生 用于提交考生信息
    private String inSchool = "";
    //收件人 用于提交考生信息
    private String recipients = "";
    //联系方式 用于提交考生信息
    private String telePhone = "";
    //收件人地址 用于提交考生信息
    private String recipientsAdd = "";
    //学号 用于提交考生信息
    private String xh = "";
    //学校名称 用于提交考生信息
    private String xxmc = "";
    //专业名称 用于提交考生信息
    private String zymc = "";
    //备注 用于提交考生信息
    private String notesRemark = "";
    //拍照地址
    private String photographAddress = "";
    //拍照开始时间
    private String photographSrartDate = "";
    //拍照结束时间
    private String photographEndDate = "";
    //拍照教室
    private String photographName = "";
    //毕业状态
    private String STATE = "";
    //入学时间
    private String STUDY_DATE = "";
    //当前学期
    private String CURRENT_TERM = "";
    //已获得学分
    private String CREDIT = "";
    //总学分
    private String CREDIT_TOTAL = "";
    //是否论文答辩
    private String HAS_DEFENCE = "";
    //是否学位照
    private String HAS_PHOTO = "";
    //是否学位注册
    private String HAS_REGISTER = "";
    //寄送快递单号
    private String EXPRESS_NUMBER = "";
    //教务系统id
    private String HISTORY_STUDENT = "";
    /**
     * ID, SFZH, NAME and AVATAR are independent of id, sfzh, name and avatar declared earlier. A
     * value placed in one is not visible through the getter of the other.
     */
    private String ID = "";
    private String SFZH = "";
    private String NAME = "";
    private String AVATAR = "";
    //学士学位申请 延迟毕业时间
    private String DELAY_GRADUATION_DT = "";
    //学士学位申请 姓名
    private String xm = "";
    //学士学位申请进度 状态
    private String progressStu = "";
    /**
     * progressStu1 through progressStu6 are six separate slots beside progressStu. Nothing links
     * them or keeps them in sequence, and each is read and written only through its own accessor
     * pair.
     */
    private String progressStu1 = "";
    private String progressStu2 = "";
    private String progressStu3 = "";
    private String progressStu4 = "";
    private String progressStu5 = "";
    private String progressStu6 = "";
    //重修说明
    private String firstExplain = "";
    //重修授课方式说明
    private String secondExplain = "";
    //重修拆分课程
    private String selectScore = "";
    //重修提交申请 说明
    private String policyExplain = "";
    //重修提交申请 申明
    private String policyText = "";
    //学士学位申请说明
    private String applyExplain = "";
    //申请流程
    private String howExam = "";
    /**
     * Starts as "" like the rest. No format check exists anywhere in this class, so any text a
     * caller passes is stored exactly as given.
     */
    private String mobile = "";
    //学位申请手机号码url地址
    private String urlTwo = "";
    //学士学位证书说明跳转
    private String urlThree = "";


    /**
     * Looks up key and returns the value only when it is a JSONArray, otherwise null. For
     * {"list":[1,2]} and key "list" the array comes back. For {"list":"a"} the result is null with
     * nothing printed. For key "x", org.json's get throws JSONException; the trace is printed and
     * null is returned. A null jsonObject raises NullPointerException, which the same catch also
     * turns into null.
     */
    public static JSONArray toJSONArray(JSONObject jsonObject, String key) {
        try {
            // get is called first so that the type can be checked before calling getJSONArray,
            // which throws when the stored value is not an array.
            Object value = jsonObject.get(key);
            // A key holding JSON null makes get return JSONObject.NULL, which is not a JSONArray.
            // This branch is then skipped and the method falls through to return null.
            if (value != null && value instanceof JSONArray) {
                // Fetches the same key a second time. The type check has already passed, so
                // getJSONArray returns the array that value already refers to.
                return jsonObject.getJSONArray(key);
            }
        } catch (Exception e) {
            // Failures are printed to standard error and never rethrown. A caller therefore learns
            // of a missing key only through the null result.
            e.printStackTrace();
        }
        // Reached for a missing key, a non-array value, a JSON null or any caught exception.
        // Callers must test for null before iterating the result.
        return null;
    }

    /**
     * Follows the same pattern as toJSONArray but for a nested JSONObject. It returns the object
     * when the key holds one. It returns null for a missing key (after printing the trace), for a
     * value of another type such as an array or string, for a JSON null, and for a null source
     * object.
     */
    public static JSONObject toJSONObject(JSONObject jsonObject, String key) {
        try {
            Object value = jsonObject.get(key);
            // For {"data":{"a":1}} and key "data" this test passes. For {"data":[1]} it fails, and
            // null comes back without any trace printed.
            if (value != null && value instanceof JSONObject) {
                return jsonObject.getJSONObject(key);
            }
        } catch (Exception e) {
            // The exception is swallowed here so that a lookup failure never reaches the caller.
            // The only outward sign is the printed stack trace.
            e.printStackTrace();
        }
        // Every non-object outcome shares this null result, so null does not tell the caller which
        // of the cases occurred.
        return null;
    }

    public String getExamBatchId() {
        return examBatchId;
    }

    /**
     * Setters store the given reference without any check. Passing null replaces the "" default,
     * and from then on the matching getter returns null.
     */
    public void setExamBatchId(String examBatchId) {
        this.examBatchId = examBatchId;
    }

    public String getExamBatchCode() {
        return examBatchCode;
    }

    public void setExamBatchCode(String examBatchCode) {
        this.examBatchCode = examBatchCode;
    }

    /**
     * Reads the lower-case name field only. getNAME reads the separate NAME field, and under
     * JavaBeans naming their property names are name and NAME.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBookEnd() {
        return bookEnd;
    }

    public void setBookEnd(String bookEnd) {
        this.bookEnd = bookEnd;
    }

    public String getBookSt() {
        return bookSt;
    }

    /**
     * No ordering between start and end values is enforced. setBookSt and setBookEnd accept any
     * strings in any order, so a start later than its end is stored as is; the same holds for
     * every St/End pair here.
     */
    public void setBookSt(String bookSt) {
        this.bookSt = bookSt;
    }

    public String getOnlineSt() {
        return onlineSt;
    }

    public void setOnlineSt(String onlineSt) {
        this.onlineSt = onlineSt;
    }

    public String getOnlineEnd() {
        return onlineEnd;
    }

    public void setOnlineEnd(String onlineEnd) {
        this.onlineEnd = onlineEnd;
    }

    public String getProvinceOnlineSt() {
        return provinceOnlineSt;
    }

    public void setProvinceOnlineSt(String provinceOnlineSt) {
        this.provinceOnlineSt = provinceOnlineSt;
    }

    public String getProvinceOnlineEnd() {
        return provinceOnlineEnd;
    }

    public void setProvinceOnlineEnd(String provinceOnlineEnd) {
        this.provinceOnlineEnd = provinceOnlineEnd;
    }

    public String getPaperSt() {
        return paperSt;
    }

    public void setPaperSt(String paperSt) {
        this.paperSt = paperSt;
    }

    public String getPaperEnd() {
        return paperEnd;
    }

    public void setPaperEnd(String paperEnd) {
        this.paperEnd = paperEnd;
    }

    public String getMachineSt() {
        return machineSt;
    }

    public void setMachineSt(String machineSt) {
        this.machineSt = machineSt;
    }

    public String getMachineEnd() {
        return machineEnd;
    }

    public void setMachineEnd(String machineEnd) {
        this.machineEnd = machineEnd;
    }

    public String getShapeEnd() {
        return shapeEnd;
    }

    public void setShapeEnd(String shapeEnd) {
        this.shapeEnd = shapeEnd;
    }

    public String getThesisEnd() {
        return thesisEnd;
    }

    public void setThesisEnd(String thesisEnd) {
        this.thesisEnd = thesisEnd;
    }

    public String getReportEnd() {
        return reportEnd;
    }

    public void setReportEnd(String reportEnd) {
        this.reportEnd = reportEnd;
    }

    public String getRecordEnd() {
        return recordEnd;
    }

    public void setRecordEnd(String recordEnd) {
        this.recordEnd = recordEnd;
    }

    public String getBktkBookEnd() {
        return bktkBookEnd;
    }

    public void setBktkBookEnd(String bktkBookEnd) {
        this.bktkBookEnd = bktkBookEnd;
    }

    public String getBktkBookSt() {
        return bktkBookSt;
    }

    public void setBktkBookSt(String bktkBookSt) {
        this.bktkBookSt = bktkBookSt;
    }

    public String getXwyyBookEnd() {
        return xwyyBookEnd;
    }

    public void setXwyyBookEnd(String xwyyBookEnd) {
        this.xwyyBookEnd = xwyyBookEnd;
    }

    public String getXwyyBookSt() {
        return xwyyBookSt;
    }

    public void setXwyyBookSt(String xwyyBookSt) {
        this.xwyyBookSt = xwyyBookSt;
    }

    public String getBktkExamEnd() {
        return bktkExamEnd;
    }

    public void setBktkExamEnd(String bktkExamEnd) {
        this.bktkExamEnd = bktkExamEnd;
    }

    public String getBktkExamSt() {
        return bktkExamSt;
    }

    public void setBktkExamSt(String bktkExamSt) {
        this.bktkExamSt = bktkExamSt;
    }

    public String getXwyyExamSt() {
        return xwyyExamSt;
    }

    public void setXwyyExamSt(String xwyyExamSt) {
        this.xwyyExamSt = xwyyExamSt;
    }

    public String getXwyyExamEnd() {
        return xwyyExamEnd;
    }

    public void setXwyyExamEnd(String xwyyExamEnd) {
        this.xwyyExamEnd = xwyyExamEnd;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns status, never STATUS. Code that reads a result value must use the accessor of the
     * field that was actually filled.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Reads sfzh only. The upper-case SFZH field is set and read through setSFZH and getSFZH, and
     * the two may hold different values at the same time.
     */
    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getExamEnd() {
        return examEnd;
    }

    public void setExamEnd(String examEnd) {
        this.examEnd = examEnd;
    }

    /**
     * Returns pointAddress. ADDRESS is a different field with its own getADDRESS, and setting one
     * leaves the other untouched.
     */
    public String getPointAddress() {
        return pointAddress;
    }

    public void setPointAddress(String pointAddress) {
        this.pointAddress = pointAddress;
    }

    public String getExamDay() {
        return examDay;
    }

    public void setExamDay(String examDay) {
        this.examDay = examDay;
    }

    public String getExamSt() {
        return examSt;
    }

    public void setExamSt(String examSt) {
        this.examSt = examSt;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Reads pointName. POINT_NAME is a separate field reached through getPOINT_NAME; no accessor
     * falls back from one to the other when a field is still "".
     */
    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public String getExamEndDay() {
        return examEndDay;
    }

    public void setExamEndDay(String examEndDay) {
        this.examEndDay = examEndDay;
    }

    /**
     * Although the name reads like a flag, the field is a String, so its accessor uses the get
     * prefix rather than is. It yields the bean property isBook, and callers compare text, not a
     * boolean.
     */
    public String getIsBook() {
        return isBook;
    }

    public void setIsBook(String isBook) {
        this.isBook = isBook;
    }

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public String getIsRebuild() {
        return isRebuild;
    }

    public void setIsRebuild(String isRebuild) {
        this.isRebuild = isRebuild;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    /**
     * The price is returned as text. Converting it with Double.parseDouble or Integer.parseInt
     * throws NumberFormatException on the "" default, so an empty check is needed before parsing.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIdentificationPhoto() {
        return identificationPhoto;
    }

    public void setIdentificationPhoto(String identificationPhoto) {
        this.identificationPhoto = identificationPhoto;
    }

    public String getAppointmentWrittenPoint() {
        return appointmentWrittenPoint;
    }

    public void setAppointmentWrittenPoint(String appointmentWrittenPoint) {
        this.appointmentWrittenPoint = appointmentWrittenPoint;
    }

    public String getAppointmentComputerPoint() {
        return appointmentComputerPoint;
    }

    public void setAppointmentComputerPoint(String appointmentComputerPoint) {
        this.appointmentComputerPoint = appointmentComputerPoint;
    }

    public String getTeachPlanId() {
        return teachPlanId;
    }

    public void setTeachPlanId(String teachPlanId) {
        this.teachPlanId = teachPlanId;
    }

    public String getExamPlanId() {
        return examPlanId;
    }

    public void setExamPlanId(String examPlanId) {
        this.examPlanId = examPlanId;
    }

    public String getExamScore() {
        return examScore;
    }

    public void setExamScore(String examScore) {
        this.examScore = examScore;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getExamScore1() {
        return examScore1;
    }

    public void setExamScore1(String examScore1) {
        this.examScore1 = examScore1;
    }

    public String getExamScore2() {
        return examScore2;
    }

    public void setExamScore2(String examScore2) {
        this.examScore2 = examScore2;
    }

    public String getKsPercent() {
        return ksPercent;
    }

    public void setKsPercent(String ksPercent) {
        this.ksPercent = ksPercent;
    }

    public String getXkPercent() {
        return xkPercent;
    }

    public void setXkPercent(String xkPercent) {
        this.xkPercent = xkPercent;
    }

    public String getLearningStyle() {
        return learningStyle;
    }

    public void setLearningStyle(String learningStyle) {
        this.learningStyle = learningStyle;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getTermCourseId() {
        return termCourseId;
    }

    public void setTermCourseId(String termCourseId) {
        this.termCourseId = termCourseId;
    }

    /**
     * Like price, count is kept as text. Integer.parseInt("") throws NumberFormatException, so an
     * unset count must be handled before any arithmetic; the same applies to current and pages.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getCourseClassId() {
        return courseClassId;
    }

    public void setCourseClassId(String courseClassId) {
        this.courseClassId = courseClassId;
    }

    /**
     * Under JavaBeans naming, a name whose first two letters are upper case keeps its case. This
     * pair therefore exposes the property PENDING_COUNT rather than pENDING_COUNT, and the same
     * rule applies to every upper-case field here.
     */
    public String getPENDING_COUNT() {
        return PENDING_COUNT;
    }

    public void setPENDING_COUNT(String PENDING_COUNT) {
        this.PENDING_COUNT = PENDING_COUNT;
    }

    public String getCAN_COUNT() {
        return CAN_COUNT;
    }

    public void setCAN_COUNT(String CAN_COUNT) {
        this.CAN_COUNT = CAN_COUNT;
    }

    public String getMAX_COUNT() {
        return MAX_COUNT;
    }

    public void setMAX_COUNT(String MAX_COUNT) {
        this.MAX_COUNT = MAX_COUNT;
    }

    public String getALREADY_COUNT() {
        return ALREADY_COUNT;
    }

    public void setALREADY_COUNT(String ALREADY_COUNT) {
        this.ALREADY_COUNT = ALREADY_COUNT;
    }

    /**
     * CODE and EXAM_POINT_ID carry the same field comment but are separate fields with separate
     * accessors. Filling one does not fill the other.
     */
    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getEXAM_POINT_ID() {
        return EXAM_POINT_ID;
    }

    public void setEXAM_POINT_ID(String EXAM_POINT_ID) {
        this.EXAM_POINT_ID = EXAM_POINT_ID;
    }

    /**
     * Reads EXAM_BATCH_CODE, not examBatchCode. Each of the two is written only through its own
     * setter.
     */
    public String getEXAM_BATCH_CODE() {
        return EXAM_BATCH_CODE;
    }

    public void setEXAM_BATCH_CODE(String EXAM_BATCH_CODE) {
        this.EXAM_BATCH_CODE = EXAM_BATCH_CODE;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getCITY_NAME() {
        return CITY_NAME;
    }

    public void setCITY_NAME(String CITY_NAME) {
        this.CITY_NAME = CITY_NAME;
    }

    public String getPOINT_NAME() {
        return POINT_NAME;
    }

    public void setPOINT_NAME(String POINT_NAME) {
        this.POINT_NAME = POINT_NAME;
    }

    public String getPROVINCE_NAME() {
        return PROVINCE_NAME;
    }

    public void setPROVINCE_NAME(String PROVINCE_NAME) {
        this.PROVINCE_NAME = PROVINCE_NAME;
    }

    public String getIS_ENABLED() {
        return IS_ENABLED;
    }

    public void setIS_ENABLED(String IS_ENABLED) {
        this.IS_ENABLED = IS_ENABLED;
    }

    public String getAREA_NAME() {
        return AREA_NAME;
    }

    public void setAREA_NAME(String AREA_NAME) {
        this.AREA_NAME = AREA_NAME;
    }

    public String getEXAM_TYPE() {
        return EXAM_TYPE;
    }

    public void setEXAM_TYPE(String EXAM_TYPE) {
        this.EXAM_TYPE = EXAM_TYPE;
    }

    public String getFILE_PATH() {
        return FILE_PATH;
    }

    public void setFILE_PATH(String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public String getFILENAME() {
        return FILENAME;
    }

    public void setFILENAME(String FILENAME) {
        this.FILENAME = FILENAME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public String getRES_NAME() {
        return RES_NAME;
    }

    public void setRES_NAME(String RES_NAME) {
        this.RES_NAME = RES_NAME;
    }

    public String getRES_PATH() {
        return RES_PATH;
    }

    public void setRES_PATH(String RES_PATH) {
        this.RES_PATH = RES_PATH;
    }

    public String getRES_TYPE() {
        return RES_TYPE;
    }

    public void setRES_TYPE(String RES_TYPE) {
        this.RES_TYPE = RES_TYPE;
    }

    public String getPUBLISH_DT() {
        return PUBLISH_DT;
    }

    public void setPUBLISH_DT(String PUBLISH_DT) {
        this.PUBLISH_DT = PUBLISH_DT;
    }

    public String getFILE_OWNER() {
        return FILE_OWNER;
    }

    public void setFILE_OWNER(String FILE_OWNER) {
        this.FILE_OWNER = FILE_OWNER;
    }

    public String getIsAppointment() {
        return isAppointment;
    }

    public void setIsAppointment(String isAppointment) {
        this.isAppointment = isAppointment;
    }

    public String getDiffer() {
        return differ;
    }

    public void setDiffer(String differ) {
        this.differ = differ;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * getId and getID expose the properties id and ID, which hold two distinct values.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getExpensiveStu() {
        return expensiveStu;
    }

    public void setExpensiveStu(String expensiveStu) {
        this.expensiveStu = expensiveStu;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    /**
     * Reads the lower-case message only. MESSAGE has its own getter, so code that shows an error
     * text must read the field that was actually set.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getGjtPhotographData() {
        return gjtPhotographData;
    }

    public void setGjtPhotographData(String gjtPhotographData) {
        this.gjtPhotographData = gjtPhotographData;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getSchoolSetCode() {
        return schoolSetCode;
    }

    public void setSchoolSetCode(String schoolSetCode) {
        this.schoolSetCode = schoolSetCode;
    }

    public String getInSchool() {
        return inSchool;
    }

    public void setInSchool(String inSchool) {
        this.inSchool = inSchool;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public String getRecipientsAdd() {
        return recipientsAdd;
    }

    public void setRecipientsAdd(String recipientsAdd) {
        this.recipientsAdd = recipientsAdd;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getXxmc() {
        return xxmc;
    }

    public void setXxmc(String xxmc) {
        this.xxmc = xxmc;
    }

    public String getZymc() {
        return zymc;
    }

    public void setZymc(String zymc) {
        this.zymc = zymc;
    }

    public String getNotesRemark() {
        return notesRemark;
    }

    public void setNotesRemark(String notesRemark) {
        this.notesRemark = notesRemark;
    }

    public String getPhotographAddress() {
        return photographAddress;
    }

    public void setPhotographAddress(String photographAddress) {
        this.photographAddress = photographAddress;
    }

    /**
     * The property name follows the field exactly as spelled, photographSrartDate, so any
     * name-based lookup of this property must use that spelling.
     */
    public String getPhotographSrartDate() {
        return photographSrartDate;
    }

    public void setPhotographSrartDate(String photographSrartDate) {
        this.photographSrartDate = photographSrartDate;
    }

    public String getPhotographEndDate() {
        return photographEndDate;
    }

    public void setPhotographEndDate(String photographEndDate) {
        this.photographEndDate = photographEndDate;
    }

    public String getPhotographName() {
        return photographName;
    }

    public void setPhotographName(String photographName) {
        this.photographName = photographName;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getSTUDY_DATE() {
        return STUDY_DATE;
    }

    public void setSTUDY_DATE(String STUDY_DATE) {
        this.STUDY_DATE = STUDY_DATE;
    }

    public String getCURRENT_TERM() {
        return CURRENT_TERM;
    }

    public void setCURRENT_TERM(String CURRENT_TERM) {
        this.CURRENT_TERM = CURRENT_TERM;
    }

    /**
     * CREDIT and CREDIT_TOTAL are both text, so both must be parsed before a ratio can be derived.
     * For example, "60" and "80" give 60 / 80 = 0.75, while either one left at "" makes parsing
     * throw.
     */
    public String getCREDIT() {
        return CREDIT;
    }

    public void setCREDIT(String CREDIT) {
        this.CREDIT = CREDIT;
    }

    public String getCREDIT_TOTAL() {
        return CREDIT_TOTAL;
    }

    public void setCREDIT_TOTAL(String CREDIT_TOTAL) {
        this.CREDIT_TOTAL = CREDIT_TOTAL;
    }

    public String getHAS_DEFENCE() {
        return HAS_DEFENCE;
    }

    public void setHAS_DEFENCE(String HAS_DEFENCE) {
        this.HAS_DEFENCE = HAS_DEFENCE;
    }

    public String getHAS_PHOTO() {
        return HAS_PHOTO;
    }

    public void setHAS_PHOTO(String HAS_PHOTO) {
        this.HAS_PHOTO = HAS_PHOTO;
    }

    public String getHAS_REGISTER() {
        return HAS_REGISTER;
    }

    public void setHAS_REGISTER(String HAS_REGISTER) {
        this.HAS_REGISTER = HAS_REGISTER;
    }

    public String getEXPRESS_NUMBER() {
        return EXPRESS_NUMBER;
    }

    public void setEXPRESS_NUMBER(String EXPRESS_NUMBER) {
        this.EXPRESS_NUMBER = EXPRESS_NUMBER;
    }

    public String getHISTORY_STUDENT() {
        return HISTORY_STUDENT;
    }

    public void setHISTORY_STUDENT(String HISTORY_STUDENT) {
        this.HISTORY_STUDENT = HISTORY_STUDENT;
    }

    /**
     * Returns the upper-case ID field. Under JavaBeans naming its property stays ID because the
     * first two letters are upper case, so it does not collide with id.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSFZH() {
        return SFZH;
    }

    public void setSFZH(String SFZH) {
        this.SFZH = SFZH;
    }

    /**
     * Reads NAME only. A fresh instance returns "" here even after setName has been called,
     * because setName writes the other field.
     */
    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getAVATAR() {
        return AVATAR;
    }

    public void setAVATAR(String AVATAR) {
        this.AVATAR = AVATAR;
    }

    public String getDELAY_GRADUATION_DT() {
        return DELAY_GRADUATION_DT;
    }

    public void setDELAY_GRADUATION_DT(String DELAY_GRADUATION_DT) {
        this.DELAY_GRADUATION_DT = DELAY_GRADUATION_DT;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getProgressStu() {
        return progressStu;
    }

    public void setProgressStu(String progressStu) {
        this.progressStu = progressStu;
    }

    /**
     * Each numbered progress getter reads only its own slot. None of these values is derived from
     * progressStu or from the other numbered slots.
     */
    public String getProgressStu1() {
        return progressStu1;
    }

    public void setProgressStu1(String progressStu1) {
        this.progressStu1 = progressStu1;
    }

    public String getProgressStu2() {
        return progressStu2;
    }

    public void setProgressStu2(String progressStu2) {
        this.progressStu2 = progressStu2;
    }

    public String getProgressStu3() {
        return progressStu3;
    }

    public void setProgressStu3(String progressStu3) {
        this.progressStu3 = progressStu3;
    }

    public String getProgressStu4() {
        return progressStu4;
    }

    public void setProgressStu4(String progressStu4) {
        this.progressStu4 = progressStu4;
    }

    public String getProgressStu5() {
        return progressStu5;
    }

    public void setProgressStu5(String progressStu5) {
        this.progressStu5 = progressStu5;
    }

    public String getProgressStu6() {
        return progressStu6;
    }

    public void setProgressStu6(String progressStu6) {
        this.progressStu6 = progressStu6;
    }

    public String getFirstExplain() {
        return firstExplain;
    }

    public void setFirstExplain(String firstExplain) {
        this.firstExplain = firstExplain;
    }

    public String getSecondExplain() {
        return secondExplain;
    }

    public void setSecondExplain(String secondExplain) {
        this.secondExplain = secondExplain;
    }

    public String getSelectScore() {
        return selectScore;
    }

    public void setSelectScore(String selectScore) {
        this.selectScore = selectScore;
    }

    public String getPolicyExplain() {
        return policyExplain;
    }

    public void setPolicyExplain(String policyExplain) {
        this.policyExplain = policyExplain;
    }

    public String getPolicyText() {
        return policyText;
    }

    public void setPolicyText(String policyText) {
        this.policyText = policyText;
    }

    public String getApplyExplain() {
        return applyExplain;
    }

    public void setApplyExplain(String applyExplain) {
        this.applyExplain = applyExplain;
    }

    public String getHowExam() {
        return howExam;
    }

    public void setHowExam(String howExam) {
        this.howExam = howExam;
    }

    /**
     * Returns the stored text unchanged. Any digits, spaces or prefixes a caller passed are kept
     * exactly as given.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUrlTwo() {
        return urlTwo;
    }

    /**
     * Stores the text unchanged. No URL parsing or scheme check happens here, so a malformed value
     * is returned later exactly as it was given.
     */
    public void setUrlTwo(String urlTwo) {
        this.urlTwo = urlTwo;
    }

    public String getUrlThree() {
        return urlThree;
    }

    /**
     * Like every setter, this overwrites the old value without merging, so a later call replaces
     * the earlier value completely. A getter result of "" cannot show whether the field was set to
     * "" or never set.
     */
    public void setUrlThree(String urlThree) {
        this.urlThree = urlThree;
    }
}
