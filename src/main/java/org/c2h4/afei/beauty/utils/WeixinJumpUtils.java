/*
 * Opens other apps from inside this one. It launches a mini program through the OpenSDK after
 * checking that the package com.tencent.mm is installed, and it opens URIs with ACTION_VIEW from
 * the top tracked activity. jumpByModel tries the model's jump_uri first and falls back to
 * jump_webview_url if starting that intent throws. openUrl shows an error toast when there is no
 * top activity or no handler for the URL.
 */
package org.c2h4.afei.beauty.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Iterator;
import java.util.List;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.minemodule.model.JumpAppModel;
import org.c2h4.privacy.PrivacyProvider;

import activitystack.ActivityTracker;

public class WeixinJumpUtils {
    /**
     * Scans the whole installed-package list from PrivacyProvider and compares each package name
     * exactly, so the cost grows with the number of installed apps.
     */
    private static boolean isPackageInstalled(Context context, String packageName) {
        List<PackageInfo> installedPackages = PrivacyProvider.getInstalledPackages(context.getPackageManager(), 0);
        Iterator<PackageInfo> it = installedPackages.iterator();
        while (it.hasNext()) {
            if (it.next().applicationInfo.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static void launchMiniProgram(String appId, String userName, String path, int miniprogramType) {
        // Logs appId, userName and type before the install check; the path is not logged.
        LogUtils2.logInfo("gotoWeixinPAREMS", "     appId==" + appId + "    rawId===" + userName + "    environmentType===" + miniprogramType);
        boolean appInstalled = isAppInstalled(App.getAppInstance().getApplicationContext(), "com.tencent.mm");
        if (!appInstalled) {
            MessageUtils.showToast("安装微信后就可以跳转啦～");
            return;
        }
        // A new API object is built on each call, using the current top activity as its context.
        IWXAPI api = WXAPIFactory.createWXAPI(ActivityUtils.getTopActivity(), appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        // A null or empty path leaves req.path at its default.
        if (!TextUtils.isEmpty(path)) {
            req.path = path;
        }
        req.miniprogramType = miniprogramType;
        api.sendReq(req);
    }


    public static boolean isAppInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName) ? true : false;
    }

    public static void jumpByModel(JumpAppModel jumpAppModel, String i) {
        // Null models are ignored without any message.
        if (jumpAppModel == null) return;
        openUrlOrFallback(jumpAppModel.jump_uri, jumpAppModel.jump_webview_url);
    }

    public static void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);// 为Intent设置Category属性
        // trim removes surrounding whitespace first; a null url throws NullPointerException here,
        // before the toast branch is reached.
        Uri url2 = Uri.parse(url.trim());
        intent.setData(url2);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity confirms that some activity handles the intent before starting it; with
        // no top activity or no handler, the toast is shown instead.
        if (ActivityTracker.getInstance().getTopActivity() != null && intent.resolveActivity(ActivityTracker.getInstance().getTopActivity().getPackageManager()) != null) {
            ActivityTracker.getInstance().getTopActivity().startActivity(intent);
        } else {
            MessageUtils.showToast("错误");
        }

    }

    /**
     * Makes no resolve check. Any exception while parsing or starting jumpUri, including a missing
     * handler, a null jumpUri or no top activity, falls back to openUrl with jumpUrl.
     */
    private static void openUrlOrFallback(String jumpUri, String jumpUrl) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);// 为Intent设置Category属性
            Uri url = Uri.parse(jumpUri);
            intent.setData(url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityTracker.getInstance().getTopActivity().startActivity(intent);
        } catch (Exception e) {
            openUrl(jumpUrl);
        }
    }

}
