/*
 * Static helpers for an Android app, plus an instance implementation of AppInfoProvider that
 * forwards to those statics. They cover screen sizes and unit conversion, device identity and
 * session ids, camera checks and startup, keyword highlighting, count formatting, pushing cookies
 * into the WebView, signing query parameters, and looking up a city in an embedded province table.
 * Several results are cached in static fields on first use: the device model, real screen sizes
 * per orientation, the tall-screen flag and the session id. Later calls return the cached value
 * without measuring again. The session id and the signed query both hash data, and the session id
 * hashes the identity from getIdentityId.
 */
package org.c2h4.afei.beauty.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.c2h4.afei.base.common.utils.AppInfoProvider;
import org.c2h4.afei.base.common.utils.HostSwitch;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.BuildConfig;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.appinit.NetworkInit;
import org.c2h4.afei.beauty.base.model.HostConfigModel;
import org.c2h4.afei.beauty.camera.CameraActivity;
import org.c2h4.afei.beauty.checkmodule.tutor.TutorialActivity;
import org.c2h4.privacy.PrivacyProvider;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.logx.LogX;
import app.util.AppExtendUtils;

@SuppressWarnings("WeakerAccess")
public class CommonUtils implements AppInfoProvider {

    /**
     * Computed once at class load from the system display width, so it keeps that value for the
     * life of the process even after rotation. For example, a width of 1080 gives 3 pixels per
     * unit.
     */
    private final static float widthPerDegree = getScreenWidth() / 360f;
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Uses US symbols so the decimal separator is always '.', and the pattern "0.0" always prints
     * exactly one decimal. Every count formatter below shares this instance.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Bound to the main looper, so any task posted through runOnMainThread runs on the UI thread.
     */
    static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 折叠机检测
     */
    private static volatile boolean foldChecked;
    /**
     * Holds the tall-aspect result once foldChecked is true. The two flags are only written inside
     * isFoldScreen.
     */
    private static volatile boolean foldable;

    /**
     * Shared generator, so getSessionId returns the same cached id for the whole process.
     */
    private static SessionIdGenerator sessionHelper = new SessionIdGenerator();
    /**
     * Real display size cache, indexed 0 for portrait and 1 for any other orientation. Each slot
     * is filled on its first query only.
     */
    private static volatile Point[] realSizeCache = new Point[2];
    private static String cachedModel = "";

    /**
     * Build.MODEL is read once and cached. If the model is empty, the empty check fails and it is
     * read again on every call.
     */
    public static String getDeviceModel() {
        if (TextUtils.isEmpty(cachedModel)) {
            cachedModel = Build.MODEL;
        }
        return cachedModel;
    }

    //生成并缓存session id
    private static class SessionIdGenerator {
        /**
         * Empty until the first getSessionId call, then fixed for this generator instance.
         */
        private String cachedSessionId = null;

        /**
         * Builds three parts joined by '-': the MD5 hex of "Android-" plus the identity id, a
         * dashless random UUID, and the current millis. The whole string is lowercased. The %1s
         * width only pads to one character, so it leaves the parts unchanged.
         */
        public String generateSessionId() {
            return String.format("%1s-%1s-%1s",
                    EncryptUtils.encryptMD5ToString("Android-" + getIdentityId()),
                    UUID.randomUUID().toString().replace("-", ""),
                    "" + System.currentTimeMillis()).toLowerCase(Locale.US);
        }

        /**
         * Synchronized so that concurrent first callers cannot each generate and store a different
         * id.
         */
        public synchronized String getSessionId() {
            if (TextUtils.isEmpty(cachedSessionId)) {
                cachedSessionId = generateSessionId();
            }
            return cachedSessionId;
        }
    }

    /**
     * 获取session id
     *
     * @return
     */
    public static String createSessionId() {
        // Returns a fresh id on every call and does not touch the cached one that getSessionId
        // returns.
        return sessionHelper.generateSessionId();
    }

    /**
     * 获取设备高度
     *
     * @param act
     * @return
     */
    public static int getScreenHeight(Context act) {
        final DisplayMetrics display;
        // A null context gives 0 rather than throwing. The height comes from display metrics,
        // which may leave out system bars.
        if (null != act) {
            display = act.getResources().getDisplayMetrics();
            return display.heightPixels;
        } else {
            return 0;
        }
    }

    /**
     * Returns the full physical display height for the current orientation, falling back to the
     * application context when none is given.
     */
    public static int getRealScreenHeight(Context act) {
        int orient;
        if (act != null) {
            orient = act.getResources().getConfiguration().orientation;
        } else {
            orient = App.getAppInstance().getResources().getConfiguration().orientation;
        }
        int finalorient = 0;
        // Orientation 1 is portrait and uses slot 0. Landscape and undefined orientations share
        // slot 1.
        if (orient != 1) {
            finalorient = 1;
        }
        if (realSizeCache[finalorient] == null) {
            WindowManager wm = null;
            if (act != null) {
                wm = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
            } else {
                wm = (WindowManager) App.getAppInstance().getSystemService(Context.WINDOW_SERVICE);
            }
            // Without a window manager nothing is cached, and the metrics height is returned
            // instead. With a null context that height is 0.
            if (wm == null) {
                return getScreenHeight(act);
            }
            Display display = wm.getDefaultDisplay();
            Point realSize = new Point();
            // getRealSize reports the whole display without subtracting decor, so the y value can
            // be larger than getScreenHeight.
            display.getRealSize(realSize);
            realSizeCache[finalorient] = realSize;
        }
        return realSizeCache[finalorient].y;
    }

    //获取图片大小
    public static int[] getImageSize(String path) {
        Uri originalUri = Uri.fromFile(new File(path));
        // The file is opened through the content resolver as a file Uri, and try-with-resources
        // closes the descriptor on every path.
        try (ParcelFileDescriptor pfd = App.getAppInstance().getApplicationContext().getContentResolver().openFileDescriptor(originalUri, "r")) {
            FileDescriptor fileDescriptor = pfd.getFileDescriptor();
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Only the image header is decoded, so no pixel memory is allocated. If decoding
            // fails, outWidth and outHeight are -1.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, opts);
            return new int[]{opts.outWidth, opts.outHeight};
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, such as a missing file. Callers get an empty array,
        // not a two-element one.
        return new int[0];
    }

    public static String getAndroidRelease() {
        return Build.VERSION.RELEASE;
    }

    /**
     * session id
     *
     * @return
     */
    public static String getSessionId() {
        // Delegates to the shared generator, so every caller in the process sees the same id.
        return sessionHelper.getSessionId();
    }

    /**
     * 格式化阅读量数量
     *
     * @param reviewCnt
     * @return
     */
    public static String formatReadCount(int reviewCnt) {
        String readCntStr;
        // Up to 9999 the raw count is shown. Above that it is divided by 1000 with one decimal;
        // for example, 15000 becomes "15.0k 阅读".
        if (reviewCnt <= 9999) {
            //0- 9999
            readCntStr = reviewCnt + " 阅读";
        } else { // 10k  k>10
            readCntStr = decimalFormat.format((float) reviewCnt / 1000) + "k 阅读";
        }
        return readCntStr;
    }

    public static int getScreenWidth() {
        // Reads system resources, so no Context is needed, and the value follows the current
        // display metrics.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Either sends the user to this app's system settings page, or requests the camera permission
     * and then opens the tutorial or camera screen.
     */
    public static void startCameraFlow(Bundle extras, Activity activity) {
        // The settings path runs only when the brand string matches and a test open of the camera
        // fails. It then returns without asking for any permission.
        if (isMeizuDevice() && !isCameraAvailable()) {//解决魅族摄像头不可用问题
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", App.getAppInstance().getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
            MessageUtils.showToast("【权限管理】->允许【拍照和录像】");
            return;
        }

        // The next screen is chosen only inside the listener, after the permission request
        // finishes.
        PermissionRequester.requestCameraPermission(activity, new PermissionRequester.FinishListener() {
            @Override
            public void onFinish() {
                ImageFileUtils.getExternalCacheDir();
                // The first-test flag is written into the caller's extras bundle, so extras must
                // be non-null on this path.
                if (AppPreferences.isInitTest()) {
                    extras.putBoolean("first_test", true);
                    ActivityNavigator.startActivityNewTaskSlideUp(activity, TutorialActivity.class, extras);
                } else {
                    ActivityNavigator.startActivityNewTaskSlideUp(activity, CameraActivity.class, extras);
                }
            }
        });
    }

    /**
     * 是否是折叠屏，全面屏
     *
     * @return
     */
    public static boolean isFoldScreen() {
        // Computes the aspect result once. Every later call returns the cached value, even if the
        // display changes.
        if (foldChecked) {
            //第二次
            return foldable;
        }

        //第一次，未初始化
        foldChecked = true;
        // foldChecked is set before measuring, so if the window manager is missing, false is
        // cached and the check is never retried.
        foldable = false;

        float max, min;
        WindowManager wm = (WindowManager) App.getAppInstance().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return foldable;
        }
        Display display = wm.getDefaultDisplay();
        Point realSize = new Point();
        display.getRealSize(realSize);
        if (realSize.x < realSize.y) {
            min = realSize.x;
            max = realSize.y;
        } else {
            min = realSize.y;
            max = realSize.x;
        }

        // Long side over short side. For example, 1080x2340 gives about 2.17 and is flagged, while
        // 1080x1920 gives about 1.78 and is not.
        if (max / min >= 1.97f) {
            foldable = true;
        }
        return foldable;
    }

    /**
     * 是否内测版本
     *
     * @return
     */
    public static boolean isInternalBuild() {
        // Requires the internal-build flag, plus either the fixed-exposure preference or the
        // TO_CAMERA build flag.
        return BuildConfig.ISINTERNALBUILD && (AppPreferences.isAllowFixExposureMode() || BuildConfig.TO_CAMERA);
    }

    /**
     * 是否是dev服
     *
     * @return
     */
    public static boolean isDevServer() {
        // Exact string comparison against a fixed dev host, so any other override that getApiHost
        // returns counts as not dev.
        return TextUtils.equals("https://api.dev.app.example", getApiHost());
    }

    /*
     * 魅族的设备
     * */
    public static boolean isMeizuDevice() {
        // Uppercasing with the US locale keeps the match independent of the device language.
        if (Build.BRAND.toUpperCase(Locale.US).contains("MEIZU")) {
            return true;
        }
        return false;
    }

    public static boolean hasTaobaoInstalled(Context context) {
        boolean hasInstalled = false;
        PackageManager pm = context.getPackageManager();
        // Lists installed packages through PrivacyProvider and compares each name, ignoring case,
        // with one fixed package name. It stops at the first hit.
        List<PackageInfo> packages = PrivacyProvider.getInstalledPackages(pm, 0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            if (packageInfo.packageName.equalsIgnoreCase("com.taobao.taobao")) {
                hasInstalled = true;
                break;
            }
        }
        return hasInstalled;
    }

    public static boolean isTallScreen() {
        // True only when the height is more than twice the width. For example, 1080x2400 passes
        // because 2400 > 2160.
        return ScreenUtils.getScreenHeight() > ScreenUtils.getScreenWidth() * 2;
    }


    public static boolean isPadScreen() {
        // Masks the size bits of screenLayout. Both LARGE and XLARGE count as a pad.
        return (App.getAppInstance().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 是否相机有闪光灯功能
     *
     * @return
     */
    public static boolean hasCameraFlash() {
        PackageManager pm = App.getAppInstance().getPackageManager();
        if (pm != null) {
            // Scans every system feature for the flash feature name, skipping null entries. A null
            // PackageManager or feature array gives false.
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            if (features != null) {
                for (FeatureInfo f : features) {
                    if (f != null && PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {

                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断一个坐标点是否在View内部或边界上
     *
     * @param v
     * @param x
     * @param y
     * @return
     */
    public static boolean isPointInView(View v, int x, int y) {
        int[] location = new int[2];
        // Uses screen coordinates and the measured size, so x and y must also be screen
        // coordinates. A view at (100,200) that is 50x40 contains the point (150,240), because
        // edges are inclusive.
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getMeasuredWidth();
        int bottom = top + v.getMeasuredHeight();
        //考虑边界情况
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    public static void runOnMainThread(Runnable task) {
        // Always posts, even when already on the main thread, so the task runs later in queue
        // order rather than right away.
        mainHandler.post(task);
    }

    public static int dpToPx(Context ctx, float dp) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dp * scale + 0.5f);
    }

    public static String getDiagBucket() {
        // An empty or missing preference falls back to a fixed default bucket name. getImageBucket
        // follows the same rule.
        return TextUtils.isEmpty(AppPreferences.getBucket()) ? "prod-diag-objsave" : AppPreferences.getBucket();
    }

    /**
     * 获取模板图片的bucket
     *
     * @return
     */
    public static String getImageBucket() {
        return TextUtils.isEmpty(AppPreferences.getImgBucket()) ? "prod-img-objsave" : AppPreferences.getImgBucket();
    }

    public static void highlightKeyword(TextView textView, String text, String keyword) {
        try {
            // A null view or empty input leaves the view untouched.
            if (textView == null || TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
                return;
            }

            //创建一个 SpannableStringBuilder对象
            SpannableStringBuilder sp = new SpannableStringBuilder(text);
            //正则表达式匹配文本信息 
            Matcher matcher = Pattern.compile(keyword, Pattern.CASE_INSENSITIVE).matcher(text);
            //循环遍历符合输入匹配到的字符串
            while (matcher.find()) {
                int end = matcher.end();
                int start = matcher.start();
                if (start >= 0 && end >= 0) {
                    //设置需要显示highlight的字体
                    sp.setSpan(new ForegroundColorSpan(App.getAppInstance().getResources().getColor(R.color.color_323232)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Each case-insensitive match gets a fixed color and bold. The keyword is used
                    // as a regular expression, not as literal text.
                    sp.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    return;
                }
            }
            textView.setText(sp);
        } catch (PatternSyntaxException e) {
            // A keyword that is not a valid regex shows the text with no highlight.
            textView.setText(text);
        }
    }

    /**
     * Computes an HMAC-MD5 of data under key and returns it as Base64. An empty string is returned
     * if the algorithm or key is rejected.
     */
    private static String hmacMd5Base64(String key, String data) {
        Mac sha256_HMAC;
        try {
            sha256_HMAC = Mac.getInstance("HmacMD5");
            // getBytes uses the platform default charset, which is UTF-8 on Android, for both the
            // key and the data.
            Key mKey = new SecretKeySpec((key).getBytes(), sha256_HMAC.getAlgorithm());
            sha256_HMAC.init(mKey);
            byte[] hash = sha256_HMAC.doFinal(data.getBytes());
            // NO_WRAP keeps the signature on a single line with no trailing newline.
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void highlightKeywords(TextView textView, String text, String keyword) {
        try {
            if (textView == null || TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
                return;
            }

            //创建一个 SpannableStringBuilder对象
            SpannableStringBuilder sp = new SpannableStringBuilder(text);

            // Keywords are separated by single spaces. Runs of spaces produce empty pieces, which
            // the loop below skips.
            String[] split = keyword.split(" ");

            String regex = "";
            // Joins the non-empty pieces into a regex alternation. For example, "red  lip" becomes
            // "red|lip", and each word is highlighted wherever it appears.
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    if (regex.isEmpty()) {
                        regex = split[i];
                    } else {
                        regex = regex + "|" + split[i];
                    }
                }
            }

            //正则表达式匹配文本信息
            Matcher matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(text);
            //循环遍历符合输入匹配到的字符串
            while (matcher.find()) {
                int end = matcher.end();
                int start = matcher.start();
                //设置需要显示highlight的字体
                sp.setSpan(new ForegroundColorSpan(App.getAppInstance().getResources().getColor(R.color.dynamic_check_text)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(sp);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including an invalid regex, falls back to the plain text.
            textView.setText(text);
        }
    }

    public static void setTextIfNotEmpty(TextView textView, String notEmptyTxt) {
        // A null or empty value keeps whatever text the view already shows.
        if (TextUtils.isEmpty(notEmptyTxt)) {
            return;
        }
        textView.setText(notEmptyTxt);
    }

    public static int spToPx(float sp) {

        // scaledDensity includes the user's font scale, and the result is rounded to the nearest
        // pixel as in dpToPx.
        return (int) (sp * App.getAppInstance().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }


    public static void syncCookies() {
        // Takes the cookies that the OkHttp cookie jar would send to the current host, so the
        // WebView shares the network session.
        List<Cookie> cookies = NetworkInit.INSTANCE.cookieJar().loadForRequest(HttpUrl.parse("https://" + HostSwitch.currentHost()));

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // Shows the cookie list as JSON through AppExtendUtils before any cookie is written.
        AppExtendUtils.showNotice("Cookie", GsonUtils.toJson(cookies));

        StringBuffer cookieBuffer = new StringBuffer();
        for (Cookie cookie : cookies) {
            String key = cookie.name();
            String value = cookie.value();
            // Cookies with an empty name or value are left out.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                cookieBuffer.append(key + "=");
                cookieBuffer.append(value + ";");
            }
        }
        // Sets _A and _B to empty values for the host before the loaded pairs are applied. A
        // loaded cookie with either name then replaces the blank.
        cookieManager.setCookie("https://" + HostSwitch.currentHost(), "_A=");
        cookieManager.setCookie("https://" + HostSwitch.currentHost(), "_B=");

        // Each name=value pair is set separately, since setCookie takes one cookie per call. With
        // no cookies, the split yields one empty string, which is passed on as is.
        String[] c = cookieBuffer.toString().split(";");
        for (int i = 0; i < c.length; i++) {
            cookieManager.setCookie("https://" + HostSwitch.currentHost(), c[i]);
        }

        // Flush writes the WebView cookie store to persistent storage.
        CookieManager.getInstance().flush();
    }

    /**
     * 判断摄像头是否可用
     *
     * @return
     */
    public static boolean isCameraAvailable() {
        // Tests camera access by opening the default camera and writing its parameters back. The
        // camera is released on every path.
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            // A camera that opens but rejects its own parameters throws here and is reported as
            // unavailable.
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            if (mCamera != null) {
                mCamera.release();
            }
            return false;
        } catch (Throwable e) {
            if (mCamera != null) {
                mCamera.release();
            }
            return true;
        }
        // On success the camera is released straight away, so the check holds no device.
        mCamera.release();
        return true;
    }

    public static String generateUuid() {
        // Returns a 32-character hex UUID with the dashes removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Builds "methodHost?k=v&..." with keys sorted, then signs it with the app's configured secret
     * key. A null config gives an empty string.
     */
    public static String buildSignedQuery(HostConfigModel shortConfig) {
        if (shortConfig == null) {
            return "";
        }
        List<String> keyArray = new ArrayList<>();
        HashMap<String, List<String>> paramObjects = new HashMap<>();
        // A duplicate paramKey is added to keyArray twice, but the map keeps only the last value
        // list, so that key is emitted twice with the last values.
        for (HostConfigModel.HostParam item : shortConfig.data) {
            keyArray.add(item.paramKey);
            paramObjects.put(item.paramKey, item.paramValue);
        }

        StringBuilder sbParams = new StringBuilder(shortConfig.methodHost + "?");
        // Marks the length right after "?". Whichever pair is appended first at this length gets
        // no leading '&'.
        int start = sbParams.length();
        //对Key排序
        Collections.sort(keyArray);
        // Keys sort in natural String order. Null or empty value lists are skipped without adding
        // a separator.
        for (int i = 0; i < keyArray.size(); i++) {
            String key = keyArray.get(i);
            List<String> value = paramObjects.get(key);
            if (value == null || value.size() == 0) {
                continue;
            }
            // A single value under a key without the "[]" suffix is written plainly, as in b=2.
            if (value.size() == 1 && !key.endsWith("[]")) {
                if (sbParams.length() == start) {
                    sbParams.append(key + "=" + value.get(0));
                } else {
                    sbParams.append("&" + key + "=" + value.get(0));
                }
            } else {
                // Sorting happens in place on the list held by the model, so the caller's
                // HostParam values come back reordered.
                Collections.sort(value);
                StringBuilder sb = new StringBuilder();
                // A lone value under a "[]" key is bracketed. For example, data a[]=[y,x] and
                // b=[2] gives "host?a[]=[x,y]&b=2".
                if (value.size() == 1) {
                    sb.append("[" + value.get(0) + "]");
                } else {
                    // Two or more values become "[v1,v2,...]" in sorted order. The first and last
                    // elements add the brackets.
                    for (int j = 0; j < value.size(); j++) {
                        if (j == 0) {
                            sb.append("[" + value.get(j));
                        } else if (j == value.size() - 1) {
                            sb.append("," + value.get(j) + "]");
                        } else {
                            sb.append("," + value.get(j));
                        }
                    }
                }

                if (sbParams.length() == start) {
                    sbParams.append(key + "=" + sb);
                } else {
                    sbParams.append("&" + key + "=" + sb);
                }
            }
        }

        // The signature covers the full string, host included, so the host and the ordering of
        // keys and values all affect it.
        return hmacMd5Base64(AppConfig.secretKey, sbParams.toString());
    }

    /**
     * JSON object mapping each province name to an array of its city names. It is parsed again on
     * every getCities and matchCity call.
     */
    private static final String CITY_TABLE = "{\"山东\": [\"滨州\", \"德州\", \"东营\", \"菏泽\", \"济南\", \"济宁\", \"莱芜\", \"聊城\", \"临沂\", \"青岛\", \"日照\", \"泰安\", \"潍坊\", \"威海\", \"烟台\", \"枣庄\", \"淄博\"]," +
                " \"四川\": [\"阿坝\", \"巴中\", \"成都\", \"达州\", \"德阳\", \"甘孜\", \"广安\", \"广元\", \"乐山\", \"凉山\", \"泸州\", \"眉山\", \"绵阳\", \"南充\", \"内江\", \"攀枝花\", \"遂宁\", \"雅安\", \"宜宾\", \"自贡\", \"资阳\"]," +
                " \"黑龙江\": [\"大庆\", \"大兴安岭\", \"哈尔滨\", \"鹤岗\", \"黑河\", \"佳木斯\", \"鸡西\", \"牡丹江\", \"齐齐哈尔\", \"七台河\", \"双鸭山\", \"绥化\", \"伊春\"]," +
                " \"海南\": [\"白沙\", \"保亭\", \"昌江\", \"澄迈\", \"儋州\", \"定安\", \"东方\", \"海口\", \"乐东\", \"临高\", \"陵水\", \"南沙\", \"琼海\", \"琼中\", \"三亚\", \"屯昌\", \"万宁\", \"文昌\", \"五指山\", \"中沙\", \"西沙\"]," +
                " \"广东\": [\"潮州\", \"东莞\", \"佛山\", \"广州\", \"河源\", \"惠州\", \"江门\", \"揭阳\", \"茂名\", \"梅州\", \"清远\", \"汕头\", \"汕尾\", \"韶关\", \"深圳\", \"阳江\", \"云浮\", \"湛江\", \"肇庆\", \"中山\", \"珠海\"]," +
                " \"湖南\": [\"常德\", \"长沙\", \"郴州\", \"衡阳\", \"怀化\", \"吉首\", \"娄底\", \"邵阳\", \"湘潭\", \"益阳\", \"永州\", \"岳阳\", \"张家界\", \"株洲\"]," +
                " \"新疆\": [\"阿克苏\", \"阿拉尔\", \"阿勒泰\", \"阿图什\", \"博乐\", \"昌吉\", \"哈密\", \"和田\", \"喀什\", \"克拉玛依\", \"库尔勒\", \"石河子\", \"塔城\", \"吐鲁番\", \"五家渠\", \"乌鲁木齐\", \"伊宁\"]," +
                " \"江苏\": [\"常州\", \"淮安\", \"连云港\", \"南京\", \"南通\", \"宿迁\", \"苏州\", \"泰州\", \"无锡\", \"徐州\", \"盐城\", \"扬州\", \"镇江\"]," +
                " \"江西\": [\"抚州\", \"赣州\", \"吉安\", \"景德镇\", \"九江\", \"南昌\", \"萍乡\", \"上饶\", \"新余\", \"宜春\", \"鹰潭\"]," +
                " \"河南\": [\"安阳\", \"鹤壁\", \"焦作\", \"济源\", \"开封\", \"漯河\", \"洛阳\", \"南阳\", \"平顶山\", \"濮阳\", \"三门峡\", \"商丘\", \"新乡\", \"信阳\", \"许昌\", \"郑州\", \"周口\", \"驻马店\"]," +
                " \"北京\": [\"北京\"]," +
                " \"广西\": [\"百色\", \"北海\", \"崇左\", \"防城港\", \"贵港\", \"桂林\", \"河池\", \"贺州\", \"来宾\", \"柳州\", \"南宁\", \"钦州\", \"梧州\", \"玉林\"]," +
                " \"天津\": [\"天津\"]," +
                " \"青海\": [\"格尔木\", \"果洛\", \"海北\", \"海东\", \"海南\", \"海西\", \"黄南\", \"西宁\", \"玉树\"]," +
                " \"吉林\": [\"白城\", \"白山\", \"长春\", \"吉林\", \"辽源\", \"四平\", \"松原\", \"通化\", \"延吉\"]," +
                " \"甘肃\": [\"白银\", \"定西\", \"合作\", \"嘉峪关\", \"金昌\", \"酒泉\", \"兰州\", \"临夏\", \"平凉\", \"庆阳\", \"天水\", \"武都\", \"武威\", \"张掖\"]," +
                " \"辽宁\": [\"鞍山\", \"本溪\", \"朝阳\", \"大连\", \"丹东\", \"抚顺\", \"阜新\", \"葫芦岛\", \"锦州\", \"辽阳\", \"盘锦\", \"沈阳\", \"铁岭\", \"营口\"]," +
                " \"内蒙古\": [\"阿左旗\", \"包头\", \"赤峰\", \"鄂尔多斯\", \"海拉尔\", \"呼和浩特\", \"集宁\", \"临河\", \"通辽\", \"乌海\", \"乌兰浩特\", \"锡林浩特\"]," +
                " \"重庆\": [\"重庆\"]," +
                " \"云南\": [\"保山\", \"楚雄\", \"大理\", \"德宏\", \"红河\", \"景洪\", \"昆明\", \"丽江\", \"临沧\", \"怒江\", \"普洱\", \"曲靖\", \"文山\", \"香格里拉\", \"玉溪\", \"昭通\"]," +
                " \"陕西\": [\"安康\", \"宝鸡\", \"汉中\", \"商洛\", \"铜川\", \"渭南\", \"西安\", \"咸阳\", \"延安\", \"杨凌\", \"榆林\"]," +
                " \"福建\": [\"福州\", \"龙岩\", \"南平\", \"宁德\", \"莆田\", \"泉州\", \"三明\", \"厦门\", \"漳州\"]," +
                " \"湖北\": [\"恩施\", \"鄂州\", \"黄冈\", \"黄石\", \"荆门\", \"荆州\", \"潜江\", \"神农架\", \"十堰\", \"随州\", \"天门\", \"武汉\", \"襄阳\", \"咸宁\", \"仙桃\", \"孝感\", \"宜昌\"]," +
                " \"台湾\": [\"高雄\", \"台北\", \"台中\"]," +
                " \"河北\": [\"保定\", \"沧州\", \"承德\", \"邯郸\", \"衡水\", \"廊坊\", \"秦皇岛\", \"石家庄\", \"唐山\", \"邢台\", \"张家口\"]," +
                " \"香港\": [\"香港\"]," +
                " \"山西\": [\"长治\", \"大同\", \"晋城\", \"晋中\", \"临汾\", \"吕梁\", \"朔州\", \"太原\", \"忻州\", \"阳泉\", \"运城\"]," +
                " \"澳门\": [\"澳门\"]," +
                " \"上海\": [\"上海\"]," +
                " \"浙江\": [\"杭州\", \"湖州\", \"嘉兴\", \"金华\", \"丽水\", \"宁波\", \"衢州\", \"绍兴\", \"台州\", \"温州\", \"舟山\"]," +
                " \"宁夏\": [\"固原\", \"石嘴山\", \"吴忠\", \"银川\", \"中卫\"]," +
                " \"西藏\": [\"阿里\", \"昌都\", \"拉萨\", \"林芝\", \"那曲\", \"日喀则\", \"山南\"]," +
                " \"安徽\": [\"安庆\", \"蚌埠\", \"亳州\", \"池州\", \"滁州\", \"阜阳\", \"合肥\", \"淮北\", \"淮南\", \"黄山\", \"六安\", \"马鞍山\", \"铜陵\", \"芜湖\", \"宿州\", \"宣城\"]," +
                " \"贵州\": [\"安顺\", \"毕节\", \"都匀\", \"贵阳\", \"凯里\", \"水城\", \"铜仁\", \"兴义\", \"遵义\"]" +
                "}";

    /**
     * The cities of one province, as matchCity knows them; an unknown province gives an empty list.
     */
    public static List<String> getCities(String province) {
        List<String> cities = new ArrayList<>();
        try {
            // optJSONArray returns null for an unknown or null province, and the loop guard then
            // leaves the list empty.
            JSONArray array = new JSONObject(CITY_TABLE).optJSONArray(province);
            for (int i = 0; array != null && i < array.length(); i++) {
                cities.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cities;
    }

    /**
     * 从字符串中获取出指定市
     *
     * @param province
     * @param location 地点
     * @return 最终地点
     */
    public static String matchCity(String province, String location) {
        // location is searched for the province name, and province is searched for the city name.
        // Either argument being empty gives an empty string.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(location)) {
            return "";
        }

        String provinceCategory = "";
        String[] provinceGroups = App.getAppInstance().getResources().getStringArray(R.array.province);
        // The first entry of the province resource array contained in location wins, so array
        // order decides overlapping names.
        for (String region : provinceGroups) {
            if (location.contains(region)) {
                provinceCategory = region;
                break;
            }
        }

        if (TextUtils.isEmpty(provinceCategory)) {
            return "";
        }

        String mdata = CITY_TABLE;

        try {
            JSONObject jo = new JSONObject(mdata);
            // If the matched resource entry is not a key of the table, this throws JSONException,
            // which is caught, and "" is returned.
            JSONArray array = jo.getJSONArray(provinceCategory);

            for (int i = 0; i < array.length(); i++) {
                // Returns the first city in table order whose name appears in province. For
                // example, if the 广东 list is chosen, a province string containing 深圳 returns "深圳".
                if (province.contains(array.getString(i))) {
                    return array.getString(i);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }

    //dp to px (int)
    public static int dpToPxInt(float dp) {
        // Same rounding as dpToPx, but uses the application's resources, so no Context is needed.
        final float scale = App.getAppInstance().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    //按给定格式保留小数位，失败时返回原值
    public static float formatFloat(float value, String pattern) {
        try {
            // Formats and parses back to round the value. For example, 3.14159 with "0.00" gives
            // "3.14", then 3.14f. US symbols keep '.' so parseFloat accepts the text.
            return Float.parseFloat(new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value));
        } catch (Exception e) {
            e.printStackTrace();
            LogX.logException(e, "CommUtils");
            return value;
        }
    }

    public static int getMaxBitmapPixels() {
        // Returns one fixed pixel cap below Android 9 (P) and another from P on.
        int mod = Build.VERSION.SDK_INT;
        if (mod < Build.VERSION_CODES.P) {
            //8M
            return 7990272;
        } else {
            return 1200 * 1000 * 10;
        }
    }

    public static String getPhotoResolution() {
        int mod = Build.VERSION.SDK_INT;
        // Below Android 9 (P) the result is "2448x3264", otherwise "3000x4000". The brand check
        // inside has no effect on the result.
        if (mod < Build.VERSION_CODES.P) {
            if ("vivo".equals(getBrand().toLowerCase(Locale.US))) {

            }
            return "2448x3264";
        } else {
            return "3000x4000";
        }
    }

    public static String getIdentityId() {
        // While the privacy preference is 0, no identifier is read and the id is empty. That empty
        // id then flows into the session id hash.
        if (AppPreferences.getPrivacyDialog() == 0) {
            return "";
        }

        // Pads get a "pad-" prefix. If ANDROID_ID is empty, the result is just "pad-", while
        // phones get an empty string.
        if (isPadScreen()) {//pad的android id
            String androidId = PrivacyProvider.getSettingsSystemgetstring(App.getAppInstance().getContentResolver(), Settings.System.ANDROID_ID);
            return "pad-" + (!TextUtils.isEmpty(androidId) ? androidId : "");
        } else { //手机android id，不加前缀
            String androidId = PrivacyProvider.getSettingsSystemgetstring(App.getAppInstance().getContentResolver(), Settings.System.ANDROID_ID);
            return !TextUtils.isEmpty(androidId) ? androidId : "";
        }
    }

    public static String getMarketName() {
        String marketName = "";
        try {
            // Reads the ro.product.marketname system property through reflection on
            // SystemProperties.get(key, default). It falls back to Build.MODEL when the property
            // is empty or the reflection fails.
            Class<?> cProp = Class.forName("android.os.SystemProperties");
            Method getMethod = cProp.getDeclaredMethod("get", new Class<?>[]{String.class, String.class});
            marketName = (String) getMethod.invoke(cProp, new Object[]{"ro.product.marketname", ""});
            if (TextUtils.isEmpty(marketName)) {
                marketName = Build.MODEL;
            }
        } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException | ClassNotFoundException e) {
            e.printStackTrace();
            marketName = Build.MODEL;
        }
        if (TextUtils.isEmpty(marketName)) {
            return marketName;
        }
        // Removes all whitespace, not just the ends. For example, "Pro 12 Max" becomes "Pro12Max".
        return marketName.trim().replaceAll("\\s*", "");
    }

    public static String getBaseDeviceId() {
        return HostSwitch.getAnalysisUrl();
    }

    /**
     * 0  空串
     * 1-999  原值
     * 1000-9950  x.xk
     * 其余  9k+
     *
     * @param count
     * @return
     */
    public static String formatCountShort(int count) {
        String content;
        // Negative counts also take the raw branch. As an example, 1234 gives "1.2k".
        if (count == 0) {
            return "";
        } else if (count <= 999) {
            return count + "";
        } else if (count <= 9950) {
            // 9950 as a float is just under 9.95, so it prints "9.9k". Anything from 9951 up gives
            // "9k+".
            content = decimalFormat.format((float) count / 1000) + "k";
        } else {
            content = "9k+";
        }
        return content;
    }

    /**
     * 0-9999  原值
     * 10000-99949  x.xk
     * 其余  99k+
     *
     * @param count
     * @return
     */
    public static String formatCountLong(int count) {
        String content;

        // Zero prints "0" here, unlike formatCountShort, which returns an empty string.
        if (count == 0) {
            return "0";

        } else if (count <= 9999) {
            return count + "";
        } else if (count < 99950) {
            // For example, 12345 gives "12.3k" and 99949 gives "99.9k". 99950 and above give
            // "99k+".
            content = decimalFormat.format((float) count / 1000) + "k";
        } else {
            content = "99k+";
        }

        return content;
    }

    @Override
    public String getAppVersion() {
        // Instance methods like this one implement AppInfoProvider by forwarding to the static
        // helpers in this class.
        return getVersionName();
    }

    public static int getPlatformId() {
        return 1;
    }

    public static String getVersionName() {
        return "2.7.135";
    }

    /**
     * 0~99999(原值)
     * >=100000 x.xk
     *
     * @param count
     * @return
     */
    public static String formatCountWithK(int count) {
        String content;
        if (count == 0) {
            // Counts up to 99999 are shown in full. Above that they are divided by 1000 with one
            // decimal; for example, 123456 gives "123.5k".
            return "0";
        } else if (count <= 99999) {
            return count + "";
        } else {
            content = decimalFormat.format(((float) count / 1000)) + "k";
        }
        return content;
    }

    @Override
    public String getModel() {
        return getDeviceModel();
    }

    @Override
    public String getUid() {
        // The stored uid is converted to text with String.valueOf.
        return String.valueOf(AppPreferences.getUid());
    }

    @Override
    public String getDeviceId() {
        return CommonUtils.getIdentityId();
    }

    @Override
    public String getOsVersion() {
        return CommonUtils.getAndroidRelease();
    }

    @Override
    public String getChannel() {
        // The channel is whatever AppPreferences.getCommLocation holds.
        return AppPreferences.getCommLocation();
    }

    public static String getModelName() {
        return getDeviceModel();
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static int getAdaptiveScreenHeight(Context act) {
        // Tall-aspect screens use the real display height. All others use the metrics height,
        // which can be 0 for a null context.
        if (isFoldScreen()) {
            return getRealScreenHeight(act);
        } else {
            return getScreenHeight(act);
        }
    }

    public static String getApiHost() {
        String deviceInfo = AppPreferences.getDeviceInfo();
        // A stored override takes priority over the fixed production host. An empty override
        // counts as none.
        return TextUtils.isEmpty(deviceInfo) ? "https://api.app.example" : deviceInfo;
    }

    public static int scaleByWidth(int dp) {
        // Scales by the share of screen width fixed at class load. For example, with a 1080 width,
        // 100 gives 300.
        return (int) (dp * widthPerDegree);
    }

    public static int getSystemScreenHeight() {
        final DisplayMetrics display;
        // Reads the system display metrics, so the result does not depend on any activity or app
        // configuration.
        display = Resources.getSystem().getDisplayMetrics();
        return display.heightPixels;
    }
}
