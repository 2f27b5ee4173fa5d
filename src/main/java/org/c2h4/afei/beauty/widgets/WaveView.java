/*
 * Draws an animated two-layer water wave clipped to a circle or a square. initShader paints one
 * wave period across a bitmap of the view's size and wraps it in a horizontally repeating
 * BitmapShader. onDraw then scales and moves that shader through a matrix built from the ratio
 * fields, so changing amplitude, wavelength, water level or shift never redraws the bitmap. An
 * ObjectAnimator sweeps waveShiftRatio from 0 to 1 each second, and every onDraw schedules another
 * draw 40 ms later, which is what makes both setter changes and the shift appear. startWave,
 * stopWave and the attach, detach and size callbacks create, cancel and rebuild the animator and
 * the shader.
 */
package org.c2h4.afei.beauty.widgets;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Keep;

import org.c2h4.afei.beauty.utils.ColorUtil;

public class WaveView extends View {
    public static final int DEFAULT_FRONT_COLOR = ColorUtil.parseColor("#64c8c8");
    public static final int DEFAULT_BACK_COLOR = ColorUtil.parseColor("#7F64c8c8");
    public static final int DEFAULT_FILL_COLOR = ColorUtil.parseColor("#1964c8c8");
    public static final ShapeType DEFAULT_SHAPE = ShapeType.CIRCLE;
    private int frontColor;
    private int backColor;
    private float amplitudeRatio; //振幅和高度比值
    private float waveLengthRatio; //波长和宽度比值
    private float waterLevelRatio; //高度
    private float waveShiftRatio; //水平偏移比例
    private ShapeType shapeType;

    private Paint borderPaint;
    private Paint wavePaint;

    private BitmapShader waveShader;
    private Matrix shaderMatrix;

    private boolean showWave;

    private double angularFrequency; //角频率 ω=2π/宽度
    private float baseY; //基准y值
    private float waveAmplitude; //波纹振幅
    private float waveWidth; //波纹宽度
    private ObjectAnimator waveAnimator;

    public WaveView(Context context) {
        super(context);
        // 0.05 matches the amplitude drawn into the bitmap and 1 gives one period per width, so
        // the defaults draw the bitmap unscaled.
        amplitudeRatio = 0.05f;
        waveLengthRatio = 1;
        waterLevelRatio = 0f;
        waveShiftRatio = 0f;
        frontColor = DEFAULT_FRONT_COLOR;
        backColor = DEFAULT_BACK_COLOR;
        shapeType = DEFAULT_SHAPE;
        initPaints();
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        amplitudeRatio = 0.05f;
        waveLengthRatio = 1;
        waterLevelRatio = 0f;
        waveShiftRatio = 0f;
        frontColor = DEFAULT_FRONT_COLOR;
        backColor = DEFAULT_BACK_COLOR;
        shapeType = DEFAULT_SHAPE;
        initPaints();
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        amplitudeRatio = 0.05f;
        waveLengthRatio = 1;
        waterLevelRatio = 0f;
        waveShiftRatio = 0f;
        frontColor = DEFAULT_FRONT_COLOR;
        backColor = DEFAULT_BACK_COLOR;
        shapeType = DEFAULT_SHAPE;
        initPaints();
    }

    //初始化着色器，画,波纹
    private void initShader() {
        angularFrequency = 2 * Math.PI / getWidth();
        waveAmplitude = getHeight() * 0.05f;
        baseY = getHeight() * 0.5f;
        waveWidth = getWidth();

        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);//创建与视图同宽高的位图
        Canvas canvas = new Canvas(bitmap);//在此位图上绘制波纹
        Paint paint = new Paint();//生成一个画笔
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        // Has one more entry than the width so the last column, x = width, is included; the back
        // wave's wraparound below uses this same length.
        float[] startYs = new float[getWidth() + 1];
        paint.setColor(frontColor);
        for (int x = 0; x < startYs.length; x++) {
            float y = (float) (baseY + (waveAmplitude * Math.sin(angularFrequency * x)));
            // Each column is a vertical line from the curve down past the bottom, so everything
            // under the wave is filled.
            canvas.drawLine(x, y, x, getHeight() + 1, paint);
            startYs[x] = y;
        }
        paint.setColor(backColor);
        // The back wave reuses the front curve a quarter period ahead: with width 400 the offset
        // is 100, so column 0 takes the front's y at x = 100, where the sine is at its peak.
        int offSet = (int) (waveWidth / 4);
        for (int x = 0; x < startYs.length; x++) {
            canvas.drawLine(x, startYs[(x + offSet) % startYs.length],
                    x, getHeight() + 1, paint);
        }
        // REPEAT tiles the single period sideways, so a shift by any fraction of the width stays
        // seamless; CLAMP extends the edge rows when the wave is moved up or down.
        waveShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        wavePaint.setShader(waveShader);
    }

    private void initPaints() {
        shaderMatrix = new Matrix();

        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(DEFAULT_FILL_COLOR);
        borderPaint.setStrokeWidth(2f);
        initAnimator();
    }

    private void initAnimator() {
        // ObjectAnimator finds setWaveShiftRatio by this name, so renaming the property or its
        // setter stops the animation.
        waveAnimator = ObjectAnimator.ofFloat(this, "waveShiftRatio", 0f, 1f);
        waveAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        waveAnimator.setDuration(1000);
        waveAnimator.setInterpolator(new LinearInterpolator());
    }

    /**
     * 启动波动
     */
    public void startWave() {
        setShowWave(true);
        if (waveAnimator == null) {
            initAnimator();
        }
        // The bitmap can only be built once the view has a size; until then, onSizeChanged builds
        // it.
        if (waveShader == null && getWidth() > 0 && getHeight() > 0) {
            initShader();
        }
        if (waveAnimator != null) {
            waveAnimator.start();
        }
    }

    /**
     * 停止波动
     */
    public void stopWave() {
        // The animator and shader are dropped here. A later startWave builds them again.
        Animator animator = waveAnimator;
        if (animator != null) {
            animator.cancel();
            waveAnimator = null;
        }
        // With no shader, onDraw takes its else branch and clears the paint's shader; showWave
        // keeps its value.
        if (waveShader != null) {
            waveShader = null;
        }
    }

    public float getAmplitudeRatio() {
        return amplitudeRatio;
    }

    public float getWaterLevelRatio() {
        return waterLevelRatio;
    }

    public float getWaveLengthRatio() {
        return waveLengthRatio;
    }

    public float getWaveShiftRatio() {
        return waveShiftRatio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (showWave && waveShader != null) {
            if (wavePaint.getShader() == null) {
                wavePaint.setShader(waveShader);
            }

            // The bitmap was drawn with an amplitude of 0.05 of the height, so amplitudeRatio 0.1
            // gives a y scale of 2; scaling is about baseY so the midline stays put.
            shaderMatrix.setScale(waveLengthRatio / 1, amplitudeRatio / 0.05f, 0, baseY);
            // A shift of 0.5 moves the wave half a width. The vertical move places the midline,
            // drawn at half height, at the water level: ratio 0 puts it at the bottom and 1 at the
            // top.
            shaderMatrix.postTranslate(waveShiftRatio * getWidth(),
                    (0.5f - waterLevelRatio) * getHeight());
            waveShader.setLocalMatrix(shaderMatrix);

            // borderPaint uses FILL style, so the border is a filled shape drawn before, and
            // under, the wave shape.
            float borderWidth = borderPaint == null ? 0 : borderPaint.getStrokeWidth();
            switch (shapeType) {
                case CIRCLE:
                    if (borderWidth > 0) {
                        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                                (getWidth() - borderWidth) / 2f - 1f, borderPaint);
                    }
                    float radius = getWidth() / 2f - borderWidth;
                    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, wavePaint);
                    break;
                case SQUARE:
                    if (borderWidth > 0) {
                        float halfBorderWidth = borderWidth / 2f;
                        canvas.drawRect(
                                halfBorderWidth,
                                halfBorderWidth,
                                getWidth() - halfBorderWidth - 0.5f,
                                getHeight() - halfBorderWidth - 0.5f,
                                borderPaint);
                    }
                    canvas.drawRect(borderWidth, borderWidth,
                            getWidth() - borderWidth, getHeight() - borderWidth, wavePaint);
                    break;
            }

        } else {
            wavePaint.setShader(null);
        }
        // Redraws roughly every 40 ms even when no wave is shown; the setters and the animator
        // rely on this instead of calling invalidate.
        postInvalidateDelayed(40);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader is rebuilt from the new size on every change to a nonzero size, and the
        // animation starts again.
        if (w > 0 && h > 0) {
            // A new size needs a new bitmap, since the wave period and amplitude are derived from
            // width and height.
            initShader();
        }
        startWave();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes an animation cancelled by onDetachedFromWindow, but only if showWave is set and
        // stopWave has not dropped the animator.
        if (showWave && waveAnimator != null && !waveAnimator.isStarted()) {
            waveAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (waveAnimator != null) {
            waveAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Setters only store the value; the next scheduled onDraw applies it.
     */
    public void setAmplitudeRatio(float amplitudeRatio) {
        if (this.amplitudeRatio != amplitudeRatio) {
            this.amplitudeRatio = amplitudeRatio;
        }
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
    }

    @Keep
    public void setWaterLevelRatio(float waterLevelRatio) {
        if (this.waterLevelRatio != waterLevelRatio) {
            this.waterLevelRatio = waterLevelRatio;
        }
    }

    public void setWaveLengthRatio(float waveLengthRatio) {
        this.waveLengthRatio = waveLengthRatio;
    }


    public void setWaveShiftRatio(float waveShiftRatio) {
        if (this.waveShiftRatio != waveShiftRatio) {
            this.waveShiftRatio = waveShiftRatio;
        }
    }

    public enum ShapeType {
        CIRCLE, SQUARE
    }
}
