/*
 * Callbacks the dialog content uses to close or confirm.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.dialog

interface QuestionDialogController {
    fun dismiss()
    fun confirm()
}
