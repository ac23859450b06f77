/*
 * Holds one marker: its position as a fraction of the seek bar, its draw color, and whether its
 * progress event has been posted.
 */
package com.ixlavia.study.widget;

public class StudyVideoPointBean {
    /**
     * Expected from 0 to 1; the bar multiplies it by the track width to draw and by 100 to match
     * progress.
     */
    private float percentage;//该点在整个seekbar的长度占比
    private int color;//表示当前点的颜色
    private boolean isShowing;//该知识点否已经观看过

    public StudyVideoPointBean() {
    }

    public StudyVideoPointBean(float percentage, int color) {
        this.percentage = percentage;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public float getPercentage() {
        return percentage;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

}
