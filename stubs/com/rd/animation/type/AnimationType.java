// Stand-in for com.rd.animation.type.AnimationType of the PageIndicatorView library: the
// indicator's animation style (the stand-in draws without animating).
package com.rd.animation.type;

public enum AnimationType {
    THIN_WORM
}
