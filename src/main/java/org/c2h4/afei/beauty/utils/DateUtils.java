/*
 * Date and time helpers built on SimpleDateFormat and Calendar in the default locale and time
 * zone, plus a server clock offset. syncTimeFromServer posts to the server time endpoint and
 * stores the server value minus the device clock in seconds. currentServerTimeSeconds adds that
 * offset back, so it matches device time until a sync succeeds. The UTC helpers parse input as UTC
 * and format it in the default zone. Every call builds its own formatter instance.
 */
package org.c2h4.afei.beauty.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.base.ValidateTime;
import org.c2h4.afei.beauty.callback.JsonCallback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class DateUtils {
    /**
     * 获取毫秒值
     */
    public static long toMillis(Date date) {
        return date.getTime();
    }


    /**
     * pattern uses SimpleDateFormat syntax; an invalid pattern throws IllegalArgumentException.
     */
    public static String formatNow(String pattern) {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * 获取当前服务器时间
     */
    public static long currentServerTimeSeconds() {
        // Returns whole seconds, and the offset is 0 before any sync. Example: a device at 5,000 s
        // with an offset of 100 returns 5,100.
        return System.currentTimeMillis() / 1000 + serverTimeOffset;
    }

    /**
     * Seconds by which the server clock leads the device clock; only syncServerTime writes it.
     */
    private static long serverTimeOffset;


    /**
     * 获取当前24小时制的小时数
     *
     * @return 00-23
     */
    public static String currentHour() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("HH");
        return format.format(date);
    }

    /**
     * 获取当前时间的分钟
     *
     * @return 00-59
     */
    public static String currentMinute() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("mm");
        return format.format(date);
    }


    /**
     * Filled during class initialization by getYearText, which sees the field still null and
     * stores the current year. After that the cached value is not refreshed.
     */
    public static String yearText = getYearText();

    /**
     * Recomputes only when the cached text is null or empty, for example after someone assigns ""
     * to the public field.
     */
    public static String getYearText() {
        if (TextUtils.isEmpty(yearText)) {
            yearText = currentYearString();
        }
        return yearText;
    }

    public static String todayDate() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * timestamp is milliseconds since the epoch, formatted in the default time zone.
     */
    public static String formatDate(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(timestamp);
    }


    public static float timeZoneOffsetHours() {
        // Float division keeps the fraction, so +5:30 (19,800,000 ms) gives 5.5. The raw offset
        // ignores daylight saving.
        return TimeZone.getDefault().getRawOffset() / 1000f / 60 / 60;

    }

    /**
     * Indexed with 0 as Sunday, which matches the shift weekdayName applies to
     * Calendar.DAY_OF_WEEK.
     */
    public static String[] weekDayNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String weekdayName(Date date) {
        Calendar calendar = Calendar.getInstance(); // this would default to now
        calendar.setTime(date); // set date from param

        int weekDay = calendar.get(Calendar.DAY_OF_WEEK); // day of the week, 1 to 7
        // where 1 = Sunday in the default calendar
        weekDay = weekDay - 1; // shift day so 0 = Sunday

        // Example: a Monday gives DAY_OF_WEEK 2, shifted to 1, so the method returns 周一. The clamp
        // only matters for a value below 1.
        if (weekDay < 0) weekDay = 0;
        return weekDayNames[weekDay];
    }


    public static String currentYearString() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        int that_year = calendar.get(Calendar.YEAR);
        return that_year != 0 ? String.valueOf(that_year) : "";
    }


    private static void syncServerTime(long serverTime) {
        // The server value must be in seconds to match the device seconds it is compared with.
        // Example: server 5,100 and device 5,000 give an offset of 100.
        serverTimeOffset = serverTime - System.currentTimeMillis() / 1000;
    }

    /**
     * Throws ParseException when the start of dateStr does not match the pattern; text after a
     * match is ignored.
     */
    public static Date parseDate(String dateStr, String pattern) throws ParseException {
        SimpleDateFormat inputFormat = new SimpleDateFormat(pattern);
        return inputFormat.parse(dateStr);
    }

    /**
     * Returns 0 for any failure, so callers cannot tell a failed parse from the epoch itself. The
     * Throwable branch also catches a null input or a bad pattern.
     */
    public static long parseMillis(String dateStr, String pattern) {
        try {
            Date date = parseDate(dateStr, pattern);
            return date != null ? date.getTime() : 0L;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        } catch (Throwable e) {
            return 0L;
        }
    }

    /**
     * 同步服务端时间
     */
    public static void syncTimeFromServer() {
        // Returns nothing to the caller; an empty response returns early and leaves the previous
        // offset in place.
        OkGo.<ValidateTime>post(AppConfig.channelCode + "/system/current/time/v2")
                .execute(new JsonCallback<ValidateTime>() {
                    @Override
                    public void onSuccess(Response<ValidateTime> result) {
                        super.onSuccess(result);
                        if (result == null || result.body() == null) {
                            return;
                        }

                        ValidateTime body = result.body();
                        syncServerTime(body.mServerTime);

                    }
                });
    }

    /**
     * Parses input as UTC and reformats it in the default zone. Example: 08:00 UTC becomes 16:00
     * on a device at UTC+8. If parsing fails, date stays null after the stack trace is printed,
     * and date.getTime() then throws NullPointerException.
     */
    public static String convertTimeZone(String input, String fromFormat, String toFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(fromFormat);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = sdf.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat out = new SimpleDateFormat(toFormat);
        out.setTimeZone(TimeZone.getDefault());
        return out.format(date.getTime());
    }

    /**
     * 严格以 UTC 时区解析，不叠加本地时区偏移。
     */
    public static Date parseUtcDate(String input, String fromFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(fromFormat);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return sdf.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * UTC 解析后的 Date 与按默认时区格式化后的字符串
     */
    public static class DateResult {
        public Date date;
        public String formatted;
        public DateResult(Date d, String f) { this.date = d; this.formatted = f; }
    }

    /**
     * Same conversion as convertTimeZone, but it also returns the parsed Date so callers need not
     * parse twice. Unparsable input likewise ends in a NullPointerException at date.getTime().
     */
    public static DateResult parseUtcWithZone(String input, String fromFormat, String toFormat) {
        SimpleDateFormat inSdf = new SimpleDateFormat(fromFormat);
        inSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = inSdf.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat out = new SimpleDateFormat(toFormat);
        out.setTimeZone(TimeZone.getDefault());
        String formatted = out.format(date.getTime());
        return new DateResult(date, formatted);
    }

}
