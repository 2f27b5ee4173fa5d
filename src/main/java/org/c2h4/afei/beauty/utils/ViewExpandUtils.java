/*
 * Animates a LinearLayout from one height to another over 300 ms, fading it out and back in, then
 * vibrates briefly. expandLayout caps both heights at the screen height minus 80 dp. It starts a
 * fade-out and a ValueAnimator that runs from 0 to the height difference. On each frame
 * applyAnimationStep sets the layout height and reports progress. The final frame fades the layout
 * back in and schedules the vibration 200 ms later.
 */
package org.c2h4.afei.beauty.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ViewExpandUtils {

    public interface ExpandListener {
        void onExpandStart();
        void onExpandEnd();
        void onHeightChanged(int height);
    }

    /**
     * Computed once when the class loads, so later changes to the screen size are not picked up.
     */
    private static int maxHeight = CommonUtils.getSystemScreenHeight() - CommonUtils.dpToPxInt(80);

    private static void vibrateOnce(Vibrator vibrator) {
        // One-shot effects need API 26, so older versions and devices without a vibrator get
        // nothing. Amplitude 1 is the weakest nonzero level.
        if (vibrator != null && vibrator.hasVibrator() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(15, 1));
        }
    }

    private static void applyAnimationStep(LinearLayout.LayoutParams layoutParams,
                                           int targetHeight,
                                           LinearLayout layout,
                                           ExpandListener listener,
                                           int totalDelta,
                                           Vibrator vibrator,
                                           ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        // targetHeight here receives the start height, and the value runs from 0 to start minus
        // target, so the height moves from start to target. Example: start 200 and target 600 give
        // a delta of −400, and the height goes from 200 to 600.
        layoutParams.height = targetHeight - animatedValue;
        layout.setLayoutParams(layoutParams);
        if (listener != null) {
            // Listeners receive the animated offset, not the resulting height.
            listener.onHeightChanged(animatedValue);
        }
        // The frame where the value reaches totalDelta counts as the end. When the delta is 0
        // every frame has that value, so the fraction check keeps the end from firing before the
        // last frame.
        if (animatedValue == totalDelta && (totalDelta != 0 || animation.getAnimatedFraction() >= 1f)) {
            if (listener != null) {
                // The height is released to WRAP_CONTENT only when there is a listener; otherwise
                // the layout keeps its fixed final height.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layout.setLayoutParams(layoutParams);
                listener.onExpandEnd();
            }
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(layout, "alpha", 0F, 1F);
            objectAnimator.setDuration(300);
            objectAnimator.start();
            // 动画结束后触发一次震动
            ThreadPoolUtils.runOnMainDelayed(() -> vibrateOnce(vibrator), 200);
        }
    }

    public static void expandLayout(LinearLayout layout, int currentHeight, int expandHeight, Vibrator vibrator, ExpandListener listener) {
        final int realExpand = expandHeight > maxHeight ? maxHeight : expandHeight;
        final int safeCurrent = currentHeight > maxHeight ? maxHeight : currentHeight;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        final int totalDelta = safeCurrent - realExpand;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, totalDelta).setDuration(300);
        if (valueAnimator.isRunning()) {
            return;
        }
        final int startHeight = safeCurrent;
        valueAnimator.addUpdateListener(anim -> applyAnimationStep(layoutParams, startHeight, layout, listener, totalDelta, vibrator, anim));
        // Fades out while the height changes; the fade-in starts from the final update frame.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(layout, "alpha", 1F, 0F);
        objectAnimator.setDuration(300);
        // onExpandStart runs synchronously, before either animator starts.
        if (listener != null) listener.onExpandStart();
        objectAnimator.start();
        valueAnimator.start();
    }
}
