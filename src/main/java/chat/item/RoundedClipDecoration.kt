/*
 * Clips a RecyclerView's drawing to a rounded rectangle the size of the parent. The bounds and
 * path are cached and rebuilt only when the parent's measured size changes. The clip goes onto the
 * canvas in onDraw without save or restore, so it stays in force for whatever the parent draws on
 * that canvas afterwards.
 */
package chat.item

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import app.extensions.dpToPx
import app.extensions.scaleForScreen
import com.blankj.utilcode.util.Utils

/**
 * Default radii come from scaleForScreen on the app context: 28 at top-left and bottom-right, 8 at
 * the other two corners. These defaults need Utils.getApp() to be ready at construction.
 */
class RoundedClipDecoration(
    private val topLeftRadius: Int = scaleForScreen(Utils.getApp(), 28),
    private val topRightRadius: Int = scaleForScreen(Utils.getApp(), 8),
    private val bottomLeftRadius: Int = scaleForScreen(Utils.getApp(), 8),
    private val bottomRightRadius: Int = scaleForScreen(Utils.getApp(), 28)
) : RecyclerView.ItemDecoration() {

    /**
     * Zero inset makes the bounds span the full measured size.
     */
    private val inset: Int = dpToPx(0)

    private var lastWidth = 0
    private var lastHeight = 0
    private var bounds: RectF? = null
    private var clipPath: Path? = null

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // если размеры изменились — сбрасываем кэш
        if (lastHeight != parent.measuredHeight || lastWidth != parent.measuredWidth) {
            bounds = null
            clipPath = null
            lastHeight = parent.measuredHeight
            lastWidth = parent.measuredWidth
        }

        // создаём rect только если его нет
        if (bounds == null) {
            bounds = RectF(
                inset.toFloat(),
                inset.toFloat(),
                parent.measuredWidth - inset.toFloat(),
                parent.measuredHeight - inset.toFloat()
            )
        }

        // Copying into a local val lets the compiler treat the mutable property as non-null; it
        // was assigned just above.
        val rect = bounds ?: return

        // создаём path только если его нет
        if (clipPath == null) {
            clipPath = Path().apply {
                reset()
                // The array holds an x,y radius pair per corner, in the order top-left, top-right,
                // bottom-right, bottom-left.
                addRoundRect(
                    rect,
                    floatArrayOf(
                        topLeftRadius.toFloat(), topLeftRadius.toFloat(),
                        topRightRadius.toFloat(), topRightRadius.toFloat(),
                        bottomRightRadius.toFloat(), bottomRightRadius.toFloat(),
                        bottomLeftRadius.toFloat(), bottomLeftRadius.toFloat()
                    ),
                    Path.Direction.CCW
                )
            }
        }

        val path = clipPath ?: return

        // From API 26, clipPath intersects with the rectangle clip; on older versions, REPLACE
        // sets the clip to the path alone.
        c.clipRect(rect)
        if (Build.VERSION.SDK_INT >= 26) c.clipPath(path)
        else @Suppress("DEPRECATION") c.clipPath(path, Region.Op.REPLACE)
    }
}
