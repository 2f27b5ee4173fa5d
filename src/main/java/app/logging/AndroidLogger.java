/*
 * Sends EventBus log calls to android.util.Log, mapping java.util.logging levels onto Android
 * priorities and appending stack traces when a throwable is given. A static block records whether
 * android.util.Log can be loaded, and isAndroidLogAvailable reports that result.
 */
package app.logging;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

public class AndroidLogger implements Logger {

  private static final boolean androidLogAvailable;

  private final String tag;

  static {
    boolean androidLogAvailable0 = false;
    try {
      Class.forName("android.util.Log");
      androidLogAvailable0 = true;
    } catch (ClassNotFoundException e) {
    }
    androidLogAvailable = androidLogAvailable0;
  }

  public static boolean isAndroidLogAvailable() {
    return androidLogAvailable;
  }

  public AndroidLogger(String tag) {
    this.tag = tag;
  }

  /**
   * FINER (400) maps to VERBOSE, FINE (500) and CONFIG (700) to DEBUG, INFO (800) to INFO, WARNING
   * (900) to WARN, and SEVERE (1000) and above to ERROR.
   */
  private int toAndroidPriority(Level level) {
    int i = level.intValue();
    if (i < 800) {
      if (i < 500) {
        return Log.VERBOSE;
      } else {
        return Log.DEBUG;
      }
    } else if (i < 900) {
      return Log.INFO;
    } else if (i < 1000) {
      return Log.WARN;
    } else {
      return Log.ERROR;
    }
  }

  @Override
  public void log(Level level, String str, Throwable ex) {
    // OFF is filtered out first because its value would otherwise map to ERROR.
    if (level == Level.OFF) {
      return;
    }
    Log.println(toAndroidPriority(level), tag, str + "\n" + Log.getStackTraceString(ex));
  }

  @Override
  public void log(Level level, String str) {
    if (level == Level.OFF) {
      return;
    }
    Log.println(toAndroidPriority(level), tag, str);
  }
}
