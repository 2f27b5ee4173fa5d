/*
 * Per-item contract that ExposureScrollListener drives by index, from 0 to getItemCount().
 */
package exposure

interface ExposableList {
    fun getItemCount(): Int
    fun isItemExposed(pos: Int): Boolean
    fun setItemState(pos: Int, state: Boolean)
    fun prepareItem(pos: Int)
    fun bindItem(pos: Int)
    fun releaseItem(pos: Int)
}
