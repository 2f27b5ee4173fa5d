/*
 * Draws five concentric rings centred in the view, each a wide translucent band edged by a thin
 * outline. onSizeChanged must run before onDraw: it stores the width and derives the outer radius,
 * and onDraw moves the origin to the centre and hands the canvas to drawRings. Ring edges sit at
 * fixed fractions 0.17, 0.28, 0.46, 0.7 and 1 of that radius, and the two stroke paints are
 * recoloured before each ring.
 */
package org.c2h4.afei.beauty.widgets.floattingtag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.c2h4.afei.beauty.utils.ColorUtil;

public class TagLayout extends View {
	// variable
	private int radius;
	private int size;
	private float strokeWidth = 2.0f;
	private Paint fillPaint;
	private Paint ringPaint;
	private Paint strokePaint;

	public TagLayout(Context context) {
		this(context, null);
	}

	public TagLayout(Context contxt, AttributeSet attrs) {
		super(contxt, attrs);
		initPaints();
	}

	// 将dp转化成px
	private int dpToPx(Context context, float dp) {
		// Adding 0.5 before the int cast rounds a positive result to the nearest pixel, e.g. 13dp
		// at density 1.5 is 19.5, plus 0.5 gives 20.
		return (int) (dp * (context.getResources().getDisplayMetrics().density) + 0.5f);
	}

	/**
	 * 绘制圆环
	 */
	private void drawRings(Canvas canvas) {
		// 第一个圆
		strokePaint.setColor(Color.WHITE);
		canvas.drawCircle(0, 0, radius * 0.17f, strokePaint);
		// 第二个圆
		strokePaint.setColor(ColorUtil.parseColor("#80FFFFFF"));
		ringPaint.setColor(ColorUtil.parseColor("#1AFFFFFF"));
		// A stroke is centred on its circle, so each band is drawn at the midpoint of its two edge
		// radii with width equal to the gap minus the outline width. With radius 480: edges 81.6
		// and 134.4, band width 50.8, drawn at radius 108.
		ringPaint.setStrokeWidth(radius * 0.28f - strokeWidth - radius * 0.17f);
		canvas.drawCircle(0, 0, radius * 0.17f + ((radius * 0.28f) - (radius * 0.17f)) / 2, ringPaint);
		canvas.drawCircle(0, 0, radius * 0.28f, strokePaint);
		// 第三个圆
		strokePaint.setColor(ColorUtil.parseColor("#66FFFFFF"));
		ringPaint.setColor(ColorUtil.parseColor("#1AFFFFFF"));
		ringPaint.setStrokeWidth(radius * 0.46f - strokeWidth - radius * 0.28f);
		canvas.drawCircle(0, 0, radius * 0.28f + ((radius * 0.46f) - (radius * 0.28f)) / 2, ringPaint);
		canvas.drawCircle(0, 0, radius * 0.46f, strokePaint);
		// 第四个圆
		strokePaint.setColor(ColorUtil.parseColor("#4DFFFFFF"));
		ringPaint.setColor(ColorUtil.parseColor("#0DFFFFFF"));
		ringPaint.setStrokeWidth(radius * 0.7f - strokeWidth - radius * 0.46f);
		canvas.drawCircle(0, 0, radius * 0.46f + ((radius * 0.7f) - (radius * 0.46f)) / 2, ringPaint);
		canvas.drawCircle(0, 0, radius * 0.7f, strokePaint);
		// 第五个圆
		strokePaint.setColor(ColorUtil.parseColor("#33FFFFFF"));
		ringPaint.setColor(ColorUtil.parseColor("#0DFFFFFF"));
		ringPaint.setStrokeWidth(radius - strokeWidth - radius * 0.7f);
		canvas.drawCircle(0, 0, radius * 0.7f + ((radius) - (radius * 0.7f)) / 2, ringPaint);
		canvas.drawCircle(0, 0, radius, strokePaint);
	}

	private void initPaints() {
		strokePaint = new Paint();
		ringPaint = new Paint();
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		fillPaint.setColor(Color.BLACK);
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);
		strokePaint.setStrokeWidth(strokeWidth);
		strokePaint.setStyle(Paint.Style.STROKE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Both offsets come from the width, so drawRings can draw every circle around (0, 0).
		canvas.translate(size / 2, size / 2);
		drawRings(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		size = w;
		// Example: width 1080 at density 3 gives 40dp = 120px, so radius = (1080 - 120) / 2 = 480.
		radius = (w - dpToPx(getContext(), 40)) / 2;
	}
}
