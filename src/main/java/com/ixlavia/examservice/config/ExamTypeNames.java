package com.ixlavia.examservice.config;

/**
 * Maps the numeric exam type of the exam service to the column type name used in content queries.
 * Unknown types are passed on as their number.
 */
public class ExamTypeNames {

    public static String getExamTypeName(Integer type) {
        if (type == null) {
            return "";
        }
        switch (type) {
            case 8:
                return "网考";
            case 11:
                return "笔考";
            default:
                return String.valueOf(type);
        }
    }
}
