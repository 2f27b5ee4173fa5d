/*
 * Shows a single text tip that the user closes with one acknowledge button. showTip sets the text
 * and shows the dialog only while the host activity is not finishing.
 */
package org.c2h4.afei.beauty.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;

public class DetectTipDialog extends Dialog implements View.OnClickListener{
    /**
     * The constructor casts the context, so it must be a SwipeBackActivity.
     */
    private SwipeBackActivity activity;
    private TextView tipText;
    private TextView knowButton;

    public DetectTipDialog(Context context) {
        super(context, R.style.tip_dialog);
        activity = (SwipeBackActivity) context;
        setupView();
    }

    private void bindViews(){
        tipText = findViewById(R.ViewIds.tv_tip);
        knowButton = findViewById(R.ViewIds.tv_i_know);
        knowButton.setOnClickListener(this);
    }

    public void setupView(){
        setContentView(R.layout.detect_dialog);
        // Only outside touches are blocked. The dialog stays cancelable, so the back key can still
        // close it.
        setCanceledOnTouchOutside(false);
        bindViews();
    }

    public void showTip(String tip){
        tipText.setText(tip);
        // For a finishing host the text is still updated, but nothing is shown.
        if (null != activity && !activity.isFinishing()){
            show();
        }
    }

    @Override
    public void onClick(View v) { if (v.getId() == R.ViewIds.tv_i_know) { dismiss(); } }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
