/*
 * Builds two launcher shortcuts that open ShortcutActivity with ACTION_VIEW, told apart by their
 * ids and the int extra "type", and clears dynamic shortcuts. The app context and ShortcutManager
 * are resolved lazily from Utils.getApp() on first use. Nothing here publishes a shortcut, since
 * the build methods only return ShortcutInfo objects.
 */
package org.c2h4.afei.beauty.utils

import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.ShortcutActivity

object ShortcutHelper {

  private val app: Application by lazy { Utils.getApp() }
  /**
   * This is nullable because ContextCompat.getSystemService returns null when the service is
   * missing, as below API 25, and clearDynamicShortcuts then does nothing.
   */
  private val shortcutManager: ShortcutManager? by lazy {
    ContextCompat.getSystemService(Utils.getApp(), ShortcutManager::class.java)
  }

  /**
   * 查产品
   */
  fun buildSearchShortcut(): ShortcutInfo {
    val shortcutInfo: ShortcutInfo.Builder =
      ShortcutInfo.Builder(app, "shortcuts_search")
        .setShortLabel("查产品")
        .setLongLabel("查产品")
        .setIcon(Icon.createWithResource(app, R.drawable.quickactions_icon_checkproducts_light))
    val intent = Intent(app, ShortcutActivity::class.java)
    intent.action = Intent.ACTION_VIEW
    // Type 1 marks the product search shortcut, while the skin shortcut uses 0.
    intent.putExtra("type", 1)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return shortcutInfo.setIntents(
      arrayOf(
        intent
      )
    ).build()
  }

  /**
   * 测肤质
   */
  fun buildSkinShortcut(): ShortcutInfo {
    val shortcutInfo: ShortcutInfo.Builder =
      ShortcutInfo.Builder(app, "shortcuts_skin")
        .setShortLabel("测肤质")
        .setLongLabel("测肤质")
        .setIcon(Icon.createWithResource(app, R.drawable.quickactions_icon_skinqualitytest_light))
    val intent = Intent(app, ShortcutActivity::class.java)
    intent.action = Intent.ACTION_VIEW
    intent.putExtra("type", 0)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return shortcutInfo.setIntents(
      arrayOf(
        intent
      )
    ).build()
  }

  // Removes all dynamic shortcuts; the given shortcuts are not used.
  fun clearDynamicShortcuts(vararg shortcutInfoList: ShortcutInfo) {
    try {
      // Only IllegalArgumentException is caught, so any other exception reaches the caller.
      shortcutManager?.removeAllDynamicShortcuts()
    } catch (e: IllegalArgumentException) {
      e.printStackTrace()
    }
  }

}
