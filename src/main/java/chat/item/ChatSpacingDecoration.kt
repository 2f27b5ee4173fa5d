/*
 * Spaces chat rows: 8 dp above the first position only, 4 dp below every row, 6 dp on both sides.
 */
package chat.item

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extensions.dpToPx

class ChatSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter!!.itemCount

        // A view without an adapter position gets RecyclerView.NO_POSITION (-1), so it gets no top
        // offset.
        if (position == 0) {
            // Добавляем отступ сверху только для первого элемента
            outRect.top = dpToPx(8)
        }

        // Добавляем отступ снизу для каждого элемента
        outRect.bottom = dpToPx(4)

        outRect.left = dpToPx(6)
        outRect.right = dpToPx(6)
    }
}
