/*
 * A RelativeLayout that watches touches for a downward drag and calls ScrollListener.onPullDown.
 * Every event is still passed on to the normal layout handling.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import org.c2h4.afei.beauty.utils.CommonUtils;

public class CatTaskScrollView extends RelativeLayout {

	private float downY;

	private ScrollListener scrollListener;

	public CatTaskScrollView(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Raw screen coordinates are used, so the distance does not depend on where this view
			// sits.
			downY = event.getRawY();
		}
		else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			float moveY = event.getRawY();
			// This fires on every move event that stays more than 2 dp below the down point, so a
			// single drag may call onPullDown many times.
			if (moveY - downY > CommonUtils.dpToPxInt(2.0F)) {
				if (scrollListener != null)
					scrollListener.onPullDown();
			}
		}
		return super.onTouchEvent(event);
	}

	public void setIScrollListener(ScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	public CatTaskScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static interface ScrollListener {
		public void onPullDown();
	}

}
