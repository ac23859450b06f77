package com.ixlavia.learnservice.event;

/**
 * @desc 消息提醒，有新问题
 */
public class LearnMessageNewQuestionEvent {
}
