/*
 * Contract each output meets: isLoggable decides whether an event is accepted, and write emits it.
 */
package org.c2h4.log.sink

import app.logx.LogEvent

interface LogSink {

    fun isLoggable(event: LogEvent): Boolean

    fun write(event: LogEvent)
}
