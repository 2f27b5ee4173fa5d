/*
 * Holds a host and its IP list, shown as indented text by toString or as a Compose column with one
 * line per address.
 */
package org.c2h4.afei.beauty.utils

import androidx.annotation.Keep
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Keep
data class IpInfo(val host: String, val list: List<String>): InfoEntry {
    override fun toString(): String {
        return "dns: \n    url:${host}\n    ip:${list}"
    }

    @Composable
    override fun Compose() {
        Column {
            Text(text = host)
            list.forEach {
                Text(text = it)
            }
        }
    }
}
