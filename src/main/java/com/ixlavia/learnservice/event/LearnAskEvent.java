package com.ixlavia.learnservice.event;

/**
 * Posted when a follow-up question has been sent; carries its text.
 */
public class LearnAskEvent {

    private String content;

    public LearnAskEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
