/*
 * Tutorial screen shown before a photo is taken by hand. In onCreate it marks the tutorial as seen
 * and sizes two step images to the screen width. It shows the agreement-links row only when the
 * agreement has not been initialised and the privacy preference equals 2. Start records an
 * analytics event, sets that preference to 1 and asks for camera permission; once permission is
 * granted, it opens the capture screen and hides the row. The agreement and privacy links open the
 * same routed agreement page with different URLs.
 */
package org.c2h4.afei.beauty.capture;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.PermissionRequester;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public class HandTakePicTutorActivity extends SwipeBackActivity {

    SelectableRoundedImageView stepTwoImage;

    ImageView stepThreeImage;

    LinearLayout containerLayout;

    TextView agreementText;

    TextView beginText;

    private void setClickListeners() {
        findViewById(R.id.tv_begin_take_pic).setOnClickListener(view -> onBeginClick(view));
        findViewById(R.id.tv_agreement).setOnClickListener(view -> onAgreementClick(view));
        findViewById(R.id.tv_secret).setOnClickListener(view -> onSecretClick(view));
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
    }

    private void findViews() {
        stepTwoImage = findViewById(R.id.iv_step2);
        stepThreeImage = findViewById(R.id.iv_step3);
        containerLayout = findViewById(R.id.ll_container);
        agreementText = findViewById(R.id.tv_agreement);
        beginText = findViewById(R.id.tv_begin_take_pic);
    }

    private void adjustLayout() {
        // Step two keeps a 300:168 ratio of the screen width less 60 dp; for example, 1080 − 180 =
        // 900 px gives a height of 504 px.
        stepTwoImage.getLayoutParams().height = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(60.0F)) * 168 / 300;
        // Step three is 140/360 of the full width, so 1080 px gives 420 px.
        stepThreeImage.getLayoutParams().height = CommonUtils.getScreenWidth() * 140 / 360;

        // Either condition hides the row; it shows only when the agreement is not initialised and
        // the privacy value is exactly 2.
        if (AppPreferences.isAgreementInit() || AppPreferences.getPrivacyDialog() != 2) {
            containerLayout.setVisibility(View.GONE);
        } else {
            containerLayout.setVisibility(View.VISIBLE);
            // setFlags replaces all of the paint's flags with just underline and anti-alias.
            agreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    private void onBeginClick(View view) {
        startTakePic();
    }

    private void onAgreementClick(View view) {
        openUserAgreement();
    }

    private void onSecretClick(View view) {
        openPrivacyAgreement();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onPermissionGranted() {
        ActivityNavigator.startActivitySlideLeft(this, HandTakePicActivity.class);
        // Hides the row here as well, so it stays hidden when the user comes back to this screen.
        containerLayout.setVisibility(View.GONE);
    }

    void goBack() {
        onBackPressed();
    }

    void openPrivacyAgreement() {
        ARouter.getInstance().build("/account/user/agreement")
                .withString("url", AppConfig.privacyAgreementUrl)
                .navigation();
    }

    void openUserAgreement() {
        ARouter.getInstance().build("/account/user/agreement")
                .withString("url", AppConfig.userAgreementUrl)
                .navigation();
    }

    void startTakePic() {
        AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "手动拍照教程-开始手动拍照");
        // Set to 1 before asking for permission, so any later adjustLayout hides the row (1 != 2)
        // even if permission is refused.
        AppPreferences.setPrivacyDialog(1);
        PermissionRequester.requestCameraPermission(this, () -> onPermissionGranted());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_take_pic_tutor);
        findViews();
        setClickListeners();
        // Marked in onCreate, so just opening this screen counts the tutorial as seen.
        AppPreferences.setHandTakePicTutorInit();
        adjustLayout();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsTracker.endPage(this, "测一测-手动拍照-使用教程");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.beginPage(this, "测一测-手动拍照-使用教程");
    }
}
