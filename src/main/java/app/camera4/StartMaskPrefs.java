/*
 * Keeps, in the private camera_mask preferences, how often a start mask was shown and whether
 * skipping it was chosen, logging each read and write under StartMask. recordExposure raises
 * show_count, isCheckboxDue turns true from the fourth recorded showing, and setSkipEnabled sets
 * skip with no method here to clear it.
 */
package app.camera4;

import android.content.Context;
import android.content.SharedPreferences;

import org.c2h4.afei.beauty.utils.LogUtils2;

public class StartMaskPrefs {
    private final SharedPreferences prefs;

    public StartMaskPrefs(Context context) {
        prefs = context.getSharedPreferences("camera_mask", 0);
        LogUtils2.logDebug("StartMask", "init sp=" + prefs.getAll());
    }

    public boolean isCheckboxDue() {
        int showCount = prefs.getInt("show_count", 0);
        boolean due = showCount > 3;
        LogUtils2.logDebug("StartMask",
                "isCheckboxDue=" + due + ",showCount=" + showCount
                        + (due ? "" : ",needShowCount>3"));
        return due;
    }

    public boolean isSkipEnabled() {
        boolean skip = prefs.getBoolean("skip", false);
        LogUtils2.logDebug("StartMask", "isSkipEnabled=" + skip + ",showCount=" + prefs.getInt("show_count", 0));
        return skip;
    }

    public void recordExposure() {
        int count = prefs.getInt("show_count", 0) + 1;
        // commit writes synchronously and returns whether the value persisted, which the log
        // reports.
        boolean saved = prefs.edit().putInt("show_count", count).commit();
        LogUtils2.logDebug("StartMask", "recordExposure showCount=" + count + ",persist " + (saved ? "success" : "fail"));
    }

    public void setSkipEnabled() {
        boolean saved = prefs.edit().putBoolean("skip", true).commit();
        LogUtils2.logDebug("StartMask", "setSkipEnabled persist " + (saved ? "success" : "fail"));
    }
}
