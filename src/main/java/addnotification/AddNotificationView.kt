package addnotification

import androidx.recyclerview.widget.RecyclerView

import mvp.BaseView

/**
 * The skin-test reminder list screen as its presenter drives it.
 */
interface AddNotificationView : BaseView<AddNotificationPresenter> {
    fun showEmptyState(showEmpty: Boolean)

    fun onItemCountChanged(count: Int, isFull: Boolean)

    fun getRecyclerView(): RecyclerView

    fun setTitleAndContent(title: String, content: String)
}
