package org.c2h4.afei.beauty.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades a view in or out; the caller sets the view's visibility itself.
 */
public class FadeAnimationUtils {

    public static void animateIn(View view, long duration) {
        fade(view, 0f, 1f, duration);
    }

    public static void animateOut(View view, long duration) {
        fade(view, 1f, 0f, duration);
    }

    private static void fade(View view, float from, float to, long duration) {
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }
}
