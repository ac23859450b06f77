package com.evrivio.mobile.activites;

/**
 * 预约考试页的“帮助”：向班主任提问的班级答疑 OucClassQuestionActivity
 */
public class OucQuestionActivity extends OucClassQuestionActivity {
}
