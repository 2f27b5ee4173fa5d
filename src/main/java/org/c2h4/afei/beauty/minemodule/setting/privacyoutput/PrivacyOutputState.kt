package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

/**
 * The step of the export flow that the screen shows.
 */
data class PrivacyOutputState(val action: PrivacyOutputAction)
