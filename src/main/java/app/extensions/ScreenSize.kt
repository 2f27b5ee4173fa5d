/*
 * Size helpers that scale a design value to the app screen width, convert between dp and px, and
 * offer top-level wrappers.
 */
package app.extensions

import android.content.Context
import android.content.res.Resources
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * 根据屏幕宽度缩放 size 值
 * @param designWidth 设计稿宽度，默认 375
 */
fun Context.scaleForScreen(size: Int, designWidth: Int = 375): Int {
    val screenWidth = ScreenUtils.getAppScreenWidth()
    // Multiplies before dividing in float, so 10 on a 1080px-wide screen gives 10*1080/375 = 28.8,
    // truncated to 28.
    return (size * screenWidth.toFloat() / designWidth).toInt()
}
fun Int.dpToPx():Int {
    return SizeUtils.dp2px(this.toFloat())
}
/**
 * JvmName is needed because this function and Int.dpToPx would both compile to a static
 * dpToPx(int).
 */
@JvmName("dpToPxValue") fun dpToPx(value: Int): Int = value.dpToPx()
fun scaleForScreen(context: Context, size: Int): Int = context.scaleForScreen(size)
fun Int.pxToDpFloat():Float {
    val density = Resources.getSystem().displayMetrics.density
    val dpValue = this / density
    return androidx.compose.ui.unit.Dp(dpValue).value
}
fun Int.pxToDp():Int {
    return SizeUtils.px2dp(this.toFloat())
}
