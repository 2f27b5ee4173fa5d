/*
 * A LinearLayoutManager whose canScrollVertically always returns false, so a RecyclerView using it
 * does not scroll vertically on its own.
 */
package org.c2h4.afei.beauty.minemodule.catlevel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CatLinearLayoutManager extends LinearLayoutManager {
    public CatLinearLayoutManager(Context context) {
        super(context);
    }

    public CatLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
