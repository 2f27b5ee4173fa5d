// Stand-in for Umeng share's dialog helpers (share SDK not served): show or close a dialog only
// while it can be, so a finished activity's dialog is left alone.
package com.umeng.socialize.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public final class SocializeUtils {
    private SocializeUtils() {
    }

    private static boolean ownerAlive(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    public static void safeShowDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing() && ownerAlive(dialog)) {
            dialog.show();
        }
    }

    public static void safeCloseDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing() && ownerAlive(dialog)) {
            dialog.dismiss();
        }
    }
}
