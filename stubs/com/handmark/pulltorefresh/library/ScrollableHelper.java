// Stand-in for ScrollableHelper, bundled with ScrollableLayout in the app's pull-to-refresh fork
// (not served): follows the list that currently scrolls inside a ScrollableLayout and tells
// whether it is at its top.
package com.handmark.pulltorefresh.library;

import android.view.View;

public class ScrollableHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer currentContainer;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        currentContainer = container;
    }

    public boolean isTop() {
        View view = currentContainer == null ? null : currentContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
