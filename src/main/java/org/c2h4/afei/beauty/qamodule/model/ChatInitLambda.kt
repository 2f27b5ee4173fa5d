/*
 * Sets up a consult chat from a fetched record and a script. Saved choices, chat key and initial
 * user are restored first. This means a user info restored from the record takes precedence over
 * the freshly fetched user infos. Next, the session token, user model and repository stage are set
 * from the script, and onFinish receives the script and the user info JSON.
 */
package org.c2h4.afei.beauty.qamodule.model

import app.extensions.toJsonString
import chat.item.isBoolean
import chat.item.isNumber
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.c2h4.afei.beauty.AppConfig

private suspend fun ChatConversion.ChatInitLambda(
    script: ConsultScriptModel,
    userInfoModel: ConsultUserInfoModel?,
    it: ConsultGetRecordModel,
    onFinish: (ConsultScriptModel.Script?, String) -> Unit
) {
    // Saved state is restored only when the record's script version equals
    // AppConfig.consultScriptVersion. Otherwise only the fetched user info is used.
    if (it.recordInfo?.consultScript?.version == AppConfig.consultScriptVersion) {
        val config = GsonUtils.fromJson(
            it.recordInfo?.record, JsonObject::class.java
        )
        LogUtils.dTag("arakawa", "config:${this.state.toJsonString()}")
        // The parsed choice map replaces the selected options in state as a whole rather than
        // being merged into them.
        if (config?.get("choice") != null) {
            val choiceJson = config.get("choice").toJsonString()
            this.state.setSelectedOptions(GsonUtils.fromJson<HashMap<String, Boolean>>(
                choiceJson,
                object : TypeToken<HashMap<String, Boolean>>() {}.type
            ))
        }

        if (config?.get("current_screenplay") != null) {
            val screenplayJson = config.get("current_screenplay").toJsonString()
            val screenplayConfig = GsonUtils.fromJson(
                screenplayJson, JsonObject::class.java
            )
            this.state.setChatKey(screenplayConfig.get("key").asString)
        }

        if (config?.get("init_user") != null) {
            val userJson = config.get("init_user").toJsonString()
            userInfo = userJson
        }
    }

    sessionToken = script.script?.archives
    // When the model has no script, the function returns after only setting sessionToken: no user
    // or stage is set up, and onFinish is not called.
    script.script ?: return
    // The fetched user infos are used only when neither the record nor an earlier value supplied
    // userInfo.
    userInfo = userInfo ?: userInfoModel?.userInfos?.toJsonString()
    user = UserModel(
        userInfoModel?.userInfos?.get("head_img")?.takeIf { it.isNumber }?.asString,
        null,
        userInfoModel?.userInfos?.get("user_uid")?.takeIf { it.isBoolean }?.asInt,
        userInfoModel?.userInfos?.get("name")?.takeIf { it.isNumber }?.asString)

    repository.initStage(
        this.userInfo ?: "{}", script.script!!.screenPlays ?: "",
        script.script!!.profileCondition ?: ""
    )
    this.script = script.script
    onFinish(script.script, userInfo!!)
}
