/*
 * Shows a result image chosen by the caller, with one acknowledge button. setImage returns this,
 * so a call such as setImage(resId).showDialog() works. Touches outside do not close the dialog,
 * but setCancelable is not called here, so the back key still can.
 */
package org.c2h4.afei.beauty.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;

public class ReportResultDialog extends Dialog {

    private ImageView resultImage;
    private TextView knowButton;


    public ReportResultDialog(Context context) {
        super(context, R.style.upgrade_dialog);
        initViews();
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        setContentView(R.layout.report_result_dialog_layout);
        knowButton = findViewById(R.id.tv_know);
        resultImage = findViewById(R.id.iv_content_bg);
        knowButton.setOnClickListener(this::onKnowClick);
    }

    private void onKnowClick(View v) {
        // Dismisses only while the dialog is showing, so repeated taps have no further effect.
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    public ReportResultDialog setImage(int resId) {
        resultImage.setImageResource(resId);
        return this;
    }

    public void showDialog() {
        this.show();
    }
}
