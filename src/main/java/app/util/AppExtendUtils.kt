/*
 * Holds no-op hooks: each of its three methods has an empty body.
 */
package app.util

object AppExtendUtils {

    // 空实现
    @JvmStatic
    fun showNotice(title: String, content: String) {
    }

    // 空实现
    fun applyExtendMethod(appExtendMethod: AppExtendTarget) {
    }

    // 空实现
    fun reset() {
    }

}
