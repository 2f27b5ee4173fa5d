/*
 * Info entry holding a title and content. Its composable shows only the content, while `toString`
 * joins both with a colon.
 */
package org.c2h4.afei.beauty.utils

import androidx.annotation.Keep
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Keep
data class GenericInfo(
    val title: String,
    val content: String
) : InfoEntry {
    @Composable
    override fun Compose(){
        Text(text = content)
    }

    override fun toString(): String {
        return "$title:$content"
    }
}
