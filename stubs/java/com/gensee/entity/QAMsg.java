// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.entity;

import java.io.Serializable;

public class QAMsg implements Serializable {
    private final String question;
    private final String questOwnerName;
    private final String answer;
    private final String answerOwner;

    public QAMsg(String question, String questOwnerName, String answer, String answerOwner) {
        this.question = question;
        this.questOwnerName = questOwnerName;
        this.answer = answer;
        this.answerOwner = answerOwner;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestOwnerName() {
        return questOwnerName;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerOwner() {
        return answerOwner;
    }
}
