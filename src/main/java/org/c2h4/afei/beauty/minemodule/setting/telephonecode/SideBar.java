/*
 * Draws the 27 index entries evenly down its height and turns touches into letter picks.
 * dispatchTouchEvent maps the touch's y to an entry. When the entry changes it reports it to the
 * listener, shows it in the dialog view and highlights it; up or cancel clears the highlight and
 * hides the dialog. The dialog and listener are set from outside and may be null.
 */
package org.c2h4.afei.beauty.minemodule.setting.telephonecode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Letter index beside the country list: touching a letter reports it and shows it in the dialog
 * view until the finger lifts.
 */
public class SideBar extends View {

    /**
     * Twenty-six letters plus "#" last; drawing and touch mapping both divide the height by this
     * length.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnTouchingLetterChangedListener listener;

    private TextView dialog;

    /**
     * Index of the highlighted entry, with -1 for none. Drawing reads it, and touch handling sets
     * and clears it.
     */
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Centre alignment makes the x passed in onDraw the middle of each letter.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView dialog) {
        this.dialog = dialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a 540 px height gives 20 px per entry; the text size is then min(16, 0.6 ×
        // width).
        float slot = (float) getHeight() / LETTERS.length;
        paint.setTextSize(Math.min(slot * 0.8f, getWidth() * 0.6f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#64C8C8") : Color.parseColor("#646464"));
            // The baseline sits 80% down each slot, so entry i is drawn within its own band.
            canvas.drawText(LETTERS[i], getWidth() / 2f, slot * i + slot * 0.8f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The int cast truncates toward zero. For example, y = 45 of 540 gives 2.25, so index 2
        // ("C"). A touch just above the top still maps to 0, while one below the bottom gives 27
        // or more and is ignored.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Lifting or cancelling clears the highlight and hides the dialog without notifying the
        // listener.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (dialog != null) {
                dialog.setVisibility(View.GONE);
            }
        } else if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (dialog != null) {
                dialog.setText(LETTERS[index]);
                dialog.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Consuming every event, ACTION_DOWN included, keeps the following move and up events
        // coming to this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
