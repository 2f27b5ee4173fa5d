/*
 * Holds process-wide device and app fields for logging; sessionId is a random UUID generated once
 * per process.
 */
package app.logx

import java.util.UUID

object DeviceInfo {
    val sessionId: String = UUID.randomUUID().toString()
    var appVersion: String = ""
    var model: String = ""
    var brand: String = ""
    var systemVersion: String = ""
    var androidId: String = ""
    var projectName: String = ""
    var processName: String = ""
    var uid: Int = 0
}
