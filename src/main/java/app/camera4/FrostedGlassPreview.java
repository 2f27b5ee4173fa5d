/*
 * Shows a blurred, lightened copy of a camera preview over the preview itself. attachTo takes the
 * container's first child, adds a full-size ImageView and starts a render thread; captureFrame
 * runs on the main thread and copies a 1/6-scale frame into one of two bitmaps, the render thread
 * blurs it with RenderScript, and the main thread displays it. Each handled frame schedules the
 * next capture 33 ms later until pause clears running; detach also removes the overlay and
 * releases RenderScript on the render thread.
 */
package app.camera4;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class FrostedGlassPreview {
    /**
     * Overlay appended after the preview; captureFrame finds the preview as its parent's child 0,
     * so the preview must stay first.
     */
    private ImageView imageView;
    /**
     * Two 1/6-scale frames used alternately, so a new capture does not write into the bitmap just
     * handed to the ImageView.
     */
    private final Bitmap[] buffers = new Bitmap[2];
    private int bufferIndex;
    /**
     * Written on the main thread and read on the render thread, hence volatile.
     */
    private volatile boolean running;
    private HandlerThread renderThread;
    private Handler renderHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RenderScript renderScript;
    private ScriptIntrinsicBlur blurScript;
    private Allocation inputAllocation;
    private Allocation outputAllocation;

    /**
     * One shared instance so pause can cancel pending posts with removeCallbacks.
     */
    private final Runnable captureTask = this::captureFrame;

    /**
     * Blurs in place on the render thread, then adds a faint white wash (alpha 0x14 of 0xFF) for
     * the frosted look.
     */
    private void blurBitmap(Bitmap bitmap) {
        ensureAllocations(bitmap);
        inputAllocation.copyFrom(bitmap);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(bitmap);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0x14FFFFFF);
    }

    public FrostedGlassPreview() {
    }

    public void attachTo(ViewGroup container) {
        detach();
        if (container == null || container.getChildCount() == 0) {
            return;
        }
        View source = container.getChildAt(0);
        boolean isTextureView = source instanceof TextureView;
        // PixelCopy from a SurfaceView needs API 24; any other source gets no overlay.
        boolean isSurfaceView = source instanceof SurfaceView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        if (!isTextureView && !isSurfaceView) {
            return;
        }
        imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        container.addView(imageView);

        renderThread = new HandlerThread("preview-frosted-glass");
        renderThread.start();
        renderHandler = new Handler(renderThread.getLooper());

        running = true;
        mainHandler.post(captureTask);
    }

    private void captureFrame() {
        if (!running || imageView == null) {
            return;
        }

        View source = null;
        ViewGroup parent = (ViewGroup) imageView.getParent();
        if (parent != null) {
            source = parent.getChildAt(0);
        }
        // Zero size means the preview is not laid out yet, so capture is retried in 33 ms.
        if (source == null || source.getWidth() == 0 || source.getHeight() == 0) {
            scheduleCapture();
            return;
        }

        ensureBuffers(source.getWidth(), source.getHeight());

        Bitmap target = buffers[bufferIndex];
        if (source instanceof TextureView) {
            try {
                ((TextureView) source).getBitmap(target);
            } catch (Exception e) {
                scheduleCapture();
                return;
            }
            // Flip only after a successful copy; on failure the same buffer is reused.
            bufferIndex = 1 - bufferIndex;
            renderHandler.post(() -> processTextureFrame(target));
        } else {
            // Flipped before the asynchronous copy, which fills target later on the render thread.
            bufferIndex = 1 - bufferIndex;
            copyFromSurface((SurfaceView) source, target);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private void copyFromSurface(SurfaceView sv, Bitmap target) {
        try {
            PixelCopy.request(sv, target,
                    result -> onPixelCopyDone(target, result),
                    renderHandler);
        } catch (Exception e) {
            scheduleCapture();
        }
    }

    private void processTextureFrame(Bitmap frame) {
        blurAndShow(frame);
    }

    private void onPixelCopyDone(Bitmap frame, int result) {
        if (!running) {
            return;
        }
        if (result == PixelCopy.SUCCESS) {
            blurAndShow(frame);
        } else {
            scheduleCapture();
        }
    }

    /**
     * Blur errors are swallowed and the next capture is always scheduled, so one bad frame does
     * not stop the loop; display is posted to the main thread because views belong to it.
     */
    private void blurAndShow(Bitmap frame) {
        if (!running || frame == null) {
            return;
        }
        try {
            blurBitmap(frame);
            mainHandler.post(() -> showBitmap(frame));
        } catch (Exception e) {
        }
        scheduleCapture();
    }

    private void ensureBuffers(int width, int height) {
        // Example: a 1080x1920 preview gives 180x320 buffers; the minimum of 1 keeps very small
        // views valid.
        int scaledW = Math.max(1, width / 6);
        int scaledH = Math.max(1, height / 6);
        Bitmap existing = buffers[0];
        if (existing == null || existing.getWidth() != scaledW || existing.getHeight() != scaledH) {
            if (existing != null) {
                // Clear the ImageView first so it never draws a recycled bitmap.
                imageView.setImageDrawable(null);
                existing.recycle();
                buffers[1].recycle();
            }
            buffers[0] = Bitmap.createBitmap(scaledW, scaledH, Bitmap.Config.ARGB_8888);
            buffers[1] = Bitmap.createBitmap(scaledW, scaledH, Bitmap.Config.ARGB_8888);
        }
    }

    private void ensureAllocations(Bitmap bitmap) {
        if (renderScript == null) {
            renderScript = RenderScript.create(imageView.getContext());
            blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // Radius 8 at 1/6 scale spreads about 48 pixels once FIT_XY stretches the result back.
            blurScript.setRadius(8f);
        }
        // Allocations are rebuilt when the frame size changes, since they are typed to the
        // bitmap's dimensions.
        if (inputAllocation == null
                || inputAllocation.getType().getX() != bitmap.getWidth()
                || inputAllocation.getType().getY() != bitmap.getHeight()) {
            if (inputAllocation != null) {
                inputAllocation.destroy();
            }
            if (outputAllocation != null) {
                outputAllocation.destroy();
            }
            inputAllocation = Allocation.createFromBitmap(renderScript, bitmap,
                    Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        }
    }

    private void scheduleCapture() {
        if (running) {
            // 33 ms gives roughly 30 captures per second; once paused the chain ends.
            mainHandler.postDelayed(captureTask, 33);
        }
    }

    private void showBitmap(Bitmap bitmap) {
        // Posted calls can arrive after pause or detach, hence the check.
        if (running && imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Stops capturing and removes the overlay, then drops queued render work and posts the release
     * to the render thread before quitSafely, so RenderScript is destroyed there after any running
     * blur finishes.
     */
    public void detach() {
        pause();
        if (imageView != null) {
            ViewGroup parent = (ViewGroup) imageView.getParent();
            if (parent != null) {
                parent.removeView(imageView);
            }
            imageView = null;
        }
        if (renderHandler != null) {
            HandlerThread thread = renderThread;
            Handler handler = renderHandler;
            renderHandler = null;
            renderThread = null;
            handler.removeCallbacksAndMessages(null);
            handler.post(this::releaseRenderScript);
            thread.quitSafely();
        }
    }

    public void pause() {
        running = false;
        mainHandler.removeCallbacks(captureTask);
    }

    /**
     * Drops the buffer references without recycling them, then destroys the allocations before
     * their RenderScript context.
     */
    private void releaseRenderScript() {
        buffers[0] = null;
        buffers[1] = null;
        if (inputAllocation != null) {
            inputAllocation.destroy();
            inputAllocation = null;
        }
        if (outputAllocation != null) {
            outputAllocation.destroy();
            outputAllocation = null;
        }
        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
            blurScript = null;
        }
    }
}
