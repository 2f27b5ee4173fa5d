/*
 * Copies text to the system clipboard through the application context's clipboard service, so
 * callers need no Activity.
 */
package org.c2h4.afei.beauty.utils;

import android.content.ClipboardManager;
import android.content.Context;

import org.c2h4.afei.beauty.App;

public class AppClipboardUtils {
    public static void copyToClipboard(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) App.getAppInstance().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(text);
    }

}
