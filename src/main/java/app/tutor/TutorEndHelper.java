/*
 * Builds and binds the closing tutorial page's RecyclerView holder, with a begin-test button and
 * links to the user agreement and privacy pages. create inflates the layout and wires the clicks;
 * bind later supplies the Activity and the extras Bundle that the click handlers need. The
 * constructor decides once from AppPreferences whether the agreement container is shown. Tapping
 * the button sets the privacy-dialog preference to 1, logs an analytics event, and then either
 * opens the camera after the permission request or goes back, based on the first_test extra.
 */
package app.tutor;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.camera.CameraActivity;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.PermissionRequester;

import tutoritem.ArgsItem;
import com.blankj.utilcode.util.ActivityUtils;

public class TutorEndHelper {
  public static TutorEndHolder create(ViewGroup parent) {
    // attachToRoot is false because RecyclerView attaches holder views itself.
    return new TutorEndHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_end, parent, false));
  }

  public static void bind(Activity activity, TutorEndHolder holder, ArgsItem args) {
    // bind must run before the button or agreement link is tapped: activity gates those handlers,
    // and onBeginTestClick reads extras, which stays null until this assignment.
    holder.activity = activity;
    holder.extras = args.extras;
  }

  public static class TutorEndHolder extends RecyclerView.ViewHolder {

    TextView beginTestButton;

    private Activity activity;
    private Bundle extras;
    TextView agreementText;
    TextView secretText;
    LinearLayout containerLayout;

    public TutorEndHolder(@NonNull View itemView) {
      super(itemView);
      bindLinkClicks(itemView);
      bindViews(itemView);

      beginTestButton.setBackgroundResource(R.drawable.entry_selector);
      beginTestButton.setOnClickListener(v -> onBeginTestClick(v));

      /* 加下划线 */
      agreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
      secretText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

      // Visibility is set once, in the constructor, so a recycled holder keeps what it had when it
      // was created. The container shows only when agreement init is false and getPrivacyDialog()
      // equals 2; any other value hides it.
      if (AppPreferences.isAgreementInit()) {
        containerLayout.setVisibility(View.GONE);
      } else {
        if (AppPreferences.getPrivacyDialog() != 2) {
          containerLayout.setVisibility(View.GONE);
        } else {
          containerLayout.setVisibility(View.VISIBLE);
        }
      }
    }

    /**
     * Taps before bind are ignored because activity is still null.
     */
    private void onBeginTestClick(View view) {
      if (activity == null) {
        return;
      }
      // Setting the preference to 1 means holders created later hide the agreement container,
      // since they show it only for 2.
      AppPreferences.setPrivacyDialog(1);
      AnalyticsTracker.trackEventAlias(activity,"教程-测一测");
      // The default is false, so missing extras send the user back rather than to the camera.
      if (extras.getBoolean("first_test", false)) {
        startCamera();
      } else {
        activity.onBackPressed();
      }
    }

    private void bindLinkClicks(View view) {
      view.findViewById(R.id.tv_agreement).setOnClickListener(v -> onAgreementClick(v));
      view.findViewById(R.id.tv_secret).setOnClickListener(v -> onSecretClick(v));
    }

    private void bindViews(View view) {
      beginTestButton = (TextView) view.findViewById(R.id.tv_begin_test);
      containerLayout = view.findViewById(R.id.ll_container);
      agreementText = view.findViewById(R.id.tv_agreement);
      secretText = view.findViewById(R.id.tv_secret);
    }

    private void startCamera() {
      // The permission request uses the top activity, but the navigation in onFinish uses the
      // bound activity; it starts CameraActivity with the same extras and finishes the current
      // screen.
      PermissionRequester.requestCameraPermission(ActivityUtils.getTopActivity(), new PermissionRequester.FinishListener() {
        @Override
        public void onFinish() {
          ActivityNavigator.startActivityWithExtrasAndFinish(activity, CameraActivity.class, extras);
        }
      });
    }

    private void onAgreementClick(View view) {
      openAgreement();
    }

    private void onSecretClick(View view) {
     openSecret();
    }


      /**
       * Returns early when not yet bound; openSecret has no such check and navigates regardless.
       */
      void openAgreement(){
          if (activity == null) {
              return;
          }
          ARouter.getInstance()
                  .build("/account/user/agreement")
                  .withString("url", AppConfig.userAgreementUrl)
                  .navigation();
      }

      /**
       * Routes to the same agreement screen as openAgreement, passing the privacy URL instead.
       */
      void openSecret(){
          ARouter.getInstance()
                  .build("/account/user/agreement")
                  .withString("url", AppConfig.privacyAgreementUrl)
                  .navigation();
      }
  }
}
