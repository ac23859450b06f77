package com.ixlavia.examservice.config;

/**
 * Maps the numeric exam type of the exam service (8 written, 11 machine) to the type name used in
 * content queries.
 * Unknown types are passed on as their number.
 */
public class ExamTypeNames {

    public static String getExamTypeName(Integer type) {
        if (type == null) {
            return "";
        }
        switch (type) {
            case 8:
                return "笔试";
            case 11:
                return "机考";
            default:
                return String.valueOf(type);
        }
    }
}
