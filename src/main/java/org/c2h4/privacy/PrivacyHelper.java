package org.c2h4.privacy;

/**
 * Whether the user has not yet accepted the privacy policy. Until one of the setters lifts it,
 * analytics send nothing and PrivacyProvider hides the sensitive device data.
 */
public final class PrivacyHelper {
    private static boolean restricted = true;
    private static boolean logCalls;

    private PrivacyHelper() {
    }

    /**
     * Starts restricted; with logCalls each guarded call of PrivacyProvider is logged.
     */
    public static void init(boolean logCalls) {
        PrivacyHelper.logCalls = logCalls;
        restricted = true;
    }

    /**
     * false once the policy was accepted in an earlier run.
     */
    public static void setEnabled(boolean enabled) {
        restricted = enabled;
    }

    /**
     * false once the user accepted the policy in its dialog.
     */
    public static void setDialogShown(boolean shown) {
        restricted = shown;
    }

    /**
     * false once a tourist accepted the policy.
     */
    public static void setTouristMode(boolean tourist) {
        restricted = tourist;
    }

    public static boolean isPrivacyRestricted() {
        return restricted;
    }

    static boolean isLogCalls() {
        return logCalls;
    }
}
