/*
 * Shows a network-error dialog whose only button returns home through a listener. Tapping it
 * dismisses the dialog and passes the tapped view to the listener, but only when a listener is
 * set; without one the tap does nothing. Outside touches do not close it, but the back key still
 * can.
 */
package org.c2h4.afei.beauty.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;

public class NetErrorDialog extends Dialog {
    private TextView returnHomeText;
    public NetErrorDialog.OnReturnHomeListener listener;

    public NetErrorDialog(Context context) {
        super(context, R.style.upgrade_dialog);
        initView();
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        setContentView(R.layout.report_result_net_error_dialog_layout);
        returnHomeText = findViewById(R.id.tv_return_home);
        returnHomeText.setOnClickListener(this::onReturnClick);
    }

    private void onReturnClick(View view) {
        if (listener != null) {
            dismiss();
            listener.onReturnHome(view);
        }
    }

    public NetErrorDialog setListener(OnReturnHomeListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnReturnHomeListener {
        void onReturnHome(View view);
    }
}
