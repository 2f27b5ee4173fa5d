/*
 * A two-state switch whose knob slides sideways. A click on the container flips a Boolean kept in
 * the knob view's tag, then animates the knob's translationX between 0 and a 15dp travel. When
 * that animation ends, the container's selected state is updated and the registered
 * SwitchStateListener is told on or off. Clicks within 300 ms of the last accepted toggle are
 * ignored, and setDefaultOn can switch it on once with a zero-length animation. initViews runs
 * only in the two-argument constructor.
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

public class TagNotificationSwitchButtonView extends RelativeLayout {

    /**
     * Guards setDefaultOn so that it acts only on its first call.
     */
    private boolean initialState = true;
    private TextView knobView;
    private RelativeLayout containerView;
    /**
     * Distance in pixels the knob slides: on means translationX equals knobTravel, and off means
     * 0.
     */
    private float knobTravel = CommonUtils.dpToPxInt(15.0F);
    private SwitchStateListener stateListener;
    /**
     * Set at construction time, so a click within 300 ms of creating the view is also dropped.
     */
    private long lastToggleTime = System.currentTimeMillis();
    private Context context;

    /**
     * Slides the knob from knobTravel back to 0 over 100 ms, then clears the container's selection
     * and reports off.
     */
    private void animateToOff() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(knobView, "translationX", knobTravel, 0);
        animator.setDuration(100);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // The selection change sits inside the listener check, so with no listener the
                // container keeps its previous selected state.
                if (stateListener != null) {
                    containerView.setSelected(false);
                    stateListener.onSwitchOff();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Mirror of animateToOff; setDefaultOn passes 0 so the knob jumps to the on position without a
     * visible slide.
     */
    private void animateToOn(long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(knobView, "translationX", 0, knobTravel);
        animator.setDuration(duration);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stateListener != null) {
                    containerView.setSelected(true);
                    stateListener.onSwitchOn();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void initViews() {

        View parentView = LayoutInflater.from(context).inflate(R.layout.tag_notification_switch_button_layout, null);

        knobView = parentView.findViewById(R.id.tv_button);
        containerView = parentView.findViewById(R.id.rl_parent);
        // The tag holds the on/off state (false means off), and onContainerClick acts only while
        // the tag is a Boolean.
        knobView.setTag(false);
        containerView.setOnClickListener(this::onContainerClick);
        addView(parentView);
    }

    private void onContainerClick(View v) {
        if (knobView.getTag() instanceof Boolean) {

            // Debounce example: with accepted clicks at 1000 ms and then 1200 ms, the second is
            // dropped because 200 < 300. lastToggleTime moves only for accepted clicks.
            if (System.currentTimeMillis() - lastToggleTime < 300) {
                return;
            }

            lastToggleTime = System.currentTimeMillis();

            // The tag is flipped before the animation starts, so it already reads as the new state
            // while the knob is still moving.
            if ((Boolean) knobView.getTag()) {
                knobView.setTag(false);
                animateToOff();
            } else {
                knobView.setTag(true);
                animateToOn(100);
            }
        }
    }

    /**
     * One-shot: the first call sets the tag to true and animates to on in 0 ms. Later calls do
     * nothing, even if the user has since switched it off.
     */
    public void setDefaultOn() {
        if (initialState) {
            initialState = false;
            knobView.setTag(true);
            animateToOn(0);
        }
    }

    public void setISkinSwitchListener(SwitchStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Does not call initViews, so knobView and containerView stay unset for views built this way.
     */
    public TagNotificationSwitchButtonView(Context context) {
        super(context, null);
    }

    public TagNotificationSwitchButtonView(Context c, AttributeSet attrs) {
        super(c, attrs);
        context = c;
        initViews();
    }

    public interface SwitchStateListener {
        void onSwitchOff();

        void onSwitchOn();
    }
}
