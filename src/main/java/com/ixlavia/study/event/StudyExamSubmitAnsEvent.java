/*
 * Event object carrying one flag, isAnswerCard, which is set at construction and can be read or
 * replaced through its accessor pair.
 */
package com.ixlavia.study.event;

/**
 * 是否提交作业
 */
public class StudyExamSubmitAnsEvent {
    private boolean isAnswerCard; //是否提交作业


    public StudyExamSubmitAnsEvent(boolean isAnswerCard) {
        this.isAnswerCard = isAnswerCard;
    }

    public boolean isAnswerCard() {
        return isAnswerCard;
    }

    public void setAnswerCard(boolean answerCard) {
        isAnswerCard = answerCard;
    }
}
