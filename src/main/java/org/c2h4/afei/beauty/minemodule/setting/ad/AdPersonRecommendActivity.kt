/*
 * Shows a settings screen with one switch for personalized recommendation. User flips of the
 * switch go to the view model, which sends them to the server. The view model's live boolean,
 * filled from the cache and from the server, moves the switch back into position.
 */
package org.c2h4.afei.beauty.minemodule.setting.ad

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.ActivityAdPersonRecommondBinding
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.afei.beauty.widgets.MeasurePictureSettingSwitchButton

@Route(path = "/setting/ad")
class AdPersonRecommendActivity : SwipeBackActivity() {
    private val binding by ActivityDataBindingDelegate(this, ActivityAdPersonRecommondBinding::class.java)
    private val viewModel by viewModels<AdPersonRecommendViewModel>()

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_person_recommond)

        val toolBar = binding.toolBar

        // The back arrow in the bound toolbar behaves like the system back key.
        toolBar.toolBack.setOnClickListener(this::onBackClick)
        toolBar.toolTitle.text = "推荐管理"

        // Each flip calls submitRecommendState with the new position (off gives false, on gives
        // true), which hands it to the view model.
        binding.switchButton.setIMeasureSwitchListener(object :
            MeasurePictureSettingSwitchButton.SwitchListener {
            override fun onSwitchOff() {
                submitRecommendState(false)
            }

            override fun onSwitchOn() {
                submitRecommendState(true)
            }
        })

        // Observed with this activity as lifecycle owner, so values arrive only while it is
        // active. Both the cached value and later server answers set the switch here.
        viewModel.openStateData.observe(this, {
            if (it) {
                binding.switchButton.turnOn()
            } else {
                binding.switchButton.turnOff()
            }
        })
    }

    /**
     * Only forwards the value; the switch is set again only when the view model posts a result.
     */
    private fun submitRecommendState(open: Boolean) {
        viewModel.setRecommendOpen(open)
    }

}
