/*
 * Lets the user pick a cat from a horizontal list, name it and adopt it, then moves on according
 * to how the screen was launched. On create it starts a fetch of adoption details and also posts a
 * 2.5-second delayed task; whichever of the two finishes second fills the list and plays the
 * entrance animation, using the cats and needsRefresh fields as shared state. Tapping an item
 * stores that item's userId and reveals the naming card. Submitting calls adoptCat, and
 * routeAfterSucceed picks the next step from type. Type 3 instead runs a staged location guide
 * whose result is handled by locationLauncher.
 */
package org.c2h4.afei.beauty.homemodule.activity

import taldalia.AdoptLogoAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setSingleDebouncing
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.databinding.ActivityAdoptCatLayoutBinding
import org.c2h4.afei.beauty.homemodule.datasource.AdoptDataSource
import org.c2h4.afei.beauty.homemodule.model.AdoptDetailModel
import org.c2h4.afei.beauty.homemodule.model.AdoptSucceedModel
import org.c2h4.afei.beauty.minemodule.activity.CatUnderStandDegreeActivity
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.analysys.allegro.Allegro
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import app.view.EmptyTextWatcher

class AdoptCatActivity : SwipeBackActivity() {
    private val binding: ActivityAdoptCatLayoutBinding by lazy {
        ActivityAdoptCatLayoutBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Adds FLAG_ACTIVITY_NEW_TASK so the screen can be started from a non-activity Context
         * such as an application context.
         */
        fun start(activity: Context) {
            val intent =
                Intent(activity, AdoptCatActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }

        /**
         * Puts the "type" and "url" extras that initView reads: type chooses the route after a
         * successful adoption, and url is used only when type is 2.
         */
        fun startWithUrl(activity: Context, type: Int, jumpUrl: String) {
            val intent =
                Intent(activity, AdoptCatActivity::class.java)
            intent.putExtra("type", type)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("url", jumpUrl)
            activity.startActivity(intent)
        }
    }

    private lateinit var mDataSource: AdoptDataSource
    private lateinit var mAdapter: AdoptLogoAdapter

    /**
     * Handled values are 0 to 3; any other value makes routeAfterSucceed do nothing, so the screen
     * stays open after adopting.
     */
    private var type = 0
    private var url: String? = null
    private var cats: List<AdoptDetailModel.AdoptAvatarModel>? = null
    /**
     * Counts end callbacks from the entrance animation listener; the scroll-and-hide step runs
     * only when the count reaches exactly 4.
     */
    private var animationStep = 0
    /**
     * Stays true until the delayed task runs and finds no data; after that, a late fetch result
     * shows the cats itself.
     */
    private var needsRefresh = true
    /**
     * Holds the chosen item's userId, not its list position; -1 means nothing is chosen and blocks
     * submission.
     */
    private var selectedIndex: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColorRes(R.color.adopt_head_color)
        setContentView(binding.root)
        initView()
        bindListeners()
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.endPage(this, "首页-领养猫")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.beginPage(this, "首页-领养猫")
    }

    /**
     * Registered in a property initializer so that registration happens before the activity
     * reaches STARTED, as the result API requires. Only RESULT_OK is handled. Location counts as
     * set when the locate mode is non-zero and a city is stored.
     */
    val locationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val isSetLocation =
                    (AppPreferences.getLocateMode() != 0
                            && !AppPreferences.getCity().isNullOrEmpty())
                if (!isSetLocation) {
                    // Gives "later" and "open location" equal weight so they share the row. Each
                    // layoutParams object is assigned back so the view applies the new weight.
                    val laterParams = binding.tvLater.layoutParams
                    if (laterParams is LinearLayout.LayoutParams) {
                        laterParams.weight = 1f
                    }
                    binding.tvLater.layoutParams = laterParams
                    val openLocationParams = binding.tvOpenLocation.layoutParams
                    if (openLocationParams is LinearLayout.LayoutParams) {
                        openLocationParams.weight = 1f
                    }
                    binding.tvOpenLocation.layoutParams = openLocationParams
                    binding.tvLater.visibility = View.VISIBLE
                    binding.tvLater.isSelected = true
                    AnalyticsTracker.trackClick(
                        "好看喵",
                        "[领养猫页]领取喵-再次询问开启定位组件",
                        "{}"
                    )
                } else {
                    // Success path: hides the location prompt, highlights the back-to-home button
                    // and shows the last guide step.
                    binding.llLocation.visibility = View.GONE
                    binding.tvBackToHome.isSelected = true
                    binding.llGuideLocation4.showGuideView()
                    AnalyticsTracker.trackClick(
                        "好看喵",
                        "[领养猫页]领取喵-定位开启成功引语组件",
                        "{}"
                    )
                }
            }
        }

    private fun initView() {
        // Missing extras leave type at 0 and url null, which routes to the cat home after
        // adoption.
        intent?.getIntExtra("type", 0)?.let {
            type = it
        }
        intent?.getStringExtra("url")?.let {
            url = it
        }
        binding.tvFirstDes.text =
            "哈喽，" + AppPreferences.getLoginUser()?.mUserName + "~ \n从今以后我就是你的专属喵助理啦！~o( =∩ω∩= )m"
        mDataSource = AdoptDataSource()
        mAdapter = AdoptLogoAdapter(this, null)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.adoptCatRecycleView.layoutManager = linearLayoutManager
        binding.adoptCatRecycleView.adapter = mAdapter
        // Errors are ignored, so cats stays null and the list stays empty; the delayed task then
        // only clears needsRefresh.
        mDataSource.fetchAdoptDetail(object :
            ResultCallback<AdoptDetailModel> {
            override fun onSuccess(adoptDetailModel: AdoptDetailModel) {
                cats = adoptDetailModel.mList
                if (!needsRefresh) {
                    mAdapter.addItems(cats)
                    startAnimalEntrance()
                }
            }

            override fun onFinish() {

            }

            override fun onError() {
                // nothing to do
            }
        })

        // After the intro delay, show the cats if they are loaded; otherwise the data callback shows them
        val runnable = Runnable {
            cats?.let {
                mAdapter.addItems(cats)
                startAnimalEntrance()
            }?:run {
                needsRefresh = false
            }

        }
        // Example: if the fetch returns at 1 s, this task shows the cats at 2.5 s. If the fetch
        // returns at 4 s, this task clears needsRefresh at 2.5 s and onSuccess shows them at 4 s.
        binding.icIcon.postDelayed(runnable, 2500)
    }

    private fun bindListeners() {
        binding.etName.addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                binding.tvCatReceive.isSelected =
                    !TextUtils.isEmpty(charSequence) && charSequence.isNotEmpty()
            }
        })
        binding.ivFinish.setOnClickListener { view: View? -> finish() }
        // Keeps a single selection: clears every item, marks the tapped one, then redraws the
        // whole list.
        mAdapter.setOnItemClickListener { position ->
            for (model in mAdapter.data) {
                model.checked = false
            }
            mAdapter.data[position].checked = true
            selectedIndex = mAdapter.data[position].userId
            mAdapter.notifyDataSetChanged()
            revealSetNameCard()
        }
        // Submission needs a non-empty name and a chosen cat. A missing name shows a toast; a
        // missing choice returns silently.
        binding.tvCatReceive.setOnClickListener { view: View? ->
            val name = binding.etName.text
            if (name.isEmpty()) {
                MessageUtils.showToast("请输入名字")
                return@setOnClickListener
            }
            if (selectedIndex < 0) return@setOnClickListener

            val allegroJson = Allegro.buildParams()
            AnalyticsTracker.trackExpose(
                "好看喵",
                "[领养猫页]领取喵-取名组件-提交按钮元件",
                allegroJson.toString()
            )
            mDataSource.adoptCat(
                selectedIndex,
                binding.etName.text.toString(),
                object : ResultCallback<AdoptSucceedModel> {
                    override fun onSuccess(mResult: AdoptSucceedModel?) {
                        // A null result skips routing, so the screen stays open.
                        mResult?.run {
                            routeAfterSucceed(binding.etName.text.toString(),gain_points)
                        }

                    }

                    override fun onFinish() {

                    }

                    override fun onError() {
                        MessageUtils.showToast("领养失败，请稍后重试")
                    }
                })
        }
        // A visible "later" button means this is the second prompt, so a different tracking label
        // is sent. Both branches open LocationActivity through the registered launcher.
        binding.tvOpenLocation.setSingleDebouncing {
            if (binding.tvLater.visibility == View.VISIBLE) {
                val allegroJson = Allegro.buildParams("button_content" to "click")
                AnalyticsTracker.trackExpose(
                    "好看喵",
                    "[领养猫页]领取喵-再次询问定位组件-选择按钮元件",
                    allegroJson.toString()
                )
            } else {
                val allegroJson = Allegro.buildParams("button_content" to "click")
                AnalyticsTracker.trackExpose(
                    "好看喵",
                    "[领养猫页]领取喵-首次询问开启定位组件-开启按钮元件",
                    allegroJson.toString()
                )
            }
            val intent = Intent(this, LocationActivity::class.java)
            locationLauncher.launch(intent)
        }
        // Both this button and back-to-home finish with RESULT_OK, so the caller sees the same
        // result either way.
        binding.tvLater.setSingleDebouncing {
            val allegroJson = Allegro.buildParams("button_content" to "later")
            AnalyticsTracker.trackExpose(
                "好看喵",
                "[领养猫页]领取喵-再次询问定位组件-选择按钮元件",
                allegroJson.toString()
            )
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.tvBackToHome.setSingleDebouncing {
            val allegroJson = Allegro.buildParams()
            AnalyticsTracker.trackExpose(
                "好看喵",
                "[领养猫页]领取喵-定位开启成功引语组件-回到首页按钮元件",
                allegroJson.toString()
            )
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun routeAfterSucceed(name:String, point:Int) {
        // Types 0 to 2 leave the screen after navigating, and type 2 opens the web view only when
        // a url was passed. Type 3 stays here and switches to the location guide.
        when (type) {
            0 -> {
                ARouter.getInstance().build("/integral/cat/home")
                    .withBoolean("need_sign_in", true)
                    .navigation();
                finish()
            }
            1 -> {

                CatUnderStandDegreeActivity.start(this)
                finish()
            }
            2 -> {
                url?.let {
                    ARouter.getInstance()
                        .build("/used/product/webview")
                        .withString("url", url).navigation()
                }
                finish()
            }
            3 -> {
                 setLocationLayout()
            }
        }
    }

    private fun revealSetNameCard() {
        // The visibility check keeps repeated item taps from replaying the slide-in or the scroll.
        if (binding.llSetName.visibility != View.VISIBLE) {
            binding.nestScrollView.smoothScrollTo(0, binding.llSetName.bottom)
            binding.llSetName.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.adopt_cat_translate
                )
            )
            binding.llSetName.visibility = View.VISIBLE
        }
    }


    /**
     * Makes the cat container visible and attaches a layout animation that slides its children in
     * one after another.
     */
    private fun startAnimalEntrance() {
        val allegroJson = Allegro.buildParams()
        AnalyticsTracker.trackClick(
            "好看喵",
            "[领养猫页]领取喵-取名组件-提交按钮元件",
            allegroJson.toString()
        )
        binding.animalLayout.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.adopt_cat_translate)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                animationStep++
                if (animationStep == 4) {
                    binding.nestScrollView.smoothScrollTo(0, binding.llSelectCat.bottom)
                    binding.llSetName.visibility = View.INVISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        val controller = LayoutAnimationController(animation)
        // The delay is a fraction of the animation's duration between children. With a 500 ms
        // animation, children would start at 0, 600 and 1200 ms.
        controller.delay = 1.2f
        controller.order = LayoutAnimationController.ORDER_NORMAL
        binding.animalLayout.layoutAnimation = controller
    }


    private fun setLocationLayout() {
        AnalyticsTracker.trackClick(
            "好看喵",
            "[领养猫页]领取喵-首次询问开启定位组件",
            "{}"
        )
        val duration = 500L
        // Runs in lifecycleScope, so the sequence is cancelled if the activity is destroyed.
        // Timeline: fade both blocks for 500 ms, hide them and show guide 1, then guide 2 after
        // 500 ms, then guide 3 after another 500 ms, then highlight the open-location button.
        lifecycleScope.launch {
            binding.animalLayout.animate().setDuration(duration).alpha(0.0f).start()
            binding.llSetName.animate().setDuration(duration).alpha(0.0f).start()
            delay(duration)
            binding.animalLayout.visibility = View.GONE
            binding.llSetName.visibility = View.GONE
            binding.llGuideLocation1.showGuideView()
            delay(duration)
            binding.llGuideLocation2.showGuideView()
            delay(duration)
            binding.llGuideLocation3.showGuideView()
            binding.tvOpenLocation.isSelected = true
        }
    }
    /**
     * Returns early if the view is already visible, so each guide step animates only once.
     * Otherwise it scrolls to the view's current bottom, then slides the view in.
     */
    private fun View.showGuideView() {
        if (visibility == View.VISIBLE) return
        binding.nestScrollView.smoothScrollTo(0, bottom)
        startAnimation(AnimationUtils.loadAnimation(this@AdoptCatActivity, R.anim.adopt_cat_translate))
        visibility = View.VISIBLE
    }

}
