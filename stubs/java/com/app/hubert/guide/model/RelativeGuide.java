// Stand-in for NewbieGuide (com.app.hubert.guide): a hint layout placed beside a highlighted view, on the side
// given by a Gravity constant (LEFT, TOP, RIGHT, BOTTOM).
package com.app.hubert.guide.model;

public class RelativeGuide {
    public final int layout;
    public final int gravity;

    public RelativeGuide(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }
}
