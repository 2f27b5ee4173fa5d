/*
 * Text view whose selected state also switches its text style: a larger white text when selected,
 * and a smaller text in a fixed second colour when not.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.c2h4.afei.beauty.utils.ColorUtil;

public class SkinSwitchTextView extends androidx.appcompat.widget.AppCompatTextView {
    public SkinSwitchTextView(Context context) {
        super(context);
    }

    public SkinSwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelected(boolean selected) {
        // The base state change runs first, so state-based drawables update before the text style
        // is changed.
        super.setSelected(selected);
        if (selected) {
            // Sizes are fixed in dip, so any text size or colour set in XML is overwritten on
            // every setSelected call.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            setTextColor(ColorUtil.parseColor("#FFFFFFFF"));
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            setTextColor(ColorUtil.parseColor("#FF64C8C8"));
        }
    }
}
