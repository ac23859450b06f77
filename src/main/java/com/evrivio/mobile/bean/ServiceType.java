/*
 * Names fifteen service kinds. Ordinals follow declaration order, so inserting a constant shifts
 * every later ordinal.
 */
package com.evrivio.mobile.bean;

public enum ServiceType {
    SCHOOL_ROLL,
    COURSE,
    TEXTBOOK,
    EXAM,
    GRADUATE,
    ADDRESS_BOOK,
    CLASSROOM,
    TUTORING,
    STUDY,
    EXPERIENCE,
    TEACHER_TEAM,
    TEACHER_TRAIN,
    STUDENT_QUESTION,
    EXPERIENTIAL_LEANRING,
    EVENT_ORIGANIZATION;
}
