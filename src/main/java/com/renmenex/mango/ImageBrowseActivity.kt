/*
 * Shows a full-screen, swipeable image gallery with a page counter, a save button and a button
 * that loads an image's origin version. onCreate binds the views, then builds an
 * ImageBrowsePresenter and calls its onCreate; the presenter reaches this screen through the
 * BrowseHost methods. showImages sets up the pager once, and page changes then update the counter,
 * the origin button and the shared ImageBrowseCallbacks.origin listener. That listener is static
 * state, so onDestroy clears it.
 */
package com.renmenex.mango

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import exposure.TraceSource
import contract.BrowseHost
import presentation.ImageBrowsePresenter
import adapter.ImagePagerAdapter
import imagebrowse.ImageBrowseCallbacks
import org.c2h4.afei.beauty.R
import org.c2h4.analysys.allegro.Allegro

class ImageBrowseActivity : AppCompatActivity(), ViewPager.OnPageChangeListener, View.OnClickListener,
    BrowseHost, TraceSource {
    companion object{
        private val TAG:String = ImageBrowseActivity::class.java.name

        /**
         * Puts the image list under the "images" extra and the starting index under "position",
         * then launches this activity from the given context.
         */
        fun start(context: Context, images:ArrayList<Parcelable>, position:Int) {
            val intent = Intent(context, ImageBrowseActivity::class.java)
            intent.putParcelableArrayListExtra("images",images)
            intent.putExtra("position",position)
            context.startActivity(intent)
        }
    }

    private lateinit var viewPager: ViewPager
    private lateinit var hintView:TextView
    private lateinit var saveView:TextView
    private lateinit var originView:TextView
    private lateinit var pagerAdapter: ImagePagerAdapter
    private lateinit var presenter: ImageBrowsePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this,Color.TRANSPARENT)
        setContentView(R.layout.activity_image_browse)
        // Views must be bound before presenter.onCreate runs, because showImages writes to
        // viewPager and hintView, and unset lateinit fields throw.
        initView()
        initPresenter()
        presenter.onCreate()
    }

    private fun initView(){
        viewPager = findViewById(R.id.viewPager)
        hintView = findViewById(R.id.hint)
        saveView = findViewById(R.id.save)
        originView = findViewById(R.id.origin)
        saveView.setOnClickListener(this)
        originView.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // ImageBrowseCallbacks.origin is static and outlives this activity, so it is cleared here
        // to stop it being notified or kept after the screen closes.
        ImageBrowseCallbacks.origin = null
    }

    override fun getHostContext(): Context {
        return this
    }

    override fun getHostIntent(): Intent {
        return intent
    }

    override fun showImages(images: List<MultiplexImage>, position: Int) {
        // The adapter is built only on the first call with a non-empty list, and later calls are
        // ignored. Methods that read pagerAdapter, such as getPosition, getTraceParams and
        // onClick, depend on this having run.
        if(!::pagerAdapter.isInitialized && images.isNotEmpty()){
            pagerAdapter = ImagePagerAdapter(this, images)
            updateSaveButtonVisibility(position)
            viewPager.adapter = pagerAdapter
            viewPager.currentItem = position
            viewPager.addOnPageChangeListener(this)
            pagerAdapter.setSelectedPosition(position)
            // The counter is 1-based, so position 2 of 5 images shows "3/5".
            hintView.text = "${position+1}/${images.size}"
        }
    }

    override fun getTraceParams(): JsonObject {
        val array = JsonArray()
        for (data in presenter.images()){
            array.add(data.path())
        }
        return Allegro.buildParams(
            "images" to array,
            "position" to pagerAdapter.selectedPosition()+1
        )
    }

    override fun getPosition(): Int {
        return pagerAdapter.selectedPosition()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.save -> presenter.saveImage()
            R.id.origin -> pagerAdapter.showOrigin()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Once scrolling settles, if the adapter's last position is no longer the current item,
        // that page is reset.
        if(state == ViewPager.SCROLL_STATE_IDLE){
            val selectedPosition = pagerAdapter.lastPosition()
            if(selectedPosition != viewPager.currentItem){
                pagerAdapter.resetPage(pagerAdapter.lastPosition())
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        pagerAdapter.setSelectedPosition(position)
        hintView.text = "${position+1}/${presenter.images().size}"
        // The listener may be absent, for example after it has been cleared, hence the safe call.
        ImageBrowseCallbacks.origin?.onImageSelected(position)
        updateSaveButtonVisibility(position)
    }

    // The origin button is shown only while the image has an origin url that is not loaded yet
    fun updateSaveButtonVisibility(position: Int){
        // TextUtils.isEmpty treats null as empty, so a missing origin url also hides the button.
        if(!TextUtils.isEmpty(presenter.images()[position].originUrl()) && !presenter.images()[position].isOriginLoaded()){
            originView.visibility = View.VISIBLE
        }else{
            originView.visibility = View.GONE
        }
    }

    fun initPresenter(){
        presenter = ImageBrowsePresenter(this)
    }
}
