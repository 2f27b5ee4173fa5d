/*
 * Builds one-line script statements as strings and inserts every argument verbatim, so a caller
 * must pass text that is already a valid script expression.
 */
package org.c2h4.afei.beauty.qamodule.model

object ScriptTemplates {

    fun getContextCode(stage: Int):String{
        return """stage${stage}.get_context();"""
    }

    fun getNextCode(stage: Int):String{
        return """stage${stage}.get_next();"""
    }

    fun setSelectCode(stage: Int,select:String):String{
        return """stage${stage}.set_select($select);"""
    }

    fun makeArchivesCode(context:String,archivesJson:String):String{
        return """make_archives($context,$archivesJson);"""
    }

    /**
     * Declares the stageN variable that the other stage methods call into. For stage 2 it yields
     * const stage2 = make_core_func(p, s, c); with the three arguments copied in as given.
     */
    fun makeCoreFuncCode(stage: Int,profile:String,screenPlays:String,profileCondition:String):String{
        return """const stage${stage} = make_core_func($profile, $screenPlays, $profileCondition);"""
    }

    fun setProfileInfoCode(stage: Int,profileInfo:String):String{
        return """stage${stage}.set_profile_info($profileInfo);"""
    }
}
