package com.ixlavia.learnservice;

/**
 * The signed-in student's values that the academic-service screens send with their requests.
 * The app writes them when a user is saved and clears them on logout.
 */
public class LearnConstants {
    public static String studentId = "";
    public static String userId = "";
    public static String learnId = "";
    public static String SYSTEM_CODE = "";
    public static String token = "";
    public static String eeNo = "";
    public static String atid = "";
    public static String userName = "";
    public static String idNo = "";
    public static String idCard = "";
    public static String phone = "";
    public static String mobile = "";
    public static String schoolCode = "";
}
