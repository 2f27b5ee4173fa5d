/*
 * Shows the collected message as a toast, then starts downloading pictures.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture

internal suspend fun LookSkinPresenter<*>.downloadPictureCompleteTask(message: StringBuilder) {
    mView?.showToast(message.toString())
    downloadPictures()
}
