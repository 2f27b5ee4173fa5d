/*
 * Sets the isShowTabDialog state to true; this function never sets it back to false.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.compose.runtime.MutableState

suspend fun ShowTabDialogCoroutine(isShowTabDialog: MutableState<Boolean>) {
    isShowTabDialog.value = true
}
