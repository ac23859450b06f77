/*
 * Describes one user found by search: IM user id, description, user id, image, mood, name and sex,
 * each a string with plain getters and setters. It keeps an IM user id and a separate USER_ID, and
 * nothing here ties the two together.
 */
package com.ixlavia.eeim.bean;

public class EeImSearchUserBean {


    private String IM_USERID;
    private String USER_DEC;
    private String USER_ID;
    private String USER_IMG;
    private String USER_MOOD;
    private String USER_NAME;
    /**
     * Sex is plain text, so no set of allowed values is enforced here.
     */
    private String USER_SEX;

    public String getIM_USERID() {
        return IM_USERID;
    }

    public String getUSER_DEC() {
        return USER_DEC;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public String getUSER_IMG() {
        return USER_IMG;
    }

    public String getUSER_MOOD() {
        return USER_MOOD;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public String getUSER_SEX() {
        return USER_SEX;
    }

    public void setIM_USERID(String IM_USERID) {
        this.IM_USERID = IM_USERID;
    }

    public void setUSER_DEC(String USER_DEC) {
        this.USER_DEC = USER_DEC;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_IMG(String USER_IMG) {
        this.USER_IMG = USER_IMG;
    }

    public void setUSER_MOOD(String USER_MOOD) {
        this.USER_MOOD = USER_MOOD;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public void setUSER_SEX(String USER_SEX) {
        this.USER_SEX = USER_SEX;
    }
}
