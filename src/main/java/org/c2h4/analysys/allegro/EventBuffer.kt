/*
 * Holds pending and retry event lists plus a flow of event names, all starting empty.
 */
package org.c2h4.analysys.allegro

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 事件缓冲区
 */
internal class EventBuffer {
    private val pendingEvents: MutableList<Any> = mutableListOf()
    private val retryEvents: MutableList<Any> = mutableListOf()
    private val eventNamesFlow: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
}
