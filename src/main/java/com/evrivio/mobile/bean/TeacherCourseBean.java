/*
 * Declares an empty type with no fields or methods, so instances carry no data.
 */
package com.evrivio.mobile.bean;

public class TeacherCourseBean {
}
