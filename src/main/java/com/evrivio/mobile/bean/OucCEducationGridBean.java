/*
 * Holds one grid cell: a name, an icon stored as an int as Android resource ids are, and a show
 * flag. The constructor fills all three through the setters.
 */
package com.evrivio.mobile.bean;

public class OucCEducationGridBean {

    private String name;

    private int icon;

    private boolean isShow;

    public OucCEducationGridBean(String name, int icon, boolean isShow) {
        setName(name);
        setIcon(icon);
        setShow(isShow);
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

}
