// Stand-in for SpringBackLayout (com.ldt.springback, JitPack, not served): a container that lays
// out its children as a FrameLayout does; the spring-back overscroll effect is left out.
package com.ldt.springback.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SpringBackLayout extends FrameLayout {
    public SpringBackLayout(Context context) {
        super(context);
    }

    public SpringBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
