/*
 * Presents the outcome of a hand-photo upload in a non-cancellable dialog whose texts and button
 * actions depend on an integer mode stored by showWithMode. Mode 0 confirms leaving, modes 1 to 3
 * offer a retake plus a home button, and mode 4 and other values report network or server errors.
 * Cancel presses go through handleCancel, which reads the same stored mode, so showWithMode must
 * run before the user can press anything. Retakes go through a camera permission request and open
 * HandTakePicActivity from whichever activity is on top at that moment.
 */
package org.c2h4.afei.beauty.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.capture.HandTakePicActivity;
import org.c2h4.afei.beauty.mainmodule.MainActivity;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.PermissionRequester;

public class HandUploadResultDialog extends Dialog implements View.OnClickListener {
    /**
     * The constructor casts the context, so it must be a SwipeBackActivity.
     */
    private SwipeBackActivity activity;
    private TextView backHomeButton;
    /**
     * Read by both updateViewsByMode and handleCancel, and stays 0 until showWithMode is called.
     */
    private int mode;

    private TextView exitButton;
    private TextView cancelButton;
    private TextView tipText;

    public HandUploadResultDialog(Context context) {
        super(context, R.style.tip_dialog);
        activity = (SwipeBackActivity) context;
        setupView();
    }

    private void bindViews(){
        exitButton = findViewById(R.ViewIds.tv_exit);
        cancelButton = findViewById(R.ViewIds.tv_cancel);
        tipText = findViewById(R.ViewIds.tv_tip);
        backHomeButton = findViewById(R.ViewIds.tv_back_to_home);
        cancelButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        backHomeButton.setOnClickListener(this);
    }

    private void updateViewsByMode(){
        // Hidden first, so only modes 1 to 3, which make it visible again, show the home button.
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
                cancelButton.setText(R.string.take_pic_again);
                backHomeButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                exitButton.setVisibility(View.GONE);
                tipText.setText(R.string.picture_blur);
                cancelButton.setText(R.string.take_pic_again);
                backHomeButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                exitButton.setVisibility(View.GONE);
                tipText.setText(R.string.expose);
                cancelButton.setText(R.string.take_pic_again);
                backHomeButton.setVisibility(View.VISIBLE);
                break;
            case 4:
                exitButton.setVisibility(View.GONE);
                tipText.setText(R.string.net_err);
                cancelButton.setText(R.string.back_home);
                break;
            // Mode 5 and any other unlisted value land here with the server error text.
            default:
                exitButton.setVisibility(View.GONE);
                tipText.setText(R.string.server_err);
                cancelButton.setText(R.string.back_home);
                break;
        }
    }

    public void setupView(){
        setContentView(R.layout.hand_upload_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindViews();
        // The width is forced to 245 dp through CommonUtils.dpToPxInt. This must come after
        // setContentView, because rl_container only exists once the layout is inflated.
        findViewById(R.ViewIds.rl_container).getLayoutParams().width = CommonUtils.dpToPxInt(245.0F);
    }

    void handleCancel(){
        switch (mode) {
            case 0:
                dismiss();
                break;
            case 1:
            case 2:
            case 3:
                dismiss();
                // The dialog is dismissed before the permission request.
                // ActivityUtils.getTopActivity supplies the activity currently in front, and the
                // retake screen is opened from the callback passed to PermissionRequester.
                PermissionRequester.requestCameraPermission(ActivityUtils.getTopActivity(), () -> jumpToHandTakePic());
                break;
            case 4:
            case 5:
                dismiss();
                // Modes 4 and 5 open MainActivity from the held activity without finishing it.
                ActivityNavigator.startActivitySlideLeft(activity, MainActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Because this method is static, the lambda passed to PermissionRequester captures nothing
     * from the dialog. It asks ActivityUtils for the top activity at call time instead of using
     * the one captured at construction.
     */
    private static void jumpToHandTakePic() {
        ActivityNavigator.startActivitySlideLeft(ActivityUtils.getTopActivity(), HandTakePicActivity.class);
    }

    /**
     * Sets the mode and restyles before checking the host, so a dialog left unshown because the
     * activity is finishing still holds the new mode.
     */
    public void showWithMode(int mode){
        this.mode = mode;
        updateViewsByMode();
        if (null != activity && !activity.isFinishing()){
            show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.ViewIds.tv_exit:
                dismiss();
                // Dismisses first, then forwards a back press to the host.
                activity.onBackPressed();
                break;
            case R.ViewIds.tv_cancel:
                handleCancel();
                break;
            case R.ViewIds.tv_back_to_home:
                ActivityNavigator.startActivitySlideLeft(activity, MainActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
