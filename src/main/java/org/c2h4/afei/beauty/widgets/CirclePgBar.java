/*
 * A circular progress view that draws a background ring, a coloured arc starting at the top, and
 * the current number in its centre, animating upward toward a target. setProgressValue stores the
 * target and invalidates. Each onDraw then draws the current value and, while that value is below
 * the target, adds one and invalidates again, so the count climbs one step per frame. The ring
 * size comes from onSizeChanged, which must run before the first draw for the arc bounds to match
 * the view.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.utils.CommonUtils;

public class CirclePgBar extends View
{

	/**
	 * 画笔对象
	 */
	private Paint bgPaint;
	private Paint progressPaint;
	private Paint textPaint;

	private float strokeWidth = 20;

	private int textSize = 42;

	private float halfStroke = strokeWidth / 2;
	private float radius = 150;

	/**
	 * 当前进度
	 */
	private int currentProgress = 0;
	private int targetProgress = 0;
	/**
	 * 最大进度
	 */
	private int maxProgress = 100;




	public CirclePgBar(Context context)
	{
		this(context, null);
	}

	public CirclePgBar(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public CirclePgBar(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePgBar, defStyle, 0);

		// A true boolean at attribute index 1 lowers the text size value from 42 to 32.
		boolean usePrisma = a.getBoolean(1, false);

		if(usePrisma) textSize = 32;

		// The stroke width is read in pixels from attribute index 0 and defaults to 20.
		strokeWidth = a.getDimensionPixelOffset(0,
				(int)strokeWidth);

		a.recycle();

		initPaints();
	}

	private void initPaints()
	{
		bgPaint = new Paint();
		bgPaint.setColor(Color.rgb(234, 240, 243));
		bgPaint.setAntiAlias(true);
		bgPaint.setStyle(Paint.Style.STROKE);
		bgPaint.setStrokeWidth(strokeWidth);

		progressPaint = new Paint();
		progressPaint.setColor(Color.rgb(79, 200, 199));
		progressPaint.setAntiAlias(true);
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setStrokeWidth(strokeWidth);
		progressPaint.setDither(true);
		progressPaint.setStrokeCap(Paint.Cap.ROUND);

		textPaint = new Paint();
		textPaint.setColor(App.getAppInstance().getResources().getColor(R.color.color_323c50));
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(CommonUtils.spToPx(textSize));
		textPaint.setTextAlign(Paint.Align.CENTER);

		textPaint.setTypeface(Typeface.createFromAsset(App.getAppInstance().getAssets(), "fonts/Dosis-Medium.ttf"));
	}

	private int viewWidth;
	private int viewHeight;
	private RectF arcRect;

	/**
	 * The bounds are built on the first draw: a square of side 2 × radius centred in the view. For
	 * a 300 × 300 view with a 20 px stroke, radius 140 gives bounds from 10,10 to 290,290.
	 */
	private void initArcRect()
	{
		if (arcRect == null)
		{
			arcRect = new RectF();
			int tmpRadius = (int)radius * 2;
			int left = (viewWidth - tmpRadius) / 2;
			int top = (viewHeight - tmpRadius) / 2;
			int right = tmpRadius + left;
			int bottom = tmpRadius + top;
			arcRect.set(left, top, right, bottom);
		}
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		initArcRect();

		// At 75 of 100 the sweep is 0.75 × 360 = 270 degrees, drawn clockwise from -90, which is
		// the top.
		float progressAngle = (float)currentProgress / (float)maxProgress * 360f;

		//先画最底部的圆形
		canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, bgPaint);

		canvas.drawArc(arcRect, -90, progressAngle, false, progressPaint);

		//画百分比
		canvas.drawText(currentProgress + "", viewWidth / 2, viewHeight / 2 + halfStroke + CommonUtils.spToPx(textSize) / 4, textPaint);

		// The count goes up one step per frame. A target below the current value leaves the shown
		// number unchanged.
		if (currentProgress < targetProgress) {
			currentProgress++;
			invalidate();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// The radius is inset by half the stroke on each side so the ring fits the width: width
		// 300 and stroke 20 give radius 140.
		radius = (getWidth() - strokeWidth) / 2;

		viewWidth = getWidth();
		viewHeight = getHeight();
	}



	public synchronized void setProgressValue(int value)
	{
		this.targetProgress = value;
		invalidate();
	}
}
