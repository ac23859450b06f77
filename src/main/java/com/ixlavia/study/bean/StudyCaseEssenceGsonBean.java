package com.ixlavia.study.bean;

/**
 * Wrapper whose only content is map; the real data sit under getMap(), null until set.
 */
public class StudyCaseEssenceGsonBean {

    private StudyCaseEssenceListBean map;

    public StudyCaseEssenceListBean getMap() {
        return map;
    }

    public void setMap(StudyCaseEssenceListBean map) {
        this.map = map;
    }
}
