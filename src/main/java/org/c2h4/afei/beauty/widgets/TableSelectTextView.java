/*
 * A text view whose text size switches with its selection state.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class TableSelectTextView extends AppCompatTextView {
    public TableSelectTextView(Context context) {
        super(context);
    }

    public TableSelectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The selected state shows 21dip text and the unselected state shows 18dip text.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }
    }
}
