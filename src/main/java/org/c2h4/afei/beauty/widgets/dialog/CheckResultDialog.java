/*
 * Shows a non-cancellable result prompt after a skin check, with texts and buttons chosen by an
 * integer mode, and routes the user when a button is pressed. The constructor inflates the layout
 * and wires the three buttons. showWithMode or refreshMode then stores the mode and restyles the
 * views. onClick later reads that same stored mode through handleCancel, so a mode must be set
 * before the user can press anything. Mode 0 asks to confirm leaving, modes 1 to 3 offer a retake
 * and a home button, and modes 4 and 5 go back through onBackPressed.
 */
package org.c2h4.afei.beauty.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.camera.CameraActivity;
import org.c2h4.afei.beauty.mainmodule.MainActivity;
import org.c2h4.afei.beauty.utils.ActivityNavigator;

public class CheckResultDialog extends Dialog implements View.OnClickListener{
    /**
     * Host activity used for navigation and finishing. The constructor casts the context to it, so
     * a context that is not an Activity throws ClassCastException.
     */
    private Activity activity;
    private TextView backHomeButton;
    /**
     * Drives both updateViewsByMode and handleCancel, and stays 0 until a mode is set.
     */
    private int mode;

    private TextView exitButton;
    private TextView cancelButton;
    private TextView tipText;

    /**
     * Bundle handed to ActivityNavigator when a retake opens CameraActivity.
     */
    private Bundle extras;

    public CheckResultDialog(Context context, Bundle extras) {
        super(context, R.style.tip_dialog);
        activity = (Activity) context;
        this.extras = extras;
        setupView();
    }

    private void bindViews(){
        exitButton = findViewById(R.ViewIds.tv_exit);
        cancelButton = findViewById(R.ViewIds.tv_cancel);
        tipText = findViewById(R.ViewIds.tv_tip);
        backHomeButton = findViewById(R.ViewIds.tv_back_to_home);
        backHomeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
    }

    private void updateViewsByMode(){
        // The home button is hidden first, so only modes 1 to 3, which make it visible again, show
        // it. This also hides it when refreshMode switches away from those modes.
        backHomeButton.setVisibility(View.GONE);

        switch (mode) {
            case 0:
                exitButton.setVisibility(View.VISIBLE);
                exitButton.setText(R.string.make_sure_cancel);
                tipText.setText(R.string.skin_end);
                cancelButton.setText(R.string.cancel);
                break;
            case 1:
                exitButton.setVisibility(View.GONE);
                tipText.setText(R.string.no_face);
                cancelButton.setText(R.string.take_picture_again);
                backHomeButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                exitButton.setVisibility(View.GONE);
                tipText.setText(R.string.picture_blur);
                cancelButton.setText(R.string.take_picture_again);
                backHomeButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                exitButton.setVisibility(View.GONE);
                tipText.setText(R.string.expose);
                cancelButton.setText(R.string.take_picture_again);
                backHomeButton.setVisibility(View.VISIBLE);
                break;
            case 4:
                exitButton.setVisibility(View.GONE);
                tipText.setText(R.string.net_err);
                cancelButton.setText(R.string.back_home);
                break;
            // Any mode outside 0 to 4, such as 5, shows the server error text with the back-home
            // label.
            default:
                exitButton.setVisibility(View.GONE);
                tipText.setText(R.string.server_err);
                cancelButton.setText(R.string.back_home);
                break;
        }
    }

    public void setupView(){
        setContentView(R.layout.dialog_check_module);
        // Outside touches and the back key are both disabled, so the buttons are the only way to
        // leave the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Binding must follow setContentView, otherwise findViewById finds no views.
        bindViews();
    }

    void handleCancel(){
        // Mode 0 only closes the dialog. Modes 1 to 3 start CameraActivity with the saved extras
        // and then finish the host.
        switch (mode) {
            case 0:
                dismiss();
                break;
            case 1:
            case 2:
            case 3:
                dismiss();
                ActivityNavigator.startActivityNewTaskSlideLeft(activity, CameraActivity.class, extras);
                activity.finish();
                break;
            case 4:
            case 5:
                dismiss();
                activity.onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the mode and restyles the views even when the dialog is not shown. show() is skipped
     * when restartActivity is null or finishing, so no window is added for an activity that is
     * going away.
     */
    public void showWithMode(int mode, Activity restartActivity){
        this.mode = mode;
        updateViewsByMode();
        if (null != restartActivity && !restartActivity.isFinishing()){
            show();
        }
    }

    /**
     * Restyles for a new mode without calling show(), for a dialog that may already be on screen.
     * Later cancel presses follow the new mode.
     */
    public void refreshMode(int mode){
        this.mode = mode;
        updateViewsByMode();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.ViewIds.tv_exit:
                dismiss();
                // The dialog is dismissed before the back press is forwarded, so it is closed
                // before the host reacts.
                activity.onBackPressed();
                break;
            case R.ViewIds.tv_cancel:
                handleCancel();
                break;
            case R.ViewIds.tv_back_to_home:
                dismiss();
                Intent home = new Intent(activity, MainActivity.class);
                // If a MainActivity is already in the task, CLEAR_TOP clears the activities above
                // it instead of stacking another copy on top.
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(home);
                activity.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
