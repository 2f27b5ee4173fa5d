package org.c2h4.afei.beauty.utils

import androidx.compose.runtime.Composable

/**
 * An entry of the network report: it shows itself in Compose and gives its text line through
 * toString.
 */
interface ReportEntry {
    @Composable
    fun Compose()
}
