package activitystack;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Tells which activity of the app is on top. The activity stack is kept by utilcode, which
 * registers its lifecycle callbacks when the app starts.
 */
public class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /**
     * The topmost activity that is not finishing, or null when none is open.
     */
    public Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    /** Finishes every open activity of the app. */
    public void finishAll() {
        ActivityUtils.finishAllActivities();
    }
}
