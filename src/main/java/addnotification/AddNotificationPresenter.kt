/*
 * loadData wires a vertical list to the inner adapter, then refreshList fetches the reminders into
 * the presenter's items list, which the adapter reads directly. Each fetch replaces the list,
 * stores the server's limit and tells the view whether the list is empty or full. Tapping a row's
 * edit control opens the time picker with that row's item, while addNotification opens it with
 * none.
 */
package addnotification

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import mvp.BasePresenter

import notification.NotificationApi
import notification.NotificationUtils

import org.c2h4.afei.beauty.SkinNotification.model.SkinNotificationItemModel
import org.c2h4.afei.beauty.SkinNotification.selectNotification.SelectNotificationTimeActivity
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.databinding.AddNotificationItemLayoutBinding
import org.c2h4.afei.beauty.widgets.TagGroup

/**
 * Loads the user's skin-test reminders from the server and shows them; adding and editing open
 * the time picker, which saves and deletes through NotificationApi and posts the change back.
 */
class AddNotificationPresenter : BasePresenter<AddNotificationView>() {
    private val api = NotificationApi()
    /**
     * This is shared with ReminderAdapter, which indexes it directly, and only a successful
     * refreshList replaces its contents.
     */
    private val items = ArrayList<SkinNotificationItemModel.NotifiSchedule>()
    /**
     * This is the server's reminder limit, which stays 0 until a fetch succeeds.
     */
    private var maxCount = 0
    private var adapter: ReminderAdapter? = null

    fun getTotalCount(): Int = maxCount

    fun loadData() {
        // With no view attached, nothing is set up and no fetch starts.
        val recyclerView = mView?.getRecyclerView() ?: return
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        adapter = ReminderAdapter()
        recyclerView.adapter = adapter
        refreshList()
    }

    fun refreshList() {
        api.fetchNotificationList(object : ResultCallback<SkinNotificationItemModel> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(model: SkinNotificationItemModel?) {
                // If the view is gone when the reply arrives, the result is dropped and items keep
                // their old contents.
                val view = mView ?: return
                items.clear()
                model?.notifis?.let { items.addAll(it) }
                // A missing model or max_count gives 0, which makes isFull true for any size, e.g.
                // 0 items against a limit of 0. With 2 items and a limit of 3, isFull is false.
                maxCount = model?.max_count ?: 0
                view.setTitleAndContent(model?.title ?: "", model?.content ?: "")
                // adapter is still null if refreshList runs before loadData, but items are stored
                // either way.
                adapter?.notifyDataSetChanged()
                view.showEmptyState(items.isEmpty())
                view.onItemCountChanged(items.size, items.size >= maxCount)
            }

            override fun onError() {
                // Items are left as they were, so the empty state reflects the last successful
                // fetch.
                mView?.showEmptyState(items.isEmpty())
            }

            override fun onFinish() {
            }
        })
    }

    fun addNotification(activity: Activity) {
        SelectNotificationTimeActivity.start(activity)
    }

    fun openSystemSettings(activity: Activity) {
        NotificationUtils.NotificationSettings.openSettings()
    }

    private inner class ReminderHolder(val binding: AddNotificationItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    private inner class ReminderAdapter : RecyclerView.Adapter<ReminderHolder>() {
        private val dayNames = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderHolder =
            ReminderHolder(AddNotificationItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        /** Weeks hold day indexes 0 (Monday) to 6 (Sunday). */
        override fun onBindViewHolder(holder: ReminderHolder, position: Int) {
            val item = items[position]
            val context = holder.binding.root.context
            // In 24-hour mode the period label is blanked and the hour is zero-padded, e.g. 9:05
            // shows as 09:05.
            if (NotificationUtils.is24HourFormat(context)) {
                holder.binding.tvAm.text = ""
                holder.binding.tvTime.text = String.format("%02d:%02d", item.hour, item.minute)
            } else {
                holder.binding.tvAm.text = if (item.hour < 12) "上午" else "下午"
                // Hours 0 and 12 both show as 12, e.g. hour 0 gives 12 with the below-noon label
                // and hour 13 gives 1 with the other.
                val hour = if (item.hour % 12 == 0) 12 else item.hour % 12
                holder.binding.tvTime.text = String.format("%d:%02d", hour, item.minute)
            }
            // Indexes outside 0 to 6 are dropped and the rest are sorted, so weeks [6, 0, 9] shows
            // Monday then Sunday. Duplicate indexes stay.
            val days = (item.weeks ?: emptyList()).filter { it in 0..6 }.sorted()
            holder.binding.tvGroup.setTags(days.map { TagGroup.TagItem(dayNames[it]) })
            // The listener captures this row's item, and a context that is not an Activity makes
            // the tap do nothing.
            holder.binding.tvEdit.setOnClickListener {
                (context as? Activity)?.let { SelectNotificationTimeActivity.startWithBean(it, item) }
            }
        }
    }
}
