// Stand-in for PageIndicatorView (com.rd.animation): how the selected dot moves between pages.
package com.rd.animation;

public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE
}
