/*
 * Returns a new, unstarted HandlerThread with the same fixed name on every call.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture

import android.os.HandlerThread

object HandlerThreadFactory : () -> HandlerThread {
    override operator fun invoke(): HandlerThread {
        return HandlerThread("mHandlerThread")
    }
}
