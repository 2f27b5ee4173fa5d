/*
 * Draws a blurred shadow shape and a solid content shape behind a FrameLayout's children, with
 * per-corner rounding. The constructor reads and clamps the shadow attributes, gives the view a
 * transparent background and calls applyPadding. applyPadding stores the padding in the four
 * padding fields and applies it, and drawLayers reads those same fields on each onDraw to place
 * both shapes, so the padding must be computed before the first draw. The shadow shape is drawn
 * first and the content shape over it, both with the same corner radii.
 */
package org.c2h4.afei.beauty.widgets.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.ColorUtil;

public class RoundShadowLayout extends FrameLayout {
  public static final float MIN_SHADOW_RADIUS = SizeUtils.dp2px(5);
  public static final float MAX_SHADOW_OFFSET = SizeUtils.dp2px(20);
  public static final float MAX_SHADOW_RADIUS = SizeUtils.dp2px(20);
  public static final float DEFAULT_SHADOW_RADIUS = SizeUtils.dp2px(5);

  private int shadowColor = ColorUtil.parseColor("#333333");
  private float topLeftRadius = 0f;
  private float topRightRadius = 0f;
  private float bottomLeftRadius = 0f;
  private float bottomRightRadius = 0f;
  private float shadowRadius = DEFAULT_SHADOW_RADIUS;
  private float shadowDx = SizeUtils.dp2px(10);
  private float shadowDy = SizeUtils.dp2px(10);
  private int contentColor = Color.WHITE;
  private boolean clipEnabled = false;
  /**
   * Kept apart from the view's own padding so drawLayers can place its shapes from them; each
   * branch of applyPadding sets only some of them, and the rest keep 0.
   */
  int paddingLeft = 0;
  int paddingRight = 0;
  int paddingTop = 0;
  int paddingBottom = 0;
  private Paint shadowPaint = new Paint();
  private Paint fillPaint = new Paint();
  private float measuredWidth;
  private float measuredHeight;

  /**
   * This constructor delegates with no attributes, so the attribute defaults, clamping, the
   * transparent background and applyPadding all apply.
   */
  public RoundShadowLayout(Context context) {
    this(context, null);
  }

  /**
   * With radius 5, dx 10 and dy 10, applyPadding gives right 15, top 0 and bottom 10. For a 100x80
   * view the shadow rect is then (20,5,95,75) and the content rect (0,0,85,70), so the shadow
   * shows below and to the right.
   */
  private void drawLayers(Canvas canvas) {
    measuredWidth = getMeasuredWidth();
    measuredHeight = getMeasuredHeight();
    float startLeft =
        shadowDx == 0 ? paddingRight : paddingRight + shadowRadius;
    float startTop =
        shadowDy == 0 ? paddingBottom : shadowRadius;
    float endLeft = shadowDx == 0 ? measuredWidth - shadowRadius : measuredWidth - paddingLeft - shadowRadius;
    float endBottom = shadowDy == 0 ? measuredHeight - shadowRadius : measuredHeight - shadowRadius;
    // A zero radius sets no blur filter; after the constructor's clamping the radius is never
    // negative.
    if (shadowRadius > 0) {
      shadowPaint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL));
    }
    shadowPaint.setColor(shadowColor);
    shadowPaint.setAntiAlias(true);
    RectF borderRect = new RectF(startLeft, startTop, endLeft, endBottom);
    RectF fillRect = new RectF(paddingLeft, paddingTop, measuredWidth - paddingRight, measuredHeight - paddingBottom);
    // When all four corner radii sum to zero, the shape is drawn as a plain rectangle.
    if (bottomLeftRadius + topLeftRadius + bottomRightRadius + topRightRadius == 0) {
      canvas.drawRect(borderRect, shadowPaint);
    } else {
      Path path = new Path();

      // Path.addRoundRect takes x,y pairs in the order top-left, top-right, bottom-right,
      // bottom-left; each corner uses one value for both axes.
      float[] radius = new float[8];
      radius[0] = topLeftRadius;
      radius[1] = radius[0];
      radius[2] = topRightRadius;
      radius[3] = radius[2];
      radius[4] = bottomRightRadius;
      radius[5] = radius[4];
      radius[6] = bottomLeftRadius;
      radius[7] = radius[6];
      path.addRoundRect(borderRect, radius, Path.Direction.CW);
      canvas.drawPath(path, shadowPaint);
    }

    // Drawn after the shadow, so the content colour covers the part of the shadow that lies inside
    // the padded area.
    fillPaint.setColor(contentColor);
    fillPaint.setAntiAlias(true);
    if (bottomLeftRadius + topLeftRadius + bottomRightRadius + topRightRadius == 0) {
      canvas.drawRect(fillRect, fillPaint);
    } else {
      Path path = new Path();
      float[] radius = new float[8];
      radius[0] = topLeftRadius;
      radius[1] = radius[0];
      radius[2] = topRightRadius;
      radius[3] = radius[2];
      radius[4] = bottomRightRadius;
      radius[5] = radius[4];
      radius[6] = bottomLeftRadius;
      radius[7] = radius[6];
      path.addRoundRect(fillRect, radius, Path.Direction.CW);
      canvas.drawPath(path, fillPaint);
    }
  }

  private void applyPadding() {

    // Padding goes on the side the shadow is offset toward: positive dx adds radius plus dx on the
    // right, negative dx adds it on the left, and zero gives the radius on both sides.
    if (shadowDx > 0) {
      paddingRight = (int) (shadowRadius + Math.abs(shadowDx));
    } else if (shadowDx == 0) {
      paddingLeft = (int) shadowRadius;
      paddingRight = (int) shadowRadius;
    } else {
      paddingLeft = (int) (shadowRadius + Math.abs(shadowDx));
    }
    if (shadowDy > 0) {
      // With positive dy the offset is split: the top loses half of dy and the bottom gains half,
      // so radius 5 and dy 10 give top 0 and bottom 10.
      paddingTop = (int) (shadowRadius - shadowDy / 2);
      paddingBottom = (int) (shadowRadius + shadowDy / 2);
    } else if (shadowDy == 0) {
      paddingTop = (int) shadowRadius;
      paddingBottom = (int) shadowRadius;
    } else {
      paddingTop = (int) (shadowRadius + Math.abs(shadowDy));
    }
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    drawLayers(canvas);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public RoundShadowLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Software rendering lets the BlurMaskFilter in drawLayers take effect, since hardware
    // acceleration does not apply mask filters.
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundShadowLayout);
    shadowColor = typedArray.getColor(R.styleable.RoundShadowLayout_rsvAmbientColor, Color.BLUE);
    shadowRadius = typedArray.getDimension(R.styleable.RoundShadowLayout_rsvAmbientRadius, DEFAULT_SHADOW_RADIUS);
    topLeftRadius = typedArray.getDimension(R.styleable.RoundShadowLayout_rsvAmbientCornerSizeTopLeft, 0);
    topRightRadius = typedArray.getDimension(R.styleable.RoundShadowLayout_rsvAmbientCornerSizeTopRight, 0);
    bottomLeftRadius = typedArray.getDimension(R.styleable.RoundShadowLayout_rsvAmbientCornerSizeBottomLeft, 0);
    bottomRightRadius = typedArray.getDimension(R.styleable.RoundShadowLayout_rsvAmbientCornerSizeBottomRight, 0);
    clipEnabled = typedArray.getBoolean(R.styleable.RoundShadowLayout_rsvClipContent, false);
    shadowDx = typedArray.getDimension(R.styleable.RoundShadowLayout_rsvAmbientDx, SizeUtils.dp2px(10));
    shadowDy = typedArray.getDimension(R.styleable.RoundShadowLayout_rsvAmbientDy, SizeUtils.dp2px(10));
    contentColor = typedArray.getColor(R.styleable.RoundShadowLayout_rsvContentColor, Color.WHITE);
    typedArray.recycle();

    if (shadowRadius < 0) {
      shadowRadius = -shadowRadius;
    }
    shadowRadius = Math.min(MAX_SHADOW_RADIUS, shadowRadius);
    // Offsets beyond MAX_SHADOW_OFFSET keep their sign but drop to the cap: a dx of -30dp becomes
    // -1 times 20dp, that is -20dp. A zero offset never reaches the division.
    if (Math.abs(shadowDx) > MAX_SHADOW_OFFSET) {
      shadowDx = shadowDx / Math.abs(shadowDx) * MAX_SHADOW_OFFSET;
    }
    if (Math.abs(shadowDy) > MAX_SHADOW_OFFSET) {
      shadowDy = shadowDy / Math.abs(shadowDy) * MAX_SHADOW_OFFSET;
    }
    // A non-null background, here fully transparent, lets the FrameLayout call onDraw, which draws
    // the shapes.
    setBackgroundColor(ColorUtil.parseColor("#00ffffff"));
    applyPadding();
  }
}
