/*
 * Date helpers that add days with a default-timezone Calendar, format with a default-locale
 * pattern, and parse a string through DateUtils.parseUtcDate.
 */
package app.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.c2h4.afei.beauty.utils.DateUtils

/**
 * Date 的增加天数
 *
 * @param days 增加的天数
 * @return 返回新的Date对象
 */
fun Date.addDays(days: Int): Date {
    val c = Calendar.getInstance()
    c.time = this
    // Adding to DAY_OF_YEAR carries into months and years, and negative days move back.
    c.add(Calendar.DAY_OF_YEAR, days)
    return c.time
}

/**
 * Date的格式化方法
 */
fun Date.formatDate(targetTimePatten: String): String {
    val sdf = SimpleDateFormat(targetTimePatten,Locale.getDefault())
    return sdf.format(this)
}
fun String.parseDate(sourceTimePatten: String= "yyyy-MM-dd HH:mm:ss"): Date {
    return DateUtils.parseUtcDate(this,sourceTimePatten)
}
