/*
 * Lays out children like FlexboxLayout but caps the number of flex lines by trimming the computed
 * line list, while keeping the parent's own maxLine limit switched off.
 */
package org.c2h4.afei.beauty.searchmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class FlexBoxLayoutMaxLines extends FlexboxLayout {
    private int maxLines = -1;

    public FlexBoxLayoutMaxLines(Context context) {
        this(context, null);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The field initializer runs after super(), so the limit the parent read from its
        // attributes is copied here; then the parent's limit is cleared so only the trim below
        // applies.
        setMaxLine(super.getMaxLine());
        super.setMaxLine(-1);

    }

    @Deprecated
    @Override
    public int getMaxLine() {
        return -1;
    }

    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void setMaxLine(int maxLines) {
        this.maxLines = maxLines;
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> result = super.getFlexLinesInternal();
        int totalLines = result.size();
        if (maxLines > 0 && totalLines > maxLines) {
            // Example: with 5 lines and maxLines 2, indexes 2 to 4 are cleared from the backing
            // list; 0 or -1 keeps every line.
            result.subList(maxLines, totalLines).clear();
        }
        return result;
    }
}
