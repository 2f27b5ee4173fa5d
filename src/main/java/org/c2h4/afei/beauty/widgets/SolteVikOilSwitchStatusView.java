/*
 * Four mutually exclusive choices (face, t, chin, total), each drawn as an icon and title pair
 * whose selected state shows the current choice. The total choice starts selected. A tap on an
 * unselected pair selects only that pair and then tells the listener. Taps are ignored until a
 * listener is set, and also when the tapped choice is already selected.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;

public class SolteVikOilSwitchStatusView extends LinearLayout {
    /**
     * Clickable rows, one for each choice; their clicks drive the selection.
     */
    private LinearLayout faceLayout;
    private LinearLayout tLayout;
    private LinearLayout chinLayout;
    private LinearLayout totalLayout;

    private TextView faceIcon;
    private TextView tIcon;
    private TextView chinIcon;
    private TextView totalIcon;

    /**
     * The selected state of the title views decides whether a tap is a repeat of the current
     * choice.
     */
    private TextView faceTitle;
    private TextView tTitle;
    private TextView chinTitle;
    private TextView totalTitle;

    private OilStatusListener listener;

    private Context context;

    public interface OilStatusListener {
        void onFaceSelected();

        void onTSelected();

        void onChinSelected();

        void onTotalSelected();
    }

    public SolteVikOilSwitchStatusView(Context context) {
        this(context, null);
    }

    public SolteVikOilSwitchStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.skin_record_oil_switch_status_layout, null);

        faceLayout = view.findViewById(R.id.ll_face);
        tLayout = view.findViewById(R.id.ll_t);
        chinLayout = view.findViewById(R.id.ll_chin);
        totalLayout = view.findViewById(R.id.ll_total);

        faceIcon = view.findViewById(R.id.tv_face_icon);
        tIcon = view.findViewById(R.id.tv_t_icon);
        chinIcon = view.findViewById(R.id.tv_chin_icon);
        totalIcon = view.findViewById(R.id.tv_total_icon);

        faceTitle = view.findViewById(R.id.tv_face_title);
        tTitle = view.findViewById(R.id.tv_t_title);
        chinTitle = view.findViewById(R.id.tv_chin_title);
        totalTitle = view.findViewById(R.id.tv_total_title);

        // Runs before the click listeners are attached, so the view opens with total selected.
        resetSelection();

        faceLayout.setOnClickListener(v -> onFaceClick(v));
        tLayout.setOnClickListener(v -> onTClick(v));
        chinLayout.setOnClickListener(v -> onChinClick(v));
        totalLayout.setOnClickListener(v -> onTotalClick(v));

        addView(view);
    }

    private void onFaceClick(View v) {
        // Without a listener, taps change nothing, not even the visual selection.
        if (listener == null) {
            return;
        }
        // A tap on the current choice is ignored, so the listener gets no repeated callbacks.
        if (faceTitle.isSelected()) {
            return;
        }
        // Each handler clears the other three pairs and selects its own, which keeps exactly one
        // pair selected.
        totalIcon.setSelected(false);
        totalTitle.setSelected(false);

        faceIcon.setSelected(true);
        faceTitle.setSelected(true);
        tIcon.setSelected(false);
        tTitle.setSelected(false);
        chinIcon.setSelected(false);
        chinTitle.setSelected(false);

        // The listener is called after the state changes, so it already sees the new selection.
        listener.onFaceSelected();
    }

    private void onTClick(View v) {
        if (listener == null) {
            return;
        }
        if (tTitle.isSelected()) {
            return;
        }
        totalIcon.setSelected(false);
        totalTitle.setSelected(false);

        faceIcon.setSelected(false);
        faceTitle.setSelected(false);
        tIcon.setSelected(true);
        tTitle.setSelected(true);
        chinIcon.setSelected(false);
        chinTitle.setSelected(false);

        listener.onTSelected();
    }

    private void onChinClick(View v) {
        if (listener == null) {
            return;
        }
        if (chinTitle.isSelected()) {
            return;
        }
        totalIcon.setSelected(false);
        totalTitle.setSelected(false);

        faceIcon.setSelected(false);
        faceTitle.setSelected(false);
        tIcon.setSelected(false);
        tTitle.setSelected(false);
        chinIcon.setSelected(true);
        chinTitle.setSelected(true);

        listener.onChinSelected();
    }

    private void onTotalClick(View v) {
        if (listener == null) {
            return;
        }
        if (totalTitle.isSelected()) {
            return;
        }
        // Total uses the same routine as the initial state.
        resetSelection();

        listener.onTotalSelected();
    }

    private void resetSelection() {
        totalIcon.setSelected(true);
        totalTitle.setSelected(true);

        faceIcon.setSelected(false);
        faceTitle.setSelected(false);
        tIcon.setSelected(false);
        tTitle.setSelected(false);
        chinIcon.setSelected(false);
        chinTitle.setSelected(false);
    }

    /**
     * Replaces any earlier listener; passing null makes taps do nothing again.
     */
    public void setIClickOilStatusListener(OilStatusListener listener) {
        this.listener = listener;
    }
}
