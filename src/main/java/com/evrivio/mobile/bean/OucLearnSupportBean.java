package com.evrivio.mobile.bean;

/**
 * Pairs an int with a description string. The only constructor takes both, so every instance is
 * built in code with its values.
 */
public class OucLearnSupportBean {

    /**
     * Plain int with no range check. The setter stores any value, including 0 or negative numbers.
     */
    private int mImgRes;
    private String mDes;

    public OucLearnSupportBean(int imgRes, String des) {
        mImgRes = imgRes;
        mDes = des;
    }

    public int getImgRes() {
        return mImgRes;
    }

    public void setImgRes(int imgRes) {
        mImgRes = imgRes;
    }

    public String getDes() {
        return mDes;
    }

    public void setDes(String des) {
        mDes = des;
    }
}
