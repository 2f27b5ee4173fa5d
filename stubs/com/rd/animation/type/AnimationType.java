// Stand-in for PageIndicatorView's animation types (com.romandanylyk:pageindicatorview, not
// served): this stand-in draws its dots without animation.
package com.rd.animation.type;

public enum AnimationType {
    NONE
}
