/*
 * Shows its drawable through a single transform matrix and lets the user pinch-zoom,
 * double-tap-zoom and drag it. After the view is attached, the first global layout that finds a
 * drawable fits and centres it, and sets the minimum, middle and maximum scale. Each touch goes to
 * the double-tap detector first, then to the pinch detector, then to drag handling on the averaged
 * finger position. Every change edits the shared matrix, clamps it against the view edges and
 * pushes it with setImageMatrix. A double tap posts a ZoomAnimator that steps the scale once per
 * frame and blocks further double taps until it lands.
 */
package org.c2h4.afei.beauty.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

public class GestureImageView extends AppCompatImageView implements ViewTreeObserver.OnGlobalLayoutListener,
        ScaleGestureDetector.OnScaleGestureListener, //捏合手势识别监听
        View.OnTouchListener {

    /**
     * Set by the first successful layout and 0 until then; the middle and maximum values are twice
     * and four times the fit scale.
     */
    private float minScale;
    private float midScale;
    private float maxScale;

    /**
     * Stays false while there is no drawable, so later layout passes retry the fit; once true, the
     * fit never runs again.
     */
    private boolean laidOut;  // 标记该组件所在Window试图是否第一次执行布局
    /**
     * The only image transform: every handler post-concatenates onto it, and getMatrixRectF and
     * getScale read it back.
     */
    private Matrix matrix = new Matrix();
    private int touchSlop;      // 触发拖拽的最小阈值

    /**
     * Compared with the current pointer count to notice a finger being added or lifted; set to 0
     * on release so the next press always counts as a change.
     */
    private int lastPointerCount;
    private float lastX;  // 最后点击位置X
    private float lastY;  // 最后点击位置Y
    /**
     * Latches true once a move exceeds the touch slop, and is reset whenever the pointer count
     * changes.
     */
    private boolean dragging;
    /**
     * Set on each drag move and read by clampTranslationAllowed, which only corrects edges on the
     * axes allowed here.
     */
    private boolean canScrollX;
    private boolean canScrollY;
    /**
     * True from posting a ZoomAnimator until it finishes; double taps are ignored meanwhile.
     */
    private boolean animating;

    // 捏合手势识别监听器
    private ScaleGestureDetector scaleDetector;
    // 双击手势识别器
    private GestureDetector gestureDetector;

    public GestureImageView(Context context) {
        this(context, null);
    }

    /**
     * Maps the drawable's intrinsic bounds through the matrix to get where the image sits in view
     * coordinates, e.g. a 100x50 drawable under scale 2 and translate (10,20) gives
     * (10,20,210,120). With no drawable it returns an empty rect at the origin.
     */
    private RectF getMatrixRectF() {
        Matrix matrix = this.matrix;
        RectF rectF = new RectF();
        // 获取图片
        Drawable d = getDrawable();
        if (null != d) {
            // 设置图片宽高
            rectF.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // 匹配矩阵
            matrix.mapRect(rectF);
        }
        return rectF;
    }

    // 边界处理
    private void clampToBounds() {
        // 获取图片矩形区域
        RectF rect = getMatrixRectF();

        // 最大可编辑(放大)范围
        int width = getWidth();
        // Keeps the image covering the view on each axis where it is at least as large, by
        // shifting a gapped edge back to the view edge, and centres it on each axis where it is
        // smaller; run after every pinch or animation step, since scaling about a focus point can
        // pull an edge inward.
        int height = getHeight();

        // 初始偏移量
        float deltaX = 0;
        float deltaY = 0;

        // 对宽进行移动
        if (rect.width() >= width) {
            // With the image at least as wide as the view, a gap can open on one side only, so at
            // most one of these two shifts applies.
            if (rect.left > 0) {
                deltaX = -rect.left;  // 往左移
            }
            if (rect.right < width) {
                deltaX = width - rect.right;   // 往右移
            }
        }

        // 对高进行移动
        if (rect.height() >= height) {
            if (rect.top > 0) {
                deltaY = -rect.top;
            }
            if (rect.bottom < height) {
                deltaY = height - rect.bottom;
            }
        }

        // Runs after the edge checks and overrides them to centre a narrower image: with a view
        // 1080 wide and an image 540 wide whose right edge is at 700, deltaX = 540 - 700 + 270 =
        // 110, moving it to span 270..810.
        if (rect.width() < width) {
            deltaX = width / 2f - rect.right + rect.width() / 2f;
        }
        if (rect.height() < height) {
            deltaY = height / 2f - rect.bottom + rect.height() / 2f;
        }

        matrix.postTranslate(deltaX, deltaY);
    }

    // 处理移动边界
    private void clampTranslationAllowed() {
        // 图片矩形区域
        RectF rect = getMatrixRectF();

        // 最大可移动宽高
        int width = getWidth();
        // Used after a drag: on each axis the move was allowed to change, it pulls back whichever
        // edge left a gap; locked axes are left alone because their delta was already zeroed.
        int height = getHeight();
        // 移动宽高
        float deltaX = 0;
        float deltaY = 0;

        // 顶部
        if(rect.top > 0 && canScrollY) {
            deltaY = -rect.top;
        }
        // 底部
        if(rect.bottom < height && canScrollY) {

            deltaY = height - rect.bottom;
        }
        // 左边
        if(rect.left > 0 && canScrollX) {
            deltaX = -rect.left;

        }
        // 右边
        if(rect.right < width && canScrollX) {
            deltaX = width - rect.right;
        }

        matrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Straight-line distance, strictly above the slop: a move of (6, 8) is 10 px and starts a drag
     * only if the slop is under 10.
     */
    private boolean exceedsTouchSlop(float deltaX, float deltaY) {
        return Math.sqrt(deltaX * deltaX + deltaY * deltaY) > touchSlop;
    }

    public float getScale() {
        // Only the X scale is read; the shown code scales uniformly and never rotates, so this
        // equals the current zoom.
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here lets onGlobalLayout run once the view has a size; the listener is
        // removed again on detach.
        ViewTreeObserver vo = getViewTreeObserver();
        vo.addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewTreeObserver vo = getViewTreeObserver();
        vo.removeGlobalOnLayoutListener(this);
    }

    // 获取window窗口，首次布局完毕回调
    @Override
    public void onGlobalLayout() {
        // Fits the drawable once. In a 1080x1920 view, a 2160x1000 image is only too wide and gets
        // 0.5, while a 540x960 image is smaller on both sides and gets min(2, 2) = 2. If one side
        // equals the view and the other is smaller, no branch matches and scale stays 1.
        if (!laidOut) {
            // 获取该组件宽高
            int width = getWidth();
            int height = getHeight();

            // 获取该组件的图片
            Drawable d = getDrawable();
            if(null == d) {
                // Returns before laidOut is set, so a later layout pass that has a drawable still
                // gets fitted.
                return;
            }

            // 获取图片宽高
            int dw = d.getIntrinsicWidth();
            int dh = d.getIntrinsicHeight();
            float scale = 1.0f;

            /**
             * 图片太宽: 宽比该组件宽度大，但是高度比组件小; 按照该组件宽度缩放显示
             */
            if (dw > width && dh <= height) {
                scale = width * 1.0f / dw;
            }
            /**
             * 图片太长
             */
            if (dh > height && dw <= width) {
                scale = height * 1.0f / dh;
            }
            /**
             * 图片宽高都大于该组件
             */
            if (dw > width && dh > height) {
                // Both sides too big: the smaller ratio fits the whole image. If both sides equal
                // the view size, no branch matches and scale stays 1.
                scale = Math.min(width * 1.0f / dw, height * 1.0f / dh);
            }
            /**
             * 图片宽高都小于该组件
             */
            if (dw < width && dh < height) {
                scale = Math.min(width * 1.0f / dw, height * 1.0f / dh);
            }

            // A double tap toggles between minScale and midScale; pinching works within minScale
            // and maxScale.
            minScale = scale;
            maxScale = scale * 4;
            midScale = scale * 2;

            // 将图片移动到该组件的中心点
            int dx = getWidth() / 2 - dw / 2;
            // Centres the unscaled image first; because the scale then pivots on the view centre,
            // the image stays centred.
            int dy = getHeight() / 2 - dh / 2;
            matrix.postTranslate(dx, dy);

            // 图片对该组件中心进行缩放 --> 使该图片能够最佳呈现在组件中
            matrix.postScale(minScale, minScale, width/2, height/2);
            setImageMatrix(matrix);
            laidOut = true;
        }
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 使用矩阵缩放显示
        setScaleType(ImageView.ScaleType.MATRIX);
        // All touches are routed to onTouch; the MATRIX scale type set above makes ImageView draw
        // with the matrix given to setImageMatrix.
        setOnTouchListener(this);
        // 触发拖拽的最小阈值
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // This view receives the pinch callbacks; the gesture detector below overrides only
        // onDoubleTap.
        scaleDetector = new ScaleGestureDetector(context, this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (animating) {
                    return true;
                }

                // The tap point becomes the zoom focus, so a double tap zooms into the spot under
                // the finger.
                float x = e.getX();
                float y = e.getY();

                // 当前缩放小于中间值时放大到中间值，否则还原到最小值
                if (getScale() < midScale) {
                    // 延迟执行缩放动画
                    postDelayed(new ZoomAnimator(midScale, x, y), 16L);
                    animating = true;
                } else {
                    postDelayed(new ZoomAnimator(minScale, x, y), 16L);
                    animating = true;
                }
                return true;
            }
        });
    }

    // 缩放动画
    private class ZoomAnimator implements Runnable {

        /**
         * Per-frame multipliers: going from 1.0 to 2.0 takes 11 steps (1.07^11 ≈ 2.105) before the
         * final correction.
         */
        final private float zoomOutStep = 0.93f;
        final private float zoomInStep = 1.07f;

        // 缩放数值
        private float scaleStep;
        // 缩放焦点 --> (双击触摸点坐标)
        private float focusX;
        private float focusY;
        // 最终缩放目标
        private float targetScale;

        public ZoomAnimator(float targetScale, float focusX, float focusY) {

            this.targetScale = targetScale;
            this.focusX = focusX;
            this.focusY = focusY;
            // 放大
            if (getScale() < targetScale) {
                // The direction is picked by comparing the scale now with the target.
                scaleStep = zoomInStep;
            }
            // 缩小
            if (getScale() > targetScale) {
                this.scaleStep = zoomOutStep;
            }
        }

        // 16ms后执行当前回调
        @Override
        public void run() {
            matrix.postScale(scaleStep, scaleStep, focusX, focusY);
            // 边界处理
            clampToBounds();
            setImageMatrix(matrix);

            // 当前图片缩放大小
            float currentScale = getScale();

            // 继续递归动画
            if ((scaleStep > 1f && currentScale < targetScale) || (scaleStep < 1f && currentScale > targetScale)) {
                // Re-posts itself about every 16 ms until the scale passes the target.
                postDelayed(this, 16L);
            } else {
                // 校正缩放
                float scale = targetScale / currentScale;
                // Lands exactly on the target: after overshooting to 2.105, a factor of 2.0 /
                // 2.105 ≈ 0.95 brings it back, and the image is clamped again.
                matrix.postScale(scale, scale, focusX, focusY);
                clampToBounds();
                setImageMatrix(matrix);
                animating = false;
            }
        }
    }

    // 捏合开始
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true makes the detector keep sending onScale for this gesture.
        return true;
    }

    // 捏合过程
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // 当前模型矩阵缩放大小
        float scale = getScale();
        // 捏合缩放大小
        float scaleFactor = detector.getScaleFactor();

        // 没有图片时不处理缩放
        if (null == getDrawable()) {
            return true;
        }

        /**
         * 缩小&&放大
         */
        if ((scale < maxScale && scaleFactor > 1.0f) || (scale > minScale && scaleFactor < 1.0f)) {
            // Scales only when growing below maxScale or shrinking above minScale. A shrink that
            // would cross minScale is cut to land on it: at scale 1.2 with a minimum of 1.0 and a
            // factor of 0.8, the result 0.96 is too small, so the factor becomes 1/1.2.
            if (scale * scaleFactor < minScale) {
                scaleFactor = minScale / scale;
            }
            matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            // 缩放过程，边界处理
            clampToBounds();
            setImageMatrix(matrix);
        }
        return true;
    }

    // 捏合结束
    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    // 处理手势
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 双击手势: 返回true时,消费这一个事件
        if (gestureDetector.onTouchEvent(event)) {
            // A recognised double tap consumes the event, so neither the pinch detector nor the
            // drag handling sees it.
            return true;
        }
        // 缩放事件自己消费
        scaleDetector.onTouchEvent(event);

        // Averages all pointers into one centroid; fingers at (100,200) and (300,400) give
        // (200,300). Dragging follows this point, so a two-finger pan also moves the image.
        float x = 0, y = 0;
        // 获取多个触摸点的平均值 --> 两个手指的中心点(中心点x, y)
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;

        // 解决连续触摸手指被记录情况
        if (lastPointerCount != pointerCount) {
            // When a finger lands or lifts, the centroid jumps; re-anchoring here and clearing the
            // drag latch keeps that jump from moving the image.
            dragging = false;
            lastX = x;
            lastY = y;
        }
        lastPointerCount = pointerCount;
        RectF rect = getMatrixRectF();

        // 滑动行为: 获取行为事件类型
        switch (event.getAction()) {
            // 手指按下
            case MotionEvent.ACTION_DOWN:
                // The 0.01 px tolerance stops float rounding on an image that exactly fills the
                // view from counting as larger; only a larger image stops a parent ViewPager from
                // taking the swipe.
                if (rect.width() > getWidth() + 0.01 || rect.height() > getHeight() + 0.01) {
                    // 图片大于组件时，禁止父级ViewPager拦截事件
                    if (getParent() instanceof ViewPager) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            // 手指拖拽
            case MotionEvent.ACTION_MOVE:
                if (rect.width() > getWidth() + 0.01 || rect.height() > getHeight() + 0.01) {
                    if (getParent() instanceof ViewPager) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                /**
                 *  手指按下移动轨迹:  (lastX, lastY) --> (x, y)
                 *
                 * 判断当前操作是否为拖拽
                 */
                float deltaX = x - lastX;
                // Delta from the previous event's centroid.
                float deltaY = y - lastY;
                if (!dragging) {
                    dragging = exceedsTouchSlop(deltaX, deltaY);
                }

                // An axis where the image is smaller than the view is locked and its delta zeroed,
                // which keeps the centring done by clampToBounds.
                if (dragging && null != getDrawable()) {
                    canScrollX = true;
                    canScrollY = true;
                    // 图片宽度小于组件宽度 --> 禁止X轴移动
                    if (rect.width() < getWidth()) {
                        canScrollX = false;
                        deltaX = 0;
                    }

                    // 图片高度小于组件高度 --> 禁止Y轴移动
                    if (rect.height() < getHeight()) {
                        canScrollY = false;
                        deltaY = 0;
                    }

                    // 移动
                    matrix.postTranslate(deltaX, deltaY);

                    // 边界
                    clampTranslationAllowed();

                    // 设置图片
                    setImageMatrix(matrix);
                }

                // 当前触摸位置 --> 赋值给 --> lastX, lastY.
                lastX = x;
                // Updated on every move, dragging or not, so the slop test compares consecutive
                // events rather than distance from the press.
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastPointerCount = 0;
                break;
            // Secondary pointer down and up events keep their index bits in getAction and land
            // here; the pointer-count check above handles them.
            default:
                break;
        }
        // Consumes every touch, so the view's own onTouchEvent never runs.
        return true;
    }
}
