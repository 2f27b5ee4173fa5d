/*
 * Holds two process-wide flags, and isReady() returns true only while both ready and active are
 * set.
 */
package org.c2h4.afei.beauty.qamodule

object ChatFlags {
    private var active: Boolean = false
    private var ready: Boolean = false

    fun deactivate(){
        active = false
    }

    fun isReady(): Boolean{
        return ready && active
    }

    fun setActive(boolean: Boolean){
        active = boolean
    }

    fun setReady(boolean: Boolean){
        ready = boolean
    }
}
