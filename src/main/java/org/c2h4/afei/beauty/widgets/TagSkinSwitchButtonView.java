/*
 * Builds an animated on/off toggle in which a label slides along translationX between 0 and
 * offset. The label's Boolean tag holds the logical state and changes as soon as a toggle starts.
 * The track's selected flag changes and the SwitchListener is called only when the slide ends. A
 * tap flips the state with a 100 ms slide and showToast true, while turnOnSilently turns the
 * switch on with no slide and showToast false, once per instance.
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

public class TagSkinSwitchButtonView extends RelativeLayout {

    private TextView label;
    private RelativeLayout track;
    private Context context;
    private SwitchListener switchListener;

    /**
     * Guards turnOnSilently so that it acts once; nothing sets it back to true.
     */
    private boolean canToggle = true;

    /**
     * The slide distance is 12 dp converted to whole pixels.
     */
    private float offset = CommonUtils.dpToPxInt(12.0f);

    /**
     * Starts at construction time, so taps in the first 300 ms after creation are also ignored.
     */
    private long lastToggleTime = System.currentTimeMillis();


    public TagSkinSwitchButtonView(Context context) {
        super(context, null);
    }

    public TagSkinSwitchButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Because isOn reads the tag, which is set before this runs, isOn already reports off during
     * the 100 ms slide.
     */
    private void animateToOff(boolean showToast) {

        ObjectAnimator valueAnimator =
                ObjectAnimator.ofFloat(label, "translationX", offset, 0f);
        valueAnimator.setDuration(100);
        valueAnimator.start();

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {


            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Without a listener the track's selected state is not updated either, so the
                // track only changes look once a listener is set.
                if (null != switchListener) {
                    track.setSelected(false);
                    switchListener.onSwitchOff(showToast);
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
     * Called with duration 0 by turnOnSilently, so the label jumps straight to the on position.
     */
    private void animateToOn(long duration, boolean showToast) {
        ObjectAnimator valueAnimator =
                ObjectAnimator.ofFloat(label, "translationX", 0f, offset);
        valueAnimator.setDuration(duration);
        valueAnimator.start();

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != switchListener) {
                    track.setSelected(true);
                    switchListener.onSwitchOn(showToast);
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
        // Inflating against this with attachToRoot false applies this view's layout params to the
        // root, which addView then attaches.
        View rootView = LayoutInflater.from(context).inflate(R.layout.tag_skin_switch_button_layout, this, false);
        label = rootView.findViewById(R.id.tv_button);
        track = rootView.findViewById(R.id.rl_parent);
        // A false tag starts the switch off, and isOn depends on this tag being a Boolean.
        label.setTag(false);
        track.setOnClickListener(TagSkinSwitchButtonView.this::onTrackClick);
        addView(rootView);
    }

    private void onTrackClick(View view) {

        if (label.getTag() instanceof Boolean) {

            // ignore clicks within 300 ms of the last toggle
            if (System.currentTimeMillis() - lastToggleTime < 300) {
                return;
            }
            // For example, after a toggle at 1000 ms a tap at 1200 ms is ignored, while one at
            // 1350 ms toggles again.
            lastToggleTime = System.currentTimeMillis();

            if ((boolean) label.getTag()) { // off
                label.setTag(false);
                animateToOff(true);

            } else {// on
                label.setTag(true);
                animateToOn(100, true);
            }
        }
    }

    public boolean isOn() {
        return (boolean) label.getTag();
    }


    /**
     * After the first call, later calls do nothing even if the user has turned the switch off in
     * between.
     */
    public void turnOnSilently() {
        if (canToggle) {
            canToggle = false;
            label.setTag(true);
            animateToOn(0, false);
        }
    }

    public void setISkinSwitchListener(SwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public interface SwitchListener {
        void onSwitchOff(boolean showToast);

        void onSwitchOn(boolean showToast);
    }


}
