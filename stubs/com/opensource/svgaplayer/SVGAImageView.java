// Stand-in for SVGAPlayer's view (library not served): an ImageView that holds an SVGADrawable,
// its loop count and callback, and moves the drawable to a given point of the animation.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Starts from the first frame; without a renderer the animation does not advance. */
    public void startAnimation() {
        stepToFrame(0);
    }

    /** Stops where it is and tells the callback, as a pause does. */
    public void pauseAnimation() {
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stepToPercentage(double percentage, boolean andPlay) {
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            int frames = ((SVGADrawable) drawable).getVideoItem().getFrames();
            stepToFrame((int) (Math.max(0, Math.min(1, percentage)) * Math.max(0, frames - 1)));
        }
    }

    private void stepToFrame(int frame) {
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            SVGADrawable svga = (SVGADrawable) drawable;
            svga.setCurrentFrame(frame);
            if (callback != null) {
                int frames = svga.getVideoItem().getFrames();
                callback.onStep(frame, frames == 0 ? 0 : (double) (frame + 1) / frames);
            }
        }
    }
}
