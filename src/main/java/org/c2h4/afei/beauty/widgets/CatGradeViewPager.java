/*
 * A ViewPager that never handles touches itself, so user drags never turn its pages. It still
 * reports each drag movement to an optional MoveListener set through
 * setICatGradeViewPagerMoveListener.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CatGradeViewPager extends ViewPager
{

	public MoveListener moveListener;


	 public CatGradeViewPager(Context context) {
	        super(context);
	    }

	    public CatGradeViewPager(Context context, AttributeSet attrs) {
	        super(context, attrs);
	    }

	    @Override
	    public boolean onTouchEvent(MotionEvent ev) {
	        // Returning false leaves every touch unconsumed, so a drag cannot move the pages.
	        return false;
	    }
	    
	    @Override
	    public boolean onInterceptTouchEvent(MotionEvent event) {
	    	switch (event.getAction())
			{
			case MotionEvent.ACTION_MOVE:
				if(moveListener != null)
					moveListener.onMove();
				// The listener is told about each move event, but the pager still declines to
				// intercept, so its children keep receiving the gesture.
				return false;
			default:
				return false;
			}
	    }

	    @Override
	    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	    }
	    
	    public void setICatGradeViewPagerMoveListener(MoveListener moveListener)
	    {
	    	this.moveListener = moveListener;
	    }

	    public static interface MoveListener
	    {
	    	public void onMove();
	    }

}
