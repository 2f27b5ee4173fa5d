package logging;

import android.util.Log;

/**
 * The gesture detectors' logger: writes to the Android log.
 */
public final class LogManager {
    private static final Logger LOGGER = new Logger();

    private LogManager() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static final class Logger {
        public int i(String tag, String msg) {
            return Log.i(tag, msg);
        }
    }
}
