/*
 * Carries one public string, codeS, set by the only constructor and also reachable through its
 * accessors.
 */
package com.ixlavia.learnservice.event;

public class LearnExamPassEvent {
    public String codeS;

    public LearnExamPassEvent(String codeS) {
        this.codeS = codeS;
    }

    public String getCodeS() {
        return codeS;
    }

    public void setCodeS(String codeS) {
        this.codeS = codeS;
    }
}
