package com.ixlavia.study;

import android.os.Environment;

/**
 * Values the study module shares: the option letters of the question screens, the request keys
 * and the ids of the course being studied (set by StudyMainActivity and the presenters from the
 * preferences the course card saved).
 */
public class OptionLetters {
    /** 选项字母 */
    public static final String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    public static final String[] LETTERS = letters;
    public static final String[] OPTION_LETTERS = letters;

    /** 学习平台接口 */
    public static final String BASE_URL = "http://course.example/";
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    public static final String APP_TYPE = "android";
    public static final String APP_VERSION = "1.0";
    public static final String SCHOOL_ID = "SCHOOL_ID";
    public static final String PLATFORM = "IOSPHONE";
    public static final String USER_ID = "USER_ID";
    /** 学习行为记录的模块编号 */
    public static final String STUDY_MODULE = "C001";

    /** 考试服务 */
    public static String projectNo = "YOUR_PROJECT_NO";
    public static String userKey = "YOUR_USER_KEY";
    public static String serviceType = "student";
    public static String versionType = "1";
    public static String platform = "android";
    public static String userType = "student";

    /** 共享资料下载目录 */
    public static final String RESOURCE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/study/resource";

    /** 当前课程 */
    public static String userId;
    public static String userName;
    public static String classId;
    public static String courseId;
    public static String courseName;
    public static String termCourseId;
    public static String termId;
    public static String chooseId;
    public static String typeId;
    public static String appId;
    public static String clientType = "IOSPHONE";
    public static boolean eeFlag = true;
    /** 教师列表是否可发起即时聊天 */
    public static boolean imChatEnabled = true;
}
