package org.c2h4.afei.beauty.appinit

import android.content.Context
import com.opensource.svgaplayer.SVGAParser

object PictureInit : AppInitializer() {

    /**
     * The shared SVGA parser needs a context before any animation is parsed.
     */
    override fun init(context: Context) {
        SVGAParser.shareParser().init(context)
    }
}
