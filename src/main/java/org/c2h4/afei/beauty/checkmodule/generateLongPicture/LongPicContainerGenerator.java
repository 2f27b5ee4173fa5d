/*
 * Fills an off-screen copy of a skin report layout from a ReportResultModel and draws it into one
 * tall bitmap, which is either returned or saved as a JPEG in the public Pictures directory. The
 * expected call order is construct, initViews, then setMySelf and the setContain setters, then
 * getLongBitmap or checkPermissionAndSave. Both entry points run refreshViews to show or hide each
 * report section, measureView to size the layout to the screen width, and captureLayout to draw
 * it. Saving runs through a storage permission request and a background task, and reports its
 * outcome through ResultListener.
 */
package org.c2h4.afei.beauty.checkmodule.generateLongPicture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.share.image.ImageSaver;

import com.bumptech.glide.Glide;

import compress.ImageCompressor;

import com.blankj.utilcode.util.ActivityUtils;

import java.io.File;
import java.io.IOException;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.checkmodule.model.SkinSpotModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.DateUtils;
import org.c2h4.afei.beauty.utils.PermissionRequester;
import org.c2h4.afei.beauty.utils.PermissionStatusModel;
import org.c2h4.afei.beauty.utils.SkinReportUtils;
import org.c2h4.afei.beauty.utils.ThreadPoolUtils;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public class LongPicContainerGenerator extends RelativeLayout {
    /**
     * Kept from the constructor and used by saveLongPicture for the image compressor and the
     * media-scan broadcast.
     */
    private Context context;
    /**
     * Inflated in initViews but never added to this view; it is drawn only through rootLayout
     * after measureView lays it out by hand.
     */
    private View rootView;
    /**
     * The view that is measured and drawn, so its measured height sets the height of the final
     * picture.
     */
    private RelativeLayout rootLayout;
    private TextView reportNumText;
    private TextView userNameText;
    private TextView timeText;
    private TextView testNumText;
    /**
     * Null until initViews runs; refreshViews returns early without touching any view while it is
     * null.
     */
    private ReportResultModel reportResult;
    private CircleImageView avatarImage;
    private View dividerView;
    private TextView monthText;
    private TextView testDescText;
    private RelativeLayout skinGoalLayout;
    private ImageView skinGoalImage;

    private CircleProgressBarWithText skinAgeProgress;
    private CircleProgressBarWithText totalScoreProgress;

    private TextView overPercentText;
    private TextView sexText;
    private RelativeLayout skinColorLayout;
    private ImageView skinColorImage;
    private TextView coldText;
    private TextView midText;
    private TextView coolText;
    private TextView skinColorLevelText;
    private ImageView cardImage;
    private RelativeLayout oilLayout;
    private ImageView oilImage;
    private SecondLevelProgress faceOilProgress;
    private SecondLevelProgress tZoneProgress;
    private SecondLevelProgress chinProgress;
    private TextView faceOilLevelText;
    private TextView tZoneLevelText;
    private TextView chinLevelText;
    private TextView faceOilDescText;
    private ImageView oilIcon;
    private RelativeLayout eggLayout;
    private ImageView eggImage;
    private ImageView eggBgImage;
    private LinearLayout reportImageContainer;
    private ImageView eggImage01;
    private ImageView eggImage02;
    private ImageView eggImage03;
    private ImageView eggImage04;

    private RelativeLayout blackEyeLayout;
    private ImageView blackEyeImage;

    private SimpleCircleWithText pigmentCircle;
    private SimpleCircleWithText bloodCircle;
    private SimpleCircleWithText structureCircle;
    private MultiProgressBar blackEyeProgress;
    private TextView blackEyeLevel1Text;
    private TextView blackEyeLevel2Text;
    private TextView blackEyeLevel3Text;
    private TextView blackEyeLevel0Text;
    private ImageView pigmentImage;
    private ImageView bloodImage;
    private ImageView structureIcon;
    private RelativeLayout acneLayout;
    private ImageView acneImage;
    private MultiProgressBar acneProgressBar;
    private TextView acneLevel1Text;
    private TextView acneLevel2Text;
    private TextView acneLevel3Text;
    private FrameLayout acneContainer;
    private TextView acneLevel0Text;
    private ImageView faceImage;
    private LinearLayout blackheadLayout;
    private ImageView blackheadImage;
    private TextView blackheadNumText;
    private TextView blackheadLevelText;
    private RelativeLayout pimpleLayout;
    private ImageView pimpleImage;

    private MultiProgressBar facePoreProgressBar;
    private MultiProgressBar nosePoreProgressBar;
    private MultiProgressBar headPoreProgressBar;
    private ImageView sharePimpleIcon;
    private TextView poreKindsText;
    private RelativeLayout toleranceLayout;
    private ImageView toleranceImage;

    private ImageView outToleranceImage;
    private RelativeLayout noSelfLayout;
    private CircleProgressBarWithText noSelfScoreProgress;
    private TextView noSelfOverPercentText;
    private TextView noSelfSexText;
    private ImageView noSelfGoalImage;

    /**
     * Another user's report hides the header details, uses the separate no-self score block and
     * leaves out skin color, sensitivity and blackheads.
     */
    boolean isMySelf; //是否是自己的报告
    /**
     * Each contain flag is read only by refreshViews, so it must be set before getLongBitmap or
     * checkPermissionAndSave.
     */
    boolean containSkinAge;
    boolean containSkinColor;
    boolean containOil;
    boolean containEgg;
    boolean containBlackEye;
    boolean containAcne;
    boolean containPore;
    boolean containSensibility;
    boolean containBlackHead;


    /**
     * Created in initViews; supplies the avatar URL and user name for the header.
     */
    private LoginInterceptor loginInterceptor;
    /**
     * May be null; every callback site checks for null before calling it.
     */
    ResultListener listener;

    /**
     * Delegates with a null attribute set; initViews must still be called before any other method,
     * since every view field is null until then.
     */
    public LongPicContainerGenerator(Context context) {
        this(context, null);
    }

    public LongPicContainerGenerator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void initViews(Context context, ReportResultModel reportResult) {
        this.reportResult = reportResult;
        this.loginInterceptor = new LoginInterceptor();
        // Passing this as parent gives the inflated views layout params from this RelativeLayout,
        // while false keeps them off the view tree.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_generate_long_picture, this, false);
        rootLayout = rootView.findViewById(R.id.rl_root);
        reportNumText = rootView.findViewById(R.id.tv_report_num);
        userNameText = rootView.findViewById(R.id.tv_user_name);
        timeText = rootView.findViewById(R.id.tv_time);
        testNumText = rootView.findViewById(R.id.tv_test_num);
        avatarImage = rootView.findViewById(R.id.iv_avatar);
        dividerView = rootView.findViewById(R.id.divider);
        monthText = rootView.findViewById(R.id.tv_month);
        testDescText = rootView.findViewById(R.id.tv_test_desc);
        skinGoalLayout = rootView.findViewById(R.id.rl_skin_goal);
        skinGoalImage = rootView.findViewById(R.id.iv_skin_goal);
        skinAgeProgress = rootView.findViewById(R.id.progress1);
        totalScoreProgress = rootView.findViewById(R.id.progress2);
        overPercentText = rootView.findViewById(R.id.tv_over_percent);
        sexText = rootView.findViewById(R.id.tv_sex);

        skinColorLayout = rootView.findViewById(R.id.rl_skin_color);
        skinColorImage = rootView.findViewById(R.id.iv_skin_color);
        coldText = rootView.findViewById(R.id.tv_cold);
        midText = rootView.findViewById(R.id.tv_mid);
        coolText = rootView.findViewById(R.id.tv_cool);
        skinColorLevelText = rootView.findViewById(R.id.tv_skin_color_level);
        cardImage = rootView.findViewById(R.id.iv_card);

        oilLayout = rootView.findViewById(R.id.rl_skin_oil);
        oilImage = rootView.findViewById(R.id.iv_skin_oil);
        faceOilProgress = rootView.findViewById(R.id.pb_face);
        tZoneProgress = rootView.findViewById(R.id.pb_t);
        chinProgress = rootView.findViewById(R.id.pb_chin);
        faceOilLevelText = rootView.findViewById(R.id.tv_face_oil_level);
        tZoneLevelText = rootView.findViewById(R.id.tv_face_t_level);
        chinLevelText = rootView.findViewById(R.id.tv_face_chin_level);
        faceOilDescText = rootView.findViewById(R.id.tv_face_oil_desc);
        oilIcon = rootView.findViewById(R.id.iv_oil_icon);

        eggLayout = rootView.findViewById(R.id.rl_skin_egg);
        eggImage = rootView.findViewById(R.id.iv_skin_egg);
        eggBgImage = rootView.findViewById(R.id.iv_report_img_egg_bg);
        reportImageContainer = rootView.findViewById(R.id.ll_report_img_container);
        eggImage01 = rootView.findViewById(R.id.iv_report_img_egg01);
        eggImage02 = rootView.findViewById(R.id.iv_report_img_egg02);
        eggImage03 = rootView.findViewById(R.id.iv_report_img_egg03);
        eggImage04 = rootView.findViewById(R.id.iv_report_img_egg04);

        blackEyeLayout = rootView.findViewById(R.id.rl_black_eye);
        blackEyeImage = rootView.findViewById(R.id.iv_black_eye);
        pigmentCircle = rootView.findViewById(R.id.pigment_circle);
        bloodCircle = rootView.findViewById(R.id.blood_circle);
        structureCircle = rootView.findViewById(R.id.structure_circle);
        blackEyeProgress = rootView.findViewById(R.id.mpb_black_eye);
        blackEyeLevel1Text = rootView.findViewById(R.id.tv_black_eye_1);
        blackEyeLevel2Text = rootView.findViewById(R.id.tv_black_eye_2);
        blackEyeLevel3Text = rootView.findViewById(R.id.tv_black_eye_3);
        blackEyeLevel0Text = rootView.findViewById(R.id.tv_black_eye_0);
        pigmentImage = rootView.findViewById(R.id.iv_pig_mental);
        bloodImage = rootView.findViewById(R.id.iv_blood);
        structureIcon = rootView.findViewById(R.id.iv_structure);

        acneLayout = rootView.findViewById(R.id.rl_acne);
        acneImage = rootView.findViewById(R.id.iv_acne);
        acneProgressBar = rootView.findViewById(R.id.mpb_acne);
        acneLevel1Text = rootView.findViewById(R.id.tv_acne_1);
        acneLevel2Text = rootView.findViewById(R.id.tv_acne_2);
        acneLevel3Text = rootView.findViewById(R.id.tv_acne_3);
        acneContainer = rootView.findViewById(R.id.fl_container);
        acneLevel0Text = rootView.findViewById(R.id.tv_acne_0);
        faceImage = rootView.findViewById(R.id.iv_face);
        blackheadLayout = rootView.findViewById(R.id.ll_black_head);
        blackheadImage = rootView.findViewById(R.id.iv_black_head);
        blackheadNumText = rootView.findViewById(R.id.tv_black_num);
        blackheadLevelText = rootView.findViewById(R.id.tv_black_level);

        pimpleLayout = rootView.findViewById(R.id.rl_pimple);
        pimpleImage = rootView.findViewById(R.id.iv_pimple);
        facePoreProgressBar = rootView.findViewById(R.id.progress_face);
        nosePoreProgressBar = rootView.findViewById(R.id.progress_nose);
        headPoreProgressBar = rootView.findViewById(R.id.progress_head);
        sharePimpleIcon = rootView.findViewById(R.id.share_pimple_icon);
        poreKindsText = rootView.findViewById(R.id.tv_pore_kinds);
        toleranceLayout = rootView.findViewById(R.id.rl_tolerance);
        toleranceImage = rootView.findViewById(R.id.iv_tolerance);
        outToleranceImage = rootView.findViewById(R.id.iv_out_tolerance);
        noSelfLayout = rootView.findViewById(R.id.rl_skin_no_self);
        noSelfScoreProgress = rootView.findViewById(R.id.score_pogress_no_self);
        noSelfOverPercentText = rootView.findViewById(R.id.tv_over_percent_no_self);
        noSelfSexText = rootView.findViewById(R.id.tv_sex_no_self);
        noSelfGoalImage = rootView.findViewById(R.id.iv_skin_goal_no_self);

        // The avatar is requested only for a logged-in user with a non-empty URL. Glide loads it
        // asynchronously, so it shows in the picture only if the load finishes before the layout
        // is drawn.
        if (loginInterceptor.getUser() != null && !TextUtils.isEmpty(loginInterceptor.getUser().mAvatarUrl)) {
            Glide.with(avatarImage).load(loginInterceptor.getUser().mAvatarUrl).into(avatarImage);
        }
        // Each link in the chain is checked because any of them may be absent. Only the first
        // skin-color image is used for the card.
        if (reportResult != null && reportResult.skinColor != null && reportResult.skinColor.images != null && reportResult.skinColor.images.size() > 0) {
            Glide.with(cardImage).load(reportResult.skinColor.images.get(0)).into(cardImage);
        }

    }

    /**
     * 将布局绘制为位图并缩放到屏幕宽度
     */
    private Bitmap captureLayout(RelativeLayout layout, int width, int height) {
        // The width and height come from the measured layout, so measureView must run first; a
        // zero height makes Bitmap.createBitmap throw. The drawn bitmap is then scaled to the
        // screen width with the same height.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);
        return ImageSaver.scaleBitmap(bitmap, CommonUtils.getScreenWidth(), height);
    }

    /**
     * Runs through saveWithPermission, so the listener callbacks fire on the thread that
     * ThreadPoolUtils.runOnBackground uses rather than on the caller's thread.
     */
    private void saveLongPicture() {
        Bitmap longBitmap;
        try {
            // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 10000 picture needs about 43 MB. The
            // fallback to RGB_565 takes 2 bytes per pixel, about 21.6 MB, and drops the alpha
            // channel.
            longBitmap = Bitmap.createBitmap(CommonUtils.getScreenWidth(), rootLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            longBitmap = Bitmap.createBitmap(CommonUtils.getScreenWidth(), rootLayout.getMeasuredHeight(), Bitmap.Config.RGB_565);
        }

        Canvas canvas = new Canvas(longBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // The layout is captured a second time here and pasted at the origin, so longBitmap ends
        // up holding the same pixels that getLongBitmap returns.
        Bitmap headerContainerBitmap = captureLayout(rootLayout, CommonUtils.getScreenWidth(), rootLayout.getMeasuredHeight());
        canvas.drawBitmap(headerContainerBitmap, 0, 0, paint);
        try {
            // The full-size bitmap goes to a temporary file first; the compressor then reads that
            // file and writes the final JPEG. An IOException here goes to the outer catch and
            // reports failure.
            String bitmapPath = ImageSaver.saveBitmapToTempFile(longBitmap);
            File savedPictureFile = null;
            float aspectRatio = ImageSaver.getAspectRatio(bitmapPath);

            int pictureWidth = CommonUtils.getScreenWidth();
            // The aspect ratio from ImageSaver caps the output width: 12 gives 750, 7 gives 900,
            // and 3 keeps the screen width.
            if (aspectRatio >= 10) {
                pictureWidth = 750;
            } else if (aspectRatio >= 5) {
                pictureWidth = 900;
            }
            // The millisecond timestamp makes each save's file name distinct.
            String timestamp = "" + System.currentTimeMillis();
            try {
                // The first attempt writes at quality 90 with no real size cap, so only the width
                // limit shrinks the output.
                savedPictureFile = new ImageCompressor.ImageBuilder(context)
                        .setMaxWidth(pictureWidth)
                        .setMaxSize(Integer.MAX_VALUE)
                        .setQuality(90)
                        .setFileName("你今天真好看_肤质报告分享长图_" + timestamp)
                        .setFormat(Bitmap.CompressFormat.JPEG)
                        .setDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .build()
                        .save(new File(bitmapPath));
                if (listener != null) {
                    listener.onSuccess();
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                try {
                    savedPictureFile = new ImageCompressor.ImageBuilder(context)
                            .setMaxWidth(pictureWidth / 2)
                            .setMaxSize(Integer.MAX_VALUE)
                            .setQuality(50)
                            .setFileName("你今天真好看_" + timestamp)
                            .setFormat(Bitmap.CompressFormat.JPEG)
                            .setDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .build()
                            .save(new File(bitmapPath));
                } catch (OutOfMemoryError retryError) {
                    retryError.printStackTrace();
                    if (listener != null) {
                        listener.onFailure();
                    }
                    // Returning here skips the media scan, since no file was written.
                    return;
                }
                if (listener != null) {
                    listener.onSuccess();
                }
            }
            // Runs after either attempt succeeds. The scan broadcast makes the new JPEG visible to
            // gallery apps.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(savedPictureFile);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure();
            }
        }
    }

    private void saveWithPermission() {
        // The work is moved off the caller's thread because drawing, encoding and writing a very
        // tall image can be slow.
        ThreadPoolUtils.runOnBackground(() -> saveLongPicture());
    }

    private void measureView(View view) {
        // EXACTLY fixes the width at the screen width no matter what the layout asks for.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(CommonUtils.getScreenWidth(), View.MeasureSpec.EXACTLY);//宽度为屏幕宽度
        // AT_MOST with a very large bound lets the layout take its full wrapped height. The bound
        // still fits within the size bits of a MeasureSpec.
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 29) - 1, View.MeasureSpec.AT_MOST);//高度最大为 (1 << 29) - 1
        view.measure(widthMeasureSpec, heightMeasureSpec);
        // A view that is not attached is never laid out by the system, so this call sets its
        // bounds and those of its children so that draw() renders them.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Runs synchronously on the caller's thread and saves nothing. The result is the scaled
     * capture from captureLayout, sized to the screen width by the measured height.
     */
    public Bitmap getLongBitmap() {
        refreshViews();
        measureView(rootLayout);
        return captureLayout(rootLayout, CommonUtils.getScreenWidth(), rootLayout.getMeasuredHeight());
    }

    /**
     * Each section follows the same rule: its layout and its header image are set VISIBLE when its
     * flag is on and its data is non-null, and GONE otherwise. Returning early on a null report
     * leaves every view as the layout file defines it.
     */
    public void refreshViews() {
        if (reportResult == null) {
            return;
        }
        if (isMySelf) {
            userNameText.setText(loginInterceptor.getUser() != null ? loginInterceptor.getUser().mUserName : "");
            if (reportResult.diagInfo != null) {
                // createDate is parsed as year-month-day with time and shown as month-day
                // hour:minute.
                timeText.setText(DateUtils.convertTimeZone(reportResult.diagInfo.createDate, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
                testNumText.setText(String.valueOf(reportResult.diagInfo.monthTimes));
            }
        } else {
            userNameText.setVisibility(GONE);
            timeText.setVisibility(GONE);
            testNumText.setVisibility(GONE);
            avatarImage.setVisibility(GONE);
            dividerView.setVisibility(GONE);
            monthText.setVisibility(GONE);
            testDescText.setVisibility(GONE);
        }

        int diagUid = reportResult.diagUid;
        // The prefix depends on the uid value itself; the uid is then appended in full.
        String levelFrontStr = SkinReportUtils.formatIdPrefix(diagUid);
        reportNumText.setText(levelFrontStr + reportResult.diagUid);
        if (isMySelf) {
            // Your own report needs both skin age and total score. Another user's report needs
            // only the score and uses the separate no-self views below.
            if (containSkinAge && reportResult.skinAge != null && reportResult.totalScore != null) {
                skinGoalLayout.setVisibility(VISIBLE);
                skinGoalImage.setVisibility(VISIBLE);
                skinAgeProgress.setProgress(reportResult.skinAge.age);
                totalScoreProgress.setProgress(reportResult.totalScore.score);
                // transcendPercent is a fraction truncated to a whole percent: 0.876 shows as 87%.
                overPercentText.setText((int) (reportResult.transcendPercent * 100) + "%");
                // Gender 1 picks the male wording; any other value, including 0, picks the female
                // wording.
                if (reportResult.gender == 1) {
                    sexText.setText(" 的男生");
                } else {
                    sexText.setText(" 的女生");
                }
            } else {
                skinGoalLayout.setVisibility(GONE);
                skinGoalImage.setVisibility(GONE);
            }
        } else {
            if (containSkinAge && reportResult.totalScore != null) {
                noSelfLayout.setVisibility(VISIBLE);
                noSelfGoalImage.setVisibility(VISIBLE);
                noSelfScoreProgress.setProgress(reportResult.totalScore.score);
                noSelfOverPercentText.setText((int) (reportResult.transcendPercent * 100) + "%");
                if (reportResult.gender == 1) {
                    noSelfSexText.setText(" 的男生");
                } else {
                    noSelfSexText.setText(" 的女生");
                }
            } else {
                noSelfLayout.setVisibility(GONE);
                noSelfGoalImage.setVisibility(GONE);
            }
        }

        // Skin color appears only on your own report, and setContainAll always turns it off.
        if (containSkinColor && reportResult.skinColor != null && isMySelf) {
            skinColorLayout.setVisibility(VISIBLE);
            skinColorImage.setVisibility(VISIBLE);
            // The card keeps a 127:140 width-to-height ratio. With a 1080 px screen at density 3,
            // 250 dp is 750 px, so the width is 330 and the height is 330*140/127 = 363 after
            // integer division.
            cardImage.getLayoutParams().width = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(250);
            cardImage.getLayoutParams().height = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(250)) * 140 / 127;
            skinColorLevelText.setText(SkinReportUtils.levelToChinese(reportResult.skinColor.level));
            ViewGroup.MarginLayoutParams levelTextParams = (ViewGroup.MarginLayoutParams) skinColorLevelText.getLayoutParams();
            // The level label moves 20 dp per level from a 45 dp start. At density 3, level 3
            // gives 135 + 120 = 255 px, and level 1 sits at 45 dp.
            levelTextParams.leftMargin = CommonUtils.dpToPxInt(45) + CommonUtils.dpToPxInt(20) * (reportResult.skinColor.level - 1);
            // Only the two listed outline strings select the first two labels; any other value,
            // including null or empty, selects coolText.
            if (!TextUtils.isEmpty(reportResult.skinColor.outline) && TextUtils.equals("偏冷", reportResult.skinColor.outline)) {
                coldText.setSelected(true);
            } else if (!TextUtils.isEmpty(reportResult.skinColor.outline) && TextUtils.equals("中性", reportResult.skinColor.outline)) {
                midText.setSelected(true);
            } else {
                coolText.setSelected(true);
            }
        } else {
            skinColorLayout.setVisibility(GONE);
            skinColorImage.setVisibility(GONE);
        }

        if (containOil && reportResult.oilCondition != null) {
            // The width of the bar area is the screen minus 195 dp of fixed space. Each percent
            // label is offset 124 dp plus its shine fraction of that width.
            int levelLayoutWidth = CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(195);
            oilLayout.setVisibility(VISIBLE);
            oilImage.setVisibility(VISIBLE);
            faceOilDescText.setText(reportResult.oilCondition.advice);
            // With a 1080 px screen at density 3, the bar width is 1080 - 585 = 495. A cheekShine
            // of 0.4 shows 40% and gets a margin of 372 + 198 = 570 px.
            int faceOilLevel = (int) (reportResult.oilCondition.cheekShine * 100);
            ViewGroup.MarginLayoutParams foStartMarginParams = (ViewGroup.MarginLayoutParams) faceOilLevelText.getLayoutParams();
            foStartMarginParams.leftMargin = CommonUtils.dpToPxInt(124) + (int) (reportResult.oilCondition.cheekShine * levelLayoutWidth);
            faceOilLevelText.setText(faceOilLevel + "%");
            faceOilProgress.setProgress(faceOilLevel);
            int tLevel = (int) (reportResult.oilCondition.tzoneShine * 100);
            ((ViewGroup.MarginLayoutParams) tZoneLevelText.getLayoutParams()).leftMargin = CommonUtils.dpToPxInt(124) + (int) (reportResult.oilCondition.tzoneShine * levelLayoutWidth);
            tZoneLevelText.setText(tLevel + "%");
            tZoneProgress.setProgress(tLevel);
            int chinLevel = (int) (reportResult.oilCondition.chinShine * 100);
            ((ViewGroup.MarginLayoutParams) chinLevelText.getLayoutParams()).leftMargin = CommonUtils.dpToPxInt(124) + (int) (reportResult.oilCondition.chinShine * levelLayoutWidth);
            chinLevelText.setText(chinLevel + "%");
            chinProgress.setProgress(chinLevel);
            if (reportResult.gender == 1) {
                oilIcon.setImageResource(R.drawable.report_result_long_picture_oil_man_icon);
            } else {
                oilIcon.setImageResource(R.drawable.report_result_long_picture_oil_girl_icon);
            }
        } else {
            oilLayout.setVisibility(GONE);
            oilImage.setVisibility(GONE);
        }
        if (containEgg && reportResult.coarseness != null) {
            eggLayout.setVisibility(VISIBLE);
            eggImage.setVisibility(VISIBLE);
            // The background and the image row share a 322:98 ratio across the screen width minus
            // 54 dp. At 1080 px and density 3 that is (1080 - 162) * 98 / 322 = 279.
            eggBgImage.getLayoutParams().height = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(54)) * 98 / 322;
            reportImageContainer.getLayoutParams().height = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(54)) * 98 / 322;
            String type = reportResult.coarseness.outline;
            // Exactly one of the four egg images is shown. Any outline that matches none of the
            // three strings, including null, shows the fourth.
            if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "剥壳鸡蛋")) {
                eggImage01.setVisibility(VISIBLE);
            } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "蛋壳")) {
                eggImage02.setVisibility(VISIBLE);
            } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "蛋黄")) {
                eggImage03.setVisibility(VISIBLE);
            } else {
                eggImage04.setVisibility(VISIBLE);
            }
        } else {
            eggLayout.setVisibility(GONE);
            eggImage.setVisibility(GONE);
        }
        if (containBlackEye && reportResult.darkCircle != null) {
            blackEyeLayout.setVisibility(VISIBLE);
            blackEyeImage.setVisibility(VISIBLE);
            // The three dark-circle components are fractions; each is scaled to a 0 to 100 circle
            // value and truncated.
            double pigmentalWidth = reportResult.darkCircle.pigmental * 100;
            double vascularWidth = reportResult.darkCircle.vascular * 100;
            double structuralWidth = reportResult.darkCircle.structural * 100;

            pigmentCircle.setProgress((int) pigmentalWidth);
            bloodCircle.setProgress((int) vascularWidth);
            structureCircle.setProgress((int) structuralWidth);

            double level = reportResult.darkCircle.severity;
            // Severity bands are: 0 or below selects level 0 with an empty bar, up to 0.3 selects
            // level 1, up to 0.7 selects level 2, and above that level 3. For example, 0.45
            // selects level 2 with progress 45.
            if (level <= 0) {
                blackEyeLevel0Text.setSelected(true);
                blackEyeProgress.setProgress(0);
            } else {
                if (level <= 0.3) {
                    blackEyeLevel1Text.setSelected(true);
                } else if (level > 0.3 && level <= 0.7) {
                    blackEyeLevel2Text.setSelected(true);
                } else {
                    blackEyeLevel3Text.setSelected(true);
                }
                blackEyeProgress.setProgress((int) (level * 100));
            }
            // The level helpers take the fractions on a 0 to 10 scale, so 0.35 is passed as 3.5.
            SkinReportUtils.setPigmentLevel(pigmentImage, reportResult.darkCircle.pigmental * 10);
            SkinReportUtils.setBloodVesselsLevel(bloodImage, reportResult.darkCircle.vascular * 10);
            SkinReportUtils.setStructureLevel(structureIcon, reportResult.darkCircle.structural * 10);
        } else {
            blackEyeLayout.setVisibility(GONE);
            blackEyeImage.setVisibility(GONE);
        }
        if (containAcne && reportResult.acne != null) {
            acneLayout.setVisibility(VISIBLE);
            acneImage.setVisibility(VISIBLE);
            // Acne uses the same severity bands and progress scaling as the dark-circle block
            // above.
            double level = reportResult.acne.severity;
            if (level <= 0) {
                acneLevel0Text.setSelected(true);
                acneProgressBar.setProgress(0);
            } else {
                if (level <= 0.3) {
                    acneLevel1Text.setSelected(true);
                    acneProgressBar.setProgress((int) (reportResult.acne.severity * 100));
                } else if (level > 0.3 && level <= 0.7) {
                    acneProgressBar.setProgress((int) (level * 100));
                    acneLevel2Text.setSelected(true);
                } else {
                    acneProgressBar.setProgress((int) (level * 100));
                    acneLevel3Text.setSelected(true);
                }
            }

            //痘痘
            for (SkinSpotModel acneItem : reportResult.acne.points) {
                // computeLocation2 has to run first because it fills location2, which places the
                // marker below.
                acneItem.computeLocation2();
                // Inflating against acneContainer without attaching gives
                // FrameLayout.LayoutParams, which the cast below relies on.
                LinearLayout acneLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_acne, acneContainer, false);
                ImageView imgPoint = acneLayout.findViewById(R.id.imgPoint);
                int emoji = R.drawable.report_icon_acne1;
                int temp = 0;
                // Severities 4 down to 1 use marker sizes of 6, 5, 4 and 3 dp, and temp is half of
                // that size. Any other severity keeps the first icon, the inflated size and a temp
                // of 0.
                switch (acneItem.severity) {
                    case 4:
                        emoji = R.drawable.report_icon_acne4;
                        temp = CommonUtils.dpToPxInt(3);
                        imgPoint.getLayoutParams().width = CommonUtils.dpToPxInt(6);
                        imgPoint.getLayoutParams().height = CommonUtils.dpToPxInt(6);
                        break;
                    case 3:
                        emoji = R.drawable.report_icon_acne3;
                        temp = CommonUtils.dpToPxInt(2.5f);
                        imgPoint.getLayoutParams().width = CommonUtils.dpToPxInt(5);
                        imgPoint.getLayoutParams().height = CommonUtils.dpToPxInt(5);
                        break;
                    case 2:
                        emoji = R.drawable.report_icon_acne2;
                        temp = CommonUtils.dpToPxInt(2);
                        imgPoint.getLayoutParams().width = CommonUtils.dpToPxInt(4);
                        imgPoint.getLayoutParams().height = CommonUtils.dpToPxInt(4);
                        break;
                    case 1:
                        temp = CommonUtils.dpToPxInt(1.5f);
                        imgPoint.getLayoutParams().width = CommonUtils.dpToPxInt(3);
                        imgPoint.getLayoutParams().height = CommonUtils.dpToPxInt(3);
                        break;
                }
                imgPoint.setImageResource(emoji);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) acneLayout.getLayoutParams();

                // Subtracting half the marker size centers it on the point. At density 3, a
                // severity-4 point at (200, 300) gets margins of (191, 291).
                params.leftMargin = (int) acneItem.location2[0] - temp;
                params.topMargin = (int) acneItem.location2[1] - temp;
                acneContainer.addView(acneLayout, params);
            }
            // The face behind the acne markers matches the reported gender, with 1 meaning male.
            if (reportResult.gender == 1) {
                faceImage.setImageResource(R.drawable.report_img_man_face);
            } else {
                faceImage.setImageResource(R.drawable.report_img_face);
            }
        } else {
            acneLayout.setVisibility(GONE);
            acneImage.setVisibility(GONE);
        }

        if (containPore && reportResult.pore != null) {
            pimpleLayout.setVisibility(VISIBLE);
            pimpleImage.setVisibility(VISIBLE);
            // The cast binds before the division, so this is integer division. A cheek value of 87.9
            // becomes 87 and then a progress of 8.
            facePoreProgressBar.setProgress((int) reportResult.pore.cheek / 10);
            headPoreProgressBar.setProgress((int) reportResult.pore.forehead / 10);
            nosePoreProgressBar.setProgress((int) reportResult.pore.nose / 10);
            // The pore illustration switches on gender the same way, and the outline text is shown
            // as given.
            if (reportResult.gender == 1) {
                sharePimpleIcon.setImageResource(R.drawable.report_share_pimple_man_icon);
            } else {
                sharePimpleIcon.setImageResource(R.drawable.report_share_pimple_icon);
            }
            poreKindsText.setText(reportResult.pore.outline);
        } else {
            pimpleLayout.setVisibility(GONE);
            pimpleImage.setVisibility(GONE);
        }
        // Sensitivity appears only on your own report and only with a non-empty outline.
        if (containSensibility && reportResult.sensitivity != null && !TextUtils.isEmpty(reportResult.sensitivity.outline) && isMySelf) {
            toleranceLayout.setVisibility(VISIBLE);
            toleranceImage.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(reportResult.sensitivity.outline) && reportResult.sensitivity.outline.equals("非常敏感")) {
                outToleranceImage.setImageResource(R.drawable.img_result01_after);
            } else if (!TextUtils.isEmpty(reportResult.sensitivity.outline) && reportResult.sensitivity.outline.equals("轻度敏感")) {
                outToleranceImage.setImageResource(R.drawable.img_result02_after);
            } else if (!TextUtils.isEmpty(reportResult.sensitivity.outline) && reportResult.sensitivity.outline.equals("比较耐受")) {
                outToleranceImage.setImageResource(R.drawable.img_result03_after);
            } else if (!TextUtils.isEmpty(reportResult.sensitivity.outline) && reportResult.sensitivity.outline.equals("非常耐受")) {
                outToleranceImage.setImageResource(R.drawable.img_result04_after);
            } else {
                toleranceLayout.setVisibility(GONE);
                toleranceImage.setVisibility(GONE);
            }
        } else {
            toleranceLayout.setVisibility(GONE);
            toleranceImage.setVisibility(GONE);
        }
        // The blackhead count and outline appear only on your own report.
        if (containBlackHead && reportResult.blackhead != null && isMySelf) {
            blackheadLayout.setVisibility(VISIBLE);
            blackheadImage.setVisibility(VISIBLE);
            blackheadNumText.setText(String.valueOf(reportResult.blackhead.number));
            blackheadLevelText.setText(reportResult.blackhead.outline);
        } else {
            blackheadLayout.setVisibility(GONE);
            blackheadImage.setVisibility(GONE);
        }
    }

    public void checkPermissionAndSave() {
        // The refresh and measurement run on the caller's thread before the permission request, so
        // saveLongPicture later reads an already measured height. The save itself starts only when
        // PermissionRequester runs the callback.
        refreshViews();
        measureView(rootLayout);
        PermissionRequester.requestPermissions(ActivityUtils.getTopActivity(), new PermissionStatusModel[]{
                PermissionStatusModel.ofStorage("开启存储权限以使用选择/保存/分享图片、储存测肤信息等相关功能")
        }, () -> saveWithPermission());
    }

    /**
     * Each save reports at most one of these two callbacks. An error that is neither an
     * IOException nor an OutOfMemoryError during compression reports neither.
     */
    public interface ResultListener {
        /**
         * 保存成功
         */
        void onSuccess();

        /**
         * 保存失败
         */
        void onFailure();
    }

    public void setContainAcne(boolean containAcne) {
        this.containAcne = containAcne;
    }

    /**
     * Skin color is always switched off here, whatever the argument; use setContainSkinColor
     * afterwards to turn it on.
     */
    public void setContainAll(boolean contain) {
        this.containSkinAge = contain;
        this.containSkinColor = false;
        this.containOil = contain;
        this.containEgg = contain;
        this.containBlackEye = contain;
        this.containAcne = contain;
        this.containPore = contain;
        this.containSensibility = contain;
        this.containBlackHead = contain;
    }

    public void setContainBlackEye(boolean containBlackEye) {
        this.containBlackEye = containBlackEye;
    }

    public void setContainBlackHead(boolean containBlackHead) {
        this.containBlackHead = containBlackHead;
    }

    public void setContainEgg(boolean containEgg) {
        this.containEgg = containEgg;
    }

    public void setContainOil(boolean containOil) {
        this.containOil = containOil;
    }

    public void setContainPore(boolean containPore) {
        this.containPore = containPore;
    }

    public void setContainSensibility(boolean containSensibility) {
        this.containSensibility = containSensibility;
    }

    public void setContainSkinAge(boolean containSkinAge) {
        this.containSkinAge = containSkinAge;
    }

    public void setContainSkinColor(boolean containSkinColor) {
        this.containSkinColor = containSkinColor;
    }

    /**
     * The listener is read when the save finishes, so it can be set any time before then.
     */
    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Passing false forces the six sections that another user's report can show back on. Call the
     * setContain setters afterwards if any of those must stay off. Passing true changes no flags.
     */
    public void setMySelf(boolean mySelf) {
        isMySelf = mySelf;
        if (!mySelf) {
            containSkinAge = true;
            containOil = true;
            containEgg = true;
            containBlackEye = true;
            containAcne = true;
            containPore = true;
        }
    }
}
