/*
 * Handles a click on a Umeng push notification by reading the "body" extra as JSON, wrapping it in
 * a UMessage and copying its "jump_uid" and "jump_value" extras into an Ads object, which is
 * handed to AdTask.submitAds when the uid is nonzero. The finally block runs even when parsing
 * fails. It launches SplashActivity if no MainActivity is alive. Otherwise it queues a new AdTask
 * on the TaskDispatch singleton and starts it. In both cases the activity then finishes itself.
 */
package org.c2h4.afei.beauty.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import app.logx.LogX;

import org.c2h4.afei.beauty.TaskDispatch;
import org.c2h4.afei.beauty.communitymodule.model.Ads;
import org.c2h4.afei.beauty.mainmodule.MainActivity;
import org.c2h4.afei.beauty.mainmodule.notify.AdTask;
import org.c2h4.afei.beauty.splash.SplashActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationActivity extends UmengNotifyClickActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        Intent splash = new Intent(this, SplashActivity.class);
        try {
            JSONObject obj = new JSONObject(body);
            UMessage msg = new UMessage(obj);
            Map<String,String> extra = msg.extra;
            String uid = extra.get("jump_uid");
            String value = extra.get("jump_value");
            Ads ads = new Ads();
            // A missing or empty uid leaves jumpUid at its default, and the nonzero check below
            // then skips submitting the ad.
            if (!TextUtils.isEmpty(uid)){
                ads.jumpUid = Integer.parseInt(uid);
            }
            if (!TextUtils.isEmpty(value)){
                ads.jumpValue = value;
            }
            if (ads.jumpUid != 0){
                AdTask.submitAds(ads);
            }
            LogUtils.dTag("Notification","准备Ads:"+GsonUtils.toJson(ads));

        } catch (JSONException e) {
            LogX.logException(e,"Notification");
            LogUtils.eTag("umeng", "推送内容：" + body, e);
            e.printStackTrace();
        }finally {
            //是否存在MainActivity
            boolean mainNotExist = true;
            // The class comparison is exact, so only a MainActivity instance itself counts as a
            // running main screen.
            for (Activity activity : ActivityUtils.getActivityList()) {
                if (activity.getClass() == MainActivity.class) {
                    mainNotExist = false;
                    break;
                }
            }
            if (mainNotExist) {
                //直接跳转显示
                startActivity(splash);
            } else {
                // With the main screen already up, the ad jump runs through the task queue instead
                // of restarting from the splash screen.
                TaskDispatch dispatch = TaskDispatch.INSTANCE;
                dispatch.addTasks(new AdTask());
                dispatch.start();
            }
            finish();
        }
    }
}
