/*
 * A GridView that reports its full content height instead of scrolling, so it can sit inside a
 * container that sizes to it. It does this by replacing the parent's height limit during
 * measurement; the public measuring flag is true from onMeasure until the next onLayout.
 */
package me.imid.swipebacklayout.lib.permission;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class WrapHeightGridView extends GridView {
    public WrapHeightGridView(Context context) {
        super(context);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * True only between a measure pass and the following layout pass; other code may read it to
     * tell the two apart.
     */
    public boolean measuring = false;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        measuring = false;
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuring = true;
        // Let the grid take the full height of its content
        int newHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, newHeightSpec);
    }
}
