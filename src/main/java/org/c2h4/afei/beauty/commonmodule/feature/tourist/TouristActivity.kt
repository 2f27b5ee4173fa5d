/*
 * Browse-only home screen. HomeFragment fills fl_content, and taps on the toolbar or the bottom
 * bar open TouristUnlockDialog under one fixed tag so the user can leave this mode.
 */
package org.c2h4.afei.beauty.commonmodule.feature.tourist

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import app.extensions.setSingleDebouncing
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.ShareActivity
import org.c2h4.afei.beauty.databinding.ActivityTouristBinding
import org.c2h4.afei.beauty.homemodule.fragment.HomeFragment
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate

@Route(path = "/common/tourist", extras = 16)
class TouristActivity : ShareActivity(){

    private val binding by ActivityDataBindingDelegate(this, ActivityTouristBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tourist)
        binding.apply {
            mainToolbar.setSingleDebouncing {
                TouristUnlockDialog().show(supportFragmentManager, "TouristUnlockDialog")
            }
            // replace runs on every onCreate, so after recreation the fragment restored by
            // super.onCreate is swapped for a new HomeFragment.
            supportFragmentManager.beginTransaction().replace(R.id.fl_content, HomeFragment()).commit()
            flBottomContent.setSingleDebouncing {
                TouristUnlockDialog().show(supportFragmentManager, "TouristUnlockDialog")
            }
        }
    }
}
