package com.ixlavia.study.bean;

/**
 * Wrapper whose only content is map; the real data sit under getMap(), null until set.
 */
public class StudyCaseAnalyseBean {

    private StudyCaseBean map;

    public StudyCaseBean getMap() {
        return map;
    }

    public void setMap(StudyCaseBean map) {
        this.map = map;
    }
}
