/*
 * Immutable pair of a diagUid string and an enabled flag.
 */
package download

class DiagnosticInfo(val diagUid: String, val enabled: Boolean)
