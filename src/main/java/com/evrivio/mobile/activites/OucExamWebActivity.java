package com.evrivio.mobile.activites;

/**
 * 在线考试网页（"url"），即 OucWebActivity 的考试页面
 */
public class OucExamWebActivity extends OucWebActivity {
}
