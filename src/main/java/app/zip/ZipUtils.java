/*
 * Encodes file names as UTF-8 bytes and converts millisecond timestamps into the DOS date and time
 * values used in ZIP headers.
 */
package app.zip;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.Calendar;

public class ZipUtils {
    public static byte[] encodeUtf8(char[] charFileName) {
        try {
            ByteBuffer buff = FileConstants.UTF_8.encode( CharBuffer.wrap( charFileName ) );
            byte[] b = new byte[buff.limit()];
            buff.get( b );
            return b;
        } catch (Exception e) {
            // On any encoding failure, each char is cast to its low byte instead.
            final byte[] b = new byte[charFileName.length];
            for (int i = 0; i < charFileName.length; i++) {
                b[i] = (byte) charFileName[i];
            }
            return b;
        }
    }

    private static long toDosDate(long millis) {
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis( millis );
        // The calendar fields are read in the default time zone.
        final int year = c.get( Calendar.YEAR );

        // 2162688 is the DOS timestamp of 1980-01-01 00:00:00, the earliest representable value
        if (year < 1980) {
            return 2162688;
        }

        // Packs the years since 1980, the month (1 to 12), the day, the hour and the minute into
        // fixed bit fields, and the return line adds halved seconds in the low five bits; for
        // example, 44 seconds is stored as 22.
        final int dosDate = (year - 1980) << 25 |
                (c.get( Calendar.MONTH ) + 1) << 21 |
                c.get( Calendar.DAY_OF_MONTH ) << 16 |
                c.get( Calendar.HOUR_OF_DAY ) << 11 |
                c.get( Calendar.MINUTE ) << 5;
        return c.get( Calendar.SECOND ) >> 1 | dosDate;
    }

    public static long toDosTime(long lastModifiedTime) {
        // Negative times map to the same minimum value as dates before 1980.
        if (lastModifiedTime < 0) {
            return 2162688;
        }

        final long dosDate = toDosDate( lastModifiedTime );

        if (dosDate == 2162688) {
            return 2162688;
        }

        // Adds the millisecond time modulo 2000, shifted above bit 32, leaving the DOS value in
        // the low 32 bits.
        return dosDate + ((lastModifiedTime % 2000) << 32);
    }

    /**
     * Null, empty and whitespace-only strings all return false.
     */
    public static boolean hasText(String s) {
        return s != null && s.trim().length() > 0;
    }
}
