/*
 * Shows a screen for adding or editing a skin-test reminder. It has hour and minute wheels, a
 * morning/afternoon wheel on 12-hour clocks, seven day toggles and four preset rows. An existing
 * reminder arrives as JSON in the intent extra; when it is there, the delete row appears and the
 * wheels and days are preloaded from it. The presenter reads each toggle's selected state and
 * integer tag to pick the highlighted preset and to build the saved reminder. Saving and deleting
 * go through the presenter, and the screen closes when a matching EventBus event arrives.
 */
package org.c2h4.afei.beauty.SkinNotification.selectNotification

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import events.DeleteNotificationEvent
import notification.NotificationUtils
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.SkinNotification.model.SkinNotificationItemModel
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.mvp.BaseMvpActivity
import org.c2h4.afei.beauty.databinding.ActivitySelectNotificationLayoutBinding
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.DateUtils
import org.c2h4.afei.beauty.utils.JsonUtils
import org.c2h4.afei.beauty.utils.PermissionRequester
import org.c2h4.afei.beauty.utils.PermissionStatusModel
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

@Route(path = "/test/select/notification/time")
class SelectNotificationTimeActivity : BaseMvpActivity<TimeWheelPresenter>(), TimeWheelView {

    /**
     * The seven day toggles in order, tagged 0 to 6. This is lateinit, so initDayViews must run
     * before anything reads it.
     */
    private lateinit var mViewList: MutableList<View>
    /**
     * The reminder being edited, parsed from the intent. Null means a new reminder, which hides
     * the delete row and gets the every-day preset.
     */
    private var selectedItem: SkinNotificationItemModel.NotifiSchedule? = null
    private val binding by lazy {
        ActivitySelectNotificationLayoutBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, SelectNotificationTimeActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_top_in, R.anim.from_top_to_bottom)
        }

        /**
         * Passes the reminder as JSON under NOTIFICATION_KEY, which initView parses back to open
         * the screen in edit mode.
         */
        fun startWithBean(activity: Activity, bean: SkinNotificationItemModel.NotifiSchedule) {
            val intent = Intent(activity, SelectNotificationTimeActivity::class.java)
            intent.putExtra("NOTIFICATION_KEY", JsonUtils.toJsonString(bean))
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_top_in, R.anim.from_top_to_bottom)
        }
    }

    override fun getContentLayout(): Any = binding.root
    override fun useEventBus() = true

    override fun afterInit() {
        binding.tvCancel.setOnClickListener { finish() }
        binding.tvCommit.setOnClickListener {
            // The delete row is visible only in edit mode, so its visibility picks which analytics
            // event the commit is logged as.
            if (binding.llDelete.visibility == View.VISIBLE) {
                AnalyticsTracker.trackEvent(App.getInstance(), "首页-测一测-测肤提醒-编辑提醒-确定")
            } else {
                AnalyticsTracker.trackEvent(App.getInstance(), "首页-测一测-测肤提醒-添加提醒-确定")
            }
            presenter.saveNotification()
        }
        binding.llDelete.setOnClickListener {
            // Deleting needs the uid of the reminder being edited; for a new reminder the tap does
            // nothing.
            selectedItem?.let { notification ->
                presenter.deleteNotification(notification.uid)
                AnalyticsTracker.trackEvent(App.getInstance(), "首页-测一测-测肤提醒-编辑提醒-删除")
            }
        }
        // Each preset row highlights its own icon and has the presenter set the matching day
        // toggles.
        binding.llOne.setOnClickListener {
            updateSelectedIcon(R.id.iv_one)
            presenter.selectPresetDays(1)
        }
        binding.llTwo.setOnClickListener {
            updateSelectedIcon(R.id.iv_two)
            presenter.selectPresetDays(2)
        }
        binding.llThree.setOnClickListener {
            updateSelectedIcon(R.id.iv_three)
            presenter.selectPresetDays(3)
        }
        binding.llFour.setOnClickListener {
            updateSelectedIcon(R.id.iv_four)
            presenter.selectPresetDays(4)
        }
        // A manual day tap flips that toggle, then asks the presenter which preset icon the new
        // day set matches.
        mViewList.forEach { view ->
            view.setOnClickListener {
                view.isSelected = !view.isSelected
                AnalyticsTracker.trackEvent(App.getInstance(), " 首页-测一测-测肤提醒-添加提醒-手动选择日期")
                presenter.updateRepeatMode()
            }
        }
    }

    /**
     * The tags hold each toggle's day index. The presenter compares them to detect presets, and
     * getNotificationItem saves them as the reminder's weeks.
     */
    private fun initDayViews() {
        binding.tvOne.tag = 0
        binding.tvTwo.tag = 1
        binding.tvThree.tag = 2
        binding.tvFour.tag = 3
        binding.tvFive.tag = 4
        binding.tvSix.tag = 5
        binding.tvSeven.tag = 6
        mViewList = mutableListOf(
            binding.tvOne,
            binding.tvTwo,
            binding.tvThree,
            binding.tvFour,
            binding.tvFive,
            binding.tvSix,
            binding.tvSeven,
        )
    }

    // 更新选项图标状态
    private fun updateSelectedIcon(selectedId: Int) {
        // Exactly one of the four icons ends up selected; an id outside these four clears all of
        // them.
        binding.ivOne.isSelected = selectedId == R.id.iv_one
        binding.ivTwo.isSelected = selectedId == R.id.iv_two
        binding.ivThree.isSelected = selectedId == R.id.iv_three
        binding.ivFour.isSelected = selectedId == R.id.iv_four
    }

    /**
     * Only a new reminder gets the every-day preset; an edited one keeps the days that initWheels
     * restored.
     */
    private fun initDefaultSelection() {
        if (selectedItem == null) {
            updateSelectedIcon(R.id.iv_one)
            presenter.selectPresetDays(1)
        }
    }

    override fun getViewList(): MutableList<View> {
        return mViewList
    }

    /**
     * Mode numbers match the preset rows: 1 is all seven days, 2 the first five, 3 the last two
     * and 4 anything else. Other values leave the icons unchanged.
     */
    override fun onRepeatModeChanged(mode: Int) {
        AnalyticsTracker.trackEvent(App.getInstance(), " 首页-测一测-测肤提醒-添加提醒-每天/工作日/周末/自定义")
        when (mode) {
            1 -> {
                updateSelectedIcon(R.id.iv_one)
            }
            2 -> {
                updateSelectedIcon(R.id.iv_two)
            }
            3 -> {
                updateSelectedIcon(R.id.iv_three)
            }
            4 -> {
                updateSelectedIcon(R.id.iv_four)
            }
        }
    }

    override fun getNotificationItem(): SkinNotificationItemModel.NotifiSchedule {
        val notificationItem = SkinNotificationItemModel.NotifiSchedule()
        // Subtracting minValue from the wheel value gives the index into the displayed labels, so
        // the saved time comes from the label text rather than the raw wheel value.
        val allHourList = binding.wheelHour.getDisplayedValues()
        val allMinuteList = binding.wheelMinute.getDisplayedValues()
        val hour = allHourList[binding.wheelHour.value - binding.wheelHour.minValue]
        val minute = allMinuteList[binding.wheelMinute.value - binding.wheelMinute.minValue]
        if (hour.startsWith("0")) {// 去掉开头的0
            // For example "07" becomes "7" and parses to 7.
            val subHour = hour.substring(1, hour.length)
            notificationItem.hour = subHour.toInt()
        } else {
            notificationItem.hour = hour.toInt()
        }
        if (minute.startsWith("0")) {// 去掉开头的0
            val subMinute = minute.substring(1, hour.length)
            notificationItem.minute = subMinute.toInt()
        } else {
            notificationItem.minute = minute.toInt()
        }
        // Weeks are the tags of the selected toggles in list order; a weekend choice saves [5, 6].
        notificationItem.weeks = getViewList().filter { it.isSelected }.map { it.tag as Int }
        selectedItem?.let { // 如果是编辑状态，传过来id
            notificationItem.uid = it.uid
        }
        // On a 12-hour clock the label becomes a 24-hour value: 12 in the morning becomes 0, 3 in
        // the afternoon becomes 15, and 12 in the afternoon stays 12.
        if (NotificationUtils.is24HourFormat(this).not()) {
            if (binding.wheelAm.value == 0) {
                if (hour.toInt() == 12) { // 上午十二点
                    notificationItem.hour = 0
                }
            } else {
                if (hour.toInt() < 12) { // 加上12小时（只针对1~11点，12点仍然为12点）
                    notificationItem.hour = notificationItem.hour + 12
                }
            }
        }
        return notificationItem
    }

    /**
     * Must run after initDayViews, because restoring an edited reminder selects views in
     * mViewList.
     */
    fun initWheels() {
        if (NotificationUtils.is24HourFormat(this)) {
            binding.wheelAm.visibility = View.GONE
            // Without the morning/afternoon wheel, two wheels of 97.5dp fill the same 195dp that
            // three wheels of 65dp use.
            binding.wheelHour.layoutParams.width = CommonUtils.dpToPxInt(97.5f)
            binding.wheelMinute.layoutParams.width = CommonUtils.dpToPxInt(97.5f)
        } else {
            binding.wheelAm.visibility = View.VISIBLE
            binding.wheelHour.layoutParams.width = CommonUtils.dpToPxInt(65f)
            binding.wheelMinute.layoutParams.width = CommonUtils.dpToPxInt(65f)
            binding.wheelAm.layoutParams.width = CommonUtils.dpToPxInt(65f)
        }

        binding.wheelHour.setDisplayedValues(presenter.getHourList())
        binding.wheelMinute.setDisplayedValues(presenter.getMinuteList())
        binding.wheelAm.setDisplayedValues(arrayOf("上午", "下午"))

        binding.rightWeight.setDisplayedValues(arrayOf(""))
        binding.leftWeight.setDisplayedValues(arrayOf(""))

        var currentHour = DateUtils.currentHour().toInt()
        var currentMinute = DateUtils.currentMinute().toInt()
        // The minute labels step by five, so the current minute is rounded down to the label at or
        // before it; 37 becomes 35.
        val dValue: Int = currentMinute % 5 // 余数
        if (dValue != 0) {
            currentMinute = currentMinute - dValue // 商*除数
        }
        // Converts the clock hour to a 12-hour label plus an afternoon flag: 15 shows 3 with the
        // wheel on afternoon, 12 stays 12 on afternoon, and 0 shows 12.
        if (!NotificationUtils.is24HourFormat(this)) {
            if (currentHour > 11) {
                if (currentHour > 12) {
                    currentHour -= 12
                }
                binding.wheelAm.setValue(1)
            } else if (currentHour == 0) {
                currentHour = 12
            }
        }

        // indexOfValue pads the number to match labels such as "07", and it falls back to the
        // first label when nothing matches.
        binding.wheelHour.setValue(presenter.indexOfValue(presenter.getHourList(), currentHour.toString()))
        binding.wheelMinute.setValue(presenter.indexOfValue(presenter.getMinuteList(), currentMinute.toString()))

        // In edit mode the stored days and time replace the current-time defaults set above.
        selectedItem?.let { content ->
            if (content.weeks.size <= 7) {
                // 选中 mViewList 中的视图
                for (i in 0 ..< content.weeks.size) {
                    // Each stored day index selects the toggle at that position, so the values
                    // have to lie in 0 to 6.
                    mViewList[content.weeks[i]].isSelected = true
                }
                // Recomputes the preset icon from the restored days, since no preset row was
                // tapped.
                presenter.updateRepeatMode()

                // Stored hours are 24-hour. On a 12-hour clock, 0 to 11 go to morning and 12 to 23
                // to afternoon; 18 shows 6 in the afternoon and 0 shows 12 in the morning.
                var hour = content.hour
                if (!NotificationUtils.is24HourFormat(this)) {
                    if (hour >= 0 && hour < 12) {
                        binding.wheelAm.setValue(0)
                    } else {
                        binding.wheelAm.setValue(1)
                        if (hour > 12) {
                            hour -= 12
                        }
                    }
                    if (hour == 0) {
                        hour = 12
                    }
                }
                binding.wheelHour.setValue(presenter.indexOfValue(presenter.getHourList(), hour.toString()))
                binding.wheelMinute.setValue(presenter.indexOfValue(presenter.getMinuteList(), content.minute.toString()))
            }
        }
    }

    override fun showPermissionDialog() {
        PermissionRequester.showDialogFor(
            this,
            PermissionStatusModel.ofNotification("开启权限以接收关注功能/服务/作者的消息通知，这样就可以准时提醒你测肤啦(●'◡'●)ﾉ")
        )
    }

    /**
     * Closes the screen once a reminder object is posted on the bus; it is handled on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SkinNotificationItemModel.NotifiSchedule) {
        this.finish()
    }

    /**
     * Closes the screen once a delete event is posted on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeleteNotificationEvent) {
        this.finish()
    }

    override fun initView() {
        super.initView()
        setStatusBarColorRes(R.color.color_7f000000)
        // selectedItem must be set before the delete row, the wheels and the default selection are
        // prepared, because all three depend on it.
        if (intent != null) {
            val jsonStr = intent.getStringExtra("NOTIFICATION_KEY")
            selectedItem = JsonUtils.parseObject(jsonStr, SkinNotificationItemModel.NotifiSchedule::class.java)
        }
        if (selectedItem == null) {
            binding.llDelete.visibility = View.GONE
        } else {
            binding.llDelete.visibility = View.VISIBLE
        }
        // The order matters: the day views must exist before initWheels restores days into them,
        // and the every-day default is applied after the wheels are set up.
        initDayViews()
        initWheels()
        initDefaultSelection()
    }

    override fun createPresenter() = TimeWheelPresenter()
}
