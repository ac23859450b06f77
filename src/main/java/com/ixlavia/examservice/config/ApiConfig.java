package com.ixlavia.examservice.config;

/**
 * Settings shared by the exam-service screens. studentId is the signed-in student's id; the base
 * screen loads it from the "SID" preference before any request is made.
 */
public class ApiConfig {

    public static String studentId = "";

    /**
     * Exam booking query page.
     */
    public static String appointmentQueryUrl = "http://exam-api.example/api/2/exam/appointmentExam";
}
