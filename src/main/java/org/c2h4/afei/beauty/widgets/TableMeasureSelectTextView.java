/*
 * A text view whose text size grows when it is selected.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class TableMeasureSelectTextView extends AppCompatTextView {
    public TableMeasureSelectTextView(Context context) {
        super(context);
    }

    public TableMeasureSelectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Size follows the selection state: 17dip when selected and 15dip otherwise.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        }
    }
}
