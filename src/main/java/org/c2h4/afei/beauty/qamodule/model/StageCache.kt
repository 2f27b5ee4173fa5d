/*
 * Keeps one ChatConversion for each stage and message pair in a process-wide map. It creates the
 * instance on the first request and reuses it after that.
 */
package org.c2h4.afei.beauty.qamodule.model

import java.util.HashMap

object StageCache {

    private val stages:HashMap<String,ChatConversion?> = HashMap()

    fun getOrCreate(stage:Int,messageId: Int):ChatConversion{
        // The key joins both numbers with a hyphen: stage 3 and message 17 give "3-17".
        var stageInstance = stages["$stage-$messageId"]
        if (stageInstance==null){
            stageInstance = ChatConversion(stage,messageId)
            stages["$stage-$messageId"] = stageInstance
        }
        return stageInstance
    }

    fun evict(stage:Int,messageId: Int){
        stages["$stage-$messageId"]?.clear()
        // Storing null keeps the key in the map. getOrCreate treats null as missing, so the next
        // call for this pair builds a fresh instance.
        stages["$stage-$messageId"] = null
    }
}
