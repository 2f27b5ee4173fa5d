/*
 * Holds a draft post's topic id and text, and @Keep keeps R8 from removing or renaming it.
 */
package org.c2h4.afei.beauty.communitymodule.model

import androidx.annotation.Keep

@Keep
data class DraftPostModel(
    val topicUid: Int,
    val content: String,
)
