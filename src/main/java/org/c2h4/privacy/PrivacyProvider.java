/*
 * Static pass-throughs for system calls that read device data, each logging its call name when
 * PrivacyHelper's log flag is on. Three of them (installed packages, last known location, system
 * settings) check PrivacyHelper.isPrivacyRestricted first and return an empty list, null or an
 * empty string without calling the system. Package info and running processes are not gated. The
 * restriction is read on every call, so a PrivacyHelper setter takes effect on the next call
 * without any reset here.
 */
package org.c2h4.privacy;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * System calls that read device data. The app's own package info and process list always pass;
 * the installed packages, the location and the system settings are withheld while
 * PrivacyHelper is restricted.
 */
public final class PrivacyProvider {
    private static final String TAG = "PrivacyProvider";

    private PrivacyProvider() {
    }

    /**
     * Null when no such package is installed.
     */
    public static PackageInfo getPackageInfo(PackageManager manager, String packageName, int flags) {
        // Logged before the lookup, so a package that is not installed is still logged, then
        // reported as null instead of an exception.
        log("getPackageInfo " + packageName);
        try {
            return manager.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(ActivityManager manager) {
        log("getRunningAppProcesses");
        return manager.getRunningAppProcesses();
    }

    public static List<PackageInfo> getInstalledPackages(PackageManager manager, int flags) {
        // Logging comes before the restriction check, here and in the two gated calls below, so
        // withheld calls are logged as well.
        log("getInstalledPackages");
        if (PrivacyHelper.isPrivacyRestricted()) {
            return Collections.emptyList();
        }
        return manager.getInstalledPackages(flags);
    }

    @SuppressWarnings("MissingPermission")
    public static Location getLastKnownLocation(LocationManager manager, String provider) {
        log("getLastKnownLocation " + provider);
        if (PrivacyHelper.isPrivacyRestricted()) {
            return null;
        }
        return manager.getLastKnownLocation(provider);
    }

    public static String getSettingsSystemgetstring(ContentResolver resolver, String name) {
        log("Settings.System " + name);
        if (PrivacyHelper.isPrivacyRestricted()) {
            return "";
        }
        return Settings.System.getString(resolver, name);
    }

    /**
     * logCalls is false until PrivacyHelper.init sets it, so nothing is logged before init.
     */
    private static void log(String call) {
        if (PrivacyHelper.isLogCalls()) {
            Log.d(TAG, call);
        }
    }
}
