/*
 * A toggle built from an inflated layout: a thumb TextView slides 20dp across a track whose
 * selected state shows on or off. The on/off state is kept as a Boolean in the thumb's tag,
 * starting false. A click on the track flips the tag, animates, and tells the listener when the
 * animation ends. turnOn and turnOff set the state from code without telling the listener, and
 * turnOn jumps at once.
 */
package org.c2h4.afei.beauty.widgets;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class MeasurePictureSettingSwitchButton extends RelativeLayout {

    private TextView thumb;
    private RelativeLayout track;
    private boolean on = true;
    private Context context;
    private SwitchListener listener;
    private float thumbTravel = CommonUtils.dpToPxInt(20);

    public MeasurePictureSettingSwitchButton(Context context) {
        super(context, null);
        this.context = context;
        initViews();
    }

    public MeasurePictureSettingSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Slides from thumbTravel back to 0 over 100ms; the track is deselected, and the listener
     * optionally told, only when the animation ends.
     */
    private void animateToOff(boolean informListener) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(thumb, "translationX", thumbTravel, 0F);
        objectAnimator.setDuration(100);
        objectAnimator.start();
        objectAnimator.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {
                track.setSelected(false);
                if (listener != null && informListener) {
                    listener.onSwitchOff();
                }
            }

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Same as animateToOff in reverse; the duration is a parameter so turnOn can pass 0.
     */
    private void animateToOn(long duration, boolean informListener) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(thumb, "translationX", 0F, thumbTravel);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
        objectAnimator.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {
                track.setSelected(true);
                if (listener != null && informListener) {
                    listener.onSwitchOn();
                }
            }

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void initViews() {
        // Inflating with a null parent drops the root's XML layout_ attributes; addView then gives
        // it default layout params.
        View root = LayoutInflater.from(context).inflate(R.layout.measure_picture_switch_button_layout, null);
        thumb = root.findViewById(R.id.tv_button);
        track = root.findViewById(R.id.rl_parent);
        // The tag starts false (off), and the thumb starts at translation 0.
        thumb.setTag(false);
        track.setOnClickListener(view -> handleClick(view));
        addView(root);
    }

    private void handleClick(View view) {
        // The tag flips before the animation starts, so the next click acts on the new state even
        // while the slide is still running.
        if (thumb.getTag() instanceof Boolean) {
            if ((boolean) thumb.getTag()) {
                thumb.setTag(false);
                animateToOff(true);
            } else {
                thumb.setTag(true);
                animateToOn(100, true);
            }
        }
    }

    public void turnOff() {
        if (thumb.getTag() instanceof Boolean) {
            if ((boolean) thumb.getTag()) {
                thumb.setTag(false);
                animateToOff(false);
            }
        }
    }

    /**
     * Duration 0 moves the thumb to the on position with no visible slide, and the listener is not
     * told.
     */
    public void turnOn() {
        if (thumb.getTag() instanceof Boolean) {
            if (!(boolean) thumb.getTag()) {
                thumb.setTag(true);
                animateToOn(0, false);
            }
        }
    }

    /**
     * The listener is told only about changes made by a click, not by turnOn or turnOff.
     */
    public void setIMeasureSwitchListener(SwitchListener listener) {
        this.listener = listener;
    }

    public interface SwitchListener {
        void onSwitchOn();

        void onSwitchOff();
    }

}
