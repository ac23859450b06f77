package com.ixlavia.examservice.config;

/**
 * Settings shared by the exam-service screens. studentId is the signed-in student's id; the base
 * screen loads it from the "SID" preference before any request is made.
 */
public class ApiConfig {

    public static String studentId = "";

    /**
     * Graduation photo booking-status query; the caller adds the studentId.
     */
    public static String appointmentQueryUrl = "http://service.example/api/photograph/appointmentQuery";
}
