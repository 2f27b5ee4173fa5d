/*
 * Calls selectArea only when the field is editable.
 */
package org.c2h4.afei.beauty.minemodule.setting.privacyoutput

/**
 * @param selectArea 选择区号的操作
 */
internal suspend fun InputPhoneSelectAreaInvoke(
    readOnly: Boolean,
    selectArea: () -> Unit
) {
    // With readOnly true, nothing happens.
    if (readOnly.not()) {
        selectArea()
    }
}
