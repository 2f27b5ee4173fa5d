/*
 * A four-option segmented control built from one inflated layout. The icons and titles arrays are
 * parallel, with index 0 to 3 meaning whole, colour, structure and blood. select keeps both
 * arrays' selected flags in step. A tap goes through onOptionClick, which reads the current choice
 * from the title's selected state, marks the new option and reports it to the one listener.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;

/**
 * Four-way selector of the dark-circle chart: the whole dark circle, or its colour (pigment),
 * structure or blood-vessel part. Exactly one icon/title pair is selected at a time.
 */
public class SolteVikBlackCycleSwitchStatusView extends LinearLayout {
    /**
     * Parallel to titles, so the same index is the same option; select assumes both arrays hold
     * four views.
     */
    private TextView[] icons;
    private TextView[] titles;
    private BlackCycleSwitchListener listener;

    public interface BlackCycleSwitchListener {
        void onCycleSelected();

        void onColorSelected();

        void onStructSelected();

        void onBloodSelected();
    }

    public SolteVikBlackCycleSwitchStatusView(Context context) {
        this(context, null);
    }

    public SolteVikBlackCycleSwitchStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without attaching, so its clicks can be wired and the first option selected
        // before addView makes it this layout's only child.
        View view = LayoutInflater.from(context).inflate(R.layout.skin_record_black_cycle_status_layout, this, false);
        icons = new TextView[]{view.findViewById(R.id.tv_total_icon), view.findViewById(R.id.tv_color_icon),
                view.findViewById(R.id.tv_struct_icon), view.findViewById(R.id.tv_blood_icon)};
        titles = new TextView[]{view.findViewById(R.id.tv_total_title), view.findViewById(R.id.tv_color_title),
                view.findViewById(R.id.tv_struct_title), view.findViewById(R.id.tv_blood_title)};
        int[] layouts = {R.id.ll_total, R.id.ll_color, R.id.ll_struct, R.id.ll_blood};
        for (int i = 0; i < layouts.length; i++) {
            // Copied to a final local so each lambda keeps its own option index.
            final int index = i;
            view.findViewById(layouts[i]).setOnClickListener(v -> onOptionClick(index));
        }
        // Starts on the whole dark circle, without telling any listener.
        select(0);
        addView(view);
    }

    /**
     * Taps do nothing until a listener is set; re-tapping the current option does nothing either.
     */
    private void onOptionClick(int index) {
        if (listener == null || titles[index].isSelected()) {
            return;
        }
        select(index);
        switch (index) {
            case 0:
                listener.onCycleSelected();
                break;
            case 1:
                listener.onColorSelected();
                break;
            case 2:
                listener.onStructSelected();
                break;
            // Index 3 lands here.
            default:
                listener.onBloodSelected();
                break;
        }
    }

    private void select(int index) {
        for (int i = 0; i < titles.length; i++) {
            icons[i].setSelected(i == index);
            titles[i].setSelected(i == index);
        }
    }

    /**
     * Setting a listener reports nothing for the current option, and passing null makes taps do
     * nothing again.
     */
    public void setIClickBlackCycleListener(BlackCycleSwitchListener listener) {
        this.listener = listener;
    }
}
