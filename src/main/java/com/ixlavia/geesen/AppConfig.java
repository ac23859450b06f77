package com.ixlavia.geesen;

/**
 * Values the live module shares between its screens. The screens that open a live or recorded
 * class set the user first; LiveMainActivity also sets the course of the tutoring list.
 */
public class AppConfig {

    /** Site of the live and recorded classes, handed to the live SDK as its domain. */
    public static String domain = "school.example";

    /** Sent as FROM_DYNA with the tutoring list and participant requests. */
    public static String fromDyna = "0";

    /**
     * Chat and Q&A senders under this name show the default icon; empty means none does.
     */
    public static String defaultKey = "";

    public static String userId;
    public static String userName;
    public static String nickName;

    public static String termCourseId;
    public static String classId;
    public static String courseId;
}
