/*
 * Two-way day/week toggle with a sliding indicator label. The indicator's view tag holds a
 * Boolean, true for week, which is the current state. A tap on the other side flips the tag,
 * slides the indicator along translationX between 0 and a fixed offset over 200 ms, and sets its
 * label when the slide ends. The listener is told about the new side, and week selections are also
 * sent to analytics.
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
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.utils.CommonUtils;

/**
 * 视图的切换
 */
public class SolteVikSwitchButtonView extends RelativeLayout {
    private TextView selectText;
    private TextView leftText;
    private TextView rightText;

    private SwitchListener listener;

    /**
     * Slide distance of 29 dp, converted to pixels when the view is created.
     */
    private float offset = CommonUtils.dpToPxInt(29.0F);

    private Context context;

    public interface SwitchListener {
        void onDaySelected();

        void onWeekSelected();
    }

    public SolteVikSwitchButtonView(Context context) {
        this(context, null);
    }

    public SolteVikSwitchButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.skin_record_button_layout, null);

        selectText = view.findViewById(R.id.tv_select);
        leftText = view.findViewById(R.id.tv_left);
        rightText = view.findViewById(R.id.tv_right);

        // Starts on the day side, matching the indicator's zero translation.
        selectText.setTag(false);

        leftText.setOnClickListener(v -> onLeftClick(v));
        rightText.setOnClickListener(v -> onRightClick(v));

        addView(view);
    }

    private void onLeftClick(View v) {
        // If the tag is not a Boolean, this check is skipped and the switch goes ahead.
        if (selectText.getTag() instanceof Boolean) {
            boolean isWeek = (boolean) selectText.getTag();
            if (!isWeek) {
                return;
            }
        }
        // The tag changes before the animation, so a second tap on the same side during the slide
        // is ignored.
        selectText.setTag(false);

        animateToDay();

        if (listener != null) {
            listener.onDaySelected();
        }
    }

    private void onRightClick(View v) {
        if (selectText.getTag() instanceof Boolean) {
            boolean isWeek = (boolean) selectText.getTag();
            if (isWeek) {
                return;
            }
        }
        // Only switching to week is recorded as an analytics event.
        AnalyticsTracker.trackEvent(rightText.getContext(), "我的-肤质变化-周");
        selectText.setTag(true);
        animateToWeek();

        if (listener != null) {
            listener.onWeekSelected();
        }
    }

    private void animateToWeek() {
        // Always animates from 0 to offset, so a switch started during the reverse slide jumps
        // back to 0 first.
        ObjectAnimator animator = ObjectAnimator.ofFloat(selectText, "translationX", 0f, offset);
        animator.setDuration(200);
        animator.start();
        // The listener is attached right after start, on the same thread, so the end callback
        // still fires; the old label stays visible while the indicator moves.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                selectText.setText("周");
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void animateToDay() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(selectText, "translationX", offset, 0f);
        animator.setDuration(200);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                selectText.setText("日");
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
     * Replaces any earlier listener; with null, taps still animate but notify no one.
     */
    public void setISkinSwitchListener(SwitchListener listener) {
        this.listener = listener;
    }
}
