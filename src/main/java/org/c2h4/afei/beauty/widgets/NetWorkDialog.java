/*
 * Shows a fixed layout in a window styled by net_work_dialog, with a custom background drawn to
 * the window edges.
 */
package org.c2h4.afei.beauty.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import org.c2h4.afei.beauty.R;

public class NetWorkDialog extends Dialog {

    public NetWorkDialog(Activity activity) {
        super(activity, R.style.net_work_dialog);
        initWindow(activity);
        setCanceledOnTouchOutside(false);
    }

    private void initWindow(Activity activity) {
        setContentView(R.layout.net_work_dialog_layout);
        if (getWindow() != null) {
            // Zero decor padding lets the background drawable reach the edges of the window.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Dimming is turned on, but dimAmount 0 makes it fully transparent, so the screen
            // behind looks unchanged.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            layoutParams.dimAmount = 0f;
            getWindow().setAttributes(layoutParams);
            getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.net_work_dialog_bg));
        }
    }
}
