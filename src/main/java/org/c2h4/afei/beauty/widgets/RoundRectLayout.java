/*
 * Clips this RelativeLayout's children to a rounded rectangle whose corner radii come from
 * setRound or setCornerRadii. The clip path is cached and dropped whenever the radii or the size
 * change, so dispatchDraw rebuilds it from the current bounds. Until radii are set, children draw
 * without clipping.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRectLayout extends RelativeLayout {
  private Path clipPath;
  private float[] radii;

  public RoundRectLayout(Context context) {
    super(context);
  }

  public RoundRectLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RoundRectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setCornerRadii(float top_left, float top_right, float bottom_right, float bottom_left) {
    // Path.addRoundRect takes an x and y radius for each corner, clockwise from top-left, so each
    // given radius fills both slots of its corner.
    radii = new float[]{top_left, top_left, top_right, top_right, bottom_right,
        bottom_right, bottom_left, bottom_left};
    // Only clears the cached path; no redraw is requested here, so the new radii appear at the
    // next draw.
    clipPath = null;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    clipPath = null;
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {

    if (radii != null) {
      // The path is built at the first clipped draw and reused until the radii or size change.
      if (clipPath == null) {
        int w = getWidth();
        int h = getHeight();
        clipPath = new Path();
        RectF rect = new RectF(0, 0, w, h);
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
      }
      // Only the children drawn by dispatchDraw are clipped; the layout's own background is drawn
      // earlier and keeps square corners.
      canvas.clipPath(clipPath);
    }

    super.dispatchDraw(canvas);
  }

  public void setRound(float radius) {
    setCornerRadii(radius, radius, radius, radius);
  }
}
