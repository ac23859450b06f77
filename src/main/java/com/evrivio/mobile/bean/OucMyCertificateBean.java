/*
 * Groups two int values, bg and icon, with a name in public fields that the constructor sets and
 * callers may overwrite directly.
 */
package com.evrivio.mobile.bean;

public class OucMyCertificateBean {
    public int bg;
    public int icon;
    public String name;

    public OucMyCertificateBean(int bg, int icon, String name) {
        this.bg = bg;
        this.icon = icon;
        this.name = name;
    }
}
