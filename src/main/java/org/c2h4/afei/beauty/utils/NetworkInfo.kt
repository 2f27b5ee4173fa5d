/*
 * Holds a request's url, status code, body and duration; toString prints all four, while the
 * Compose view omits duration and shows "<>" for a null body.
 */
package org.c2h4.afei.beauty.utils

import androidx.annotation.Keep
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Keep
data class NetworkInfo(val url: String, val code: Int, val content: String?, val duration: Int): InfoEntry {
    override fun toString(): String {
        return "curl: \n    url:$url\n    code:${code}\n    body:${content}\n    duration:${duration}"
    }

    @Composable
    override fun Compose() {
        Column {
            Text(text = url)
            Text(text = "$code")
            Text(text = content ?: "<>")
        }
    }
}
