/*
 * Persists app settings, one-shot flags, counters, caches and the signed-in user's profile in many
 * named MMKV-backed SharedPreferences stores, each opened once when the class loads. Callers use
 * paired static getters and setters; a missing key falls back to the default given at the read.
 * Lists and objects are stored as JSON strings through JsonUtils or GsonUtils. Login state lives
 * in the user-info store, and the is_login flag there gates most user writes and reads. Several
 * per-user keys are prefixed with the signed-in uid, or 0 when signed out. Some writes post
 * EventBus events so screens can refresh.
 */
package org.c2h4.afei.beauty.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.logx.LogX;

import com.blankj.utilcode.util.GsonUtils;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.youzan.androidsdk.YouzanSDK;

import download.ProfileChangedEvent;
import download.StateEvent;
import download.UserIconChangedEvent;
import download.UserNameChangedEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import login.LoginResult;

import models.IdList;

import okhttp3.CookieJar;

import org.c2h4.afei.base.common.utils.HostRepository;
import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.base.model.InitUserModel;
import org.c2h4.afei.beauty.checkmodule.model.DataPlaceholderModel;
import org.c2h4.afei.beauty.checkmodule.model.SecretValidationModel;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.login.model.User;
import org.c2h4.afei.beauty.minemodule.model.CatPackageInfo;
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel;
import org.c2h4.afei.beauty.qamodule.model.ChatConversion.ChatState;

/**
 * Holds only static state. Every store field is created during class initialization, so
 * App.getAppInstance() must already return a usable instance the first time any member here is
 * touched.
 */
public class AppPreferences {

    /**
     * The name string passed to getMmkvPreferences decides which store is opened. A different name
     * opens a different store, and values written under the old name are no longer read by this
     * class.
     */
    private static final SharedPreferences questionPrefs = App.getAppInstance().getMmkvPreferences("question_file",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences audioPrefs = App.getAppInstance().getMmkvPreferences("audio",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences initAppPrefs = App.getAppInstance().getMmkvPreferences("init_app",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences classifyRecordPrefs = App.getAppInstance().getMmkvPreferences(
            "classify_record_file", Activity.MODE_PRIVATE);
    private static final SharedPreferences locatePrefs = App.getAppInstance().getMmkvPreferences("locate_config_file",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences handTakePicPrefs = App.getAppInstance().getMmkvPreferences("hand_take_pic",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences customFragmentPrefs = App.getAppInstance().getMmkvPreferences("custom_fragment_data_file",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences communityHelpPrefs = App.getAppInstance().getMmkvPreferences("community_help_tips",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences reportFirstLoadPrefs = App.getAppInstance().getMmkvPreferences("report_first_load",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences skinFirstLoadPrefs = App.getAppInstance().getMmkvPreferences("skin_first_load",
            Context.MODE_PRIVATE);
    private static final SharedPreferences initModelPrefs = App.getAppInstance().getMmkvPreferences("init_model",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences initVoicePrefs = App.getAppInstance().getMmkvPreferences("init_voice",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences voiceTipPrefs = App.getAppInstance().getMmkvPreferences("voice_tip_model",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences privacyPrefs = App.getAppInstance().getMmkvPreferences("privacy_rotocol_dialog",
            Activity.MODE_PRIVATE);

    private static final SharedPreferences privacyGradePrefs = App.getAppInstance().getMmkvPreferences("privacy_grade",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences tagDialogPrefs = App.getAppInstance().getMmkvPreferences("tag_dialog_show_count",
            Activity.MODE_PRIVATE);
    /**
     * Not final, unlike the other stores, so that ensureUserPrefs can open it again if it is ever
     * null. It holds the login flag, the profile fields, the bind flag, the skin-picture unlock
     * flag and the per-type skin sort values.
     */
    private static SharedPreferences userInfoPrefs = App.getAppInstance().getMmkvPreferences(
            "Local_UserInfo_C2H4", Activity.MODE_PRIVATE);
    private static final SharedPreferences catPackagePrefs = App.getAppInstance().getMmkvPreferences(
            "cat_package_json", Activity.MODE_PRIVATE);
    private static final SharedPreferences webStoragePrefs = App.getAppInstance().getMmkvPreferences("web_storage",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences adsRecordPrefs = App.getAppInstance().getMmkvPreferences("ads_record",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences guidePagePrefs = App.getAppInstance().getMmkvPreferences("guide_page_control",
            Activity.MODE_PRIVATE);

    private static final SharedPreferences historyPrefs = App.getAppInstance().getMmkvPreferences("history_model",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences flashPrefs = App.getAppInstance().getMmkvPreferences("flash_file",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences pushSettingPrefs = App.getAppInstance().getMmkvPreferences("push_setting",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences workManagerPrefs = App.getAppInstance().getMmkvPreferences("work_manager",
            Activity.MODE_PRIVATE);
    private static final SharedPreferences searchRecordPrefs = App.getAppInstance().getMmkvPreferences("search_record",
            Activity.MODE_PRIVATE);

    private static final SharedPreferences virtualLoginPrefs = App.getAppInstance().getMmkvPreferences("virtual_login",
            Activity.MODE_PRIVATE);

    private static final SharedPreferences draftPrefs = App.getAppInstance().getMmkvPreferences("draft",
            Activity.MODE_PRIVATE);

    private static final SharedPreferences netCachePrefs = App.getAppInstance().getMmkvPreferences("net_cache",
            Activity.MODE_PRIVATE);

    /**
     * Keys in this store have the form "roleId:questionId". saveQaCache and getQuestionCache both
     * build them this way.
     */
    private static final SharedPreferences chatCachePrefs = App.getAppInstance().getMmkvPreferences("chat_cache_v1",
            Activity.MODE_PRIVATE);

    /**
     * Keys in this store are a uid followed by "package_list_json". Each value is a JSON array of
     * CatPackageInfo.
     */
    private static final SharedPreferences catListPrefs = App.getAppInstance().getMmkvPreferences("new_cat_list",
            Activity.MODE_PRIVATE);

    private static final SharedPreferences catMainListPrefs = App.getAppInstance().getMmkvPreferences("cat_main_list_id",
            Activity.MODE_PRIVATE);

    private static final SharedPreferences measurePicturePrefs = App.getAppInstance().getMmkvPreferences("measure_picture_guid",
            Activity.MODE_PRIVATE);


    /**
     * Used as the log tag by the login-related methods below, including isLoggedIn, saveLoginInfo
     * and logout.
     */
    public static String logTag = "login";

    public static String getCommLocation() {
        return initAppPrefs.getString("comm_location", "");
    }

    /**
     * Reads the JSON set of ids that saveCatHintIds accumulates. A missing key or JSON that does
     * not parse gives false. For example, a stored value of [3,7] with muid 7 returns true, and
     * with muid 4 returns false.
     */
    public static boolean isCatHintShown(int muid) {
        String userId = catMainListPrefs.getString("cat_mian_hint_id_List", "");
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        HashSet<Integer> id = JsonUtils.parseType(userId, new TypeToken<HashSet<Integer>>() {
        }.getType());
        if (id == null) {
            return false;
        } else
            return id.contains(muid);
    }

    /**
     * Returns a constant false and reads no store.
     */
    public static boolean isFeatureDisabled() {
        return false;
    }

    /**
     * Stores the current time in epoch milliseconds. getStoreReviewTime returns 0 until this has
     * been called once.
     */
    public static void saveStoreReviewTime() {
        initAppPrefs.edit().putLong("store_review", System.currentTimeMillis()).apply();
    }

    public static boolean isCommunityHelpInit() {
        return communityHelpPrefs.getBoolean("community_help_init", false);
    }

    public static boolean isCrashFlagSet() {
        return initAppPrefs.getBoolean("crash2.7.135", false);
    }

    /**
     * The model is written as JSON with a synchronous commit, so a getToken call right after this
     * one reads the new value.
     */
    public static void saveToken(SecretValidationModel analyzeModel) {
        SharedPreferences.Editor edit = initAppPrefs.edit();
        edit.putString("token", JsonUtils.toJsonString(analyzeModel));
        edit.commit();
    }

    public static boolean isCompositionGuideShown() {
        return initAppPrefs.getBoolean("composition_guide_v2", false);
    }

    public static boolean isCustomized() {
        return initAppPrefs.getBoolean("isCustomed", false);
    }

    public static void setSkinPicUnlocked(boolean isUnlock) {
        userInfoPrefs.edit().putBoolean("unlock_skin_pic", isUnlock).apply();
    }

    /**
     * The key ends with the channel code, so each channel keeps its own value. The result is -1
     * when nothing has been stored for the current channel.
     */
    public static long getCustomMiddleDataTimes() {
        return customFragmentPrefs.getLong("custom_middle_data_times" + AppConfig.channelCode, -1);
    }

    public static boolean isDragActionEnabled() {
        return initAppPrefs.getBoolean("drag_action", true);
    }

    public static void setUpdateGradeVersion(int version) {
        SharedPreferences.Editor editor = privacyGradePrefs.edit();
        editor.putInt("update_grade_version", version);
        editor.apply();
    }

    /**
     * Reads the epoch-millisecond value written by saveFirstUseTime. The result is 0 when that
     * method has never run.
     */
    public static Long getFirstUseTime() {
        return initAppPrefs.getLong("first_use_time2.7.135", 0L);
    }

    /**
     * The flag is stored per user. For uid 42 the key is "42first_question". When LoginInterceptor
     * has no user, the method returns false without reading the store.
     */
    public static boolean isFirstQuestionAnswered() {

        if (new LoginInterceptor().getUser() == null) {
            return false;
        } else {
            return initAppPrefs.getBoolean(new LoginInterceptor().getUser().mCurrentUid + "first_question", false);
        }

    }

    /**
     * Appends the id to the list from getShowedTips without checking for duplicates, so adding the
     * same id twice stores it twice. The list is wrapped in IdList and written back as JSON.
     */
    public static void addShowedTip(int tipId) {
        List<Integer> tips = getShowedTips();
        tips.add(tipId);
        IdList idList = new IdList(tips);
        SharedPreferences.Editor editor = voiceTipPrefs.edit();
        editor.putString("is_showed_tips", JsonUtils.toJsonString(idList));
        editor.apply();
    }

    public static String getHandLocateRecord() {
        return locatePrefs.getString("hand_locate_record", "");
    }

    public static boolean isFuncNewTipsEnabled() {
        return initAppPrefs.getBoolean("func_new_tips_v1", true);
    }

    /**
     * isYouzanNeedClear reads this flag and defaults to true, so the flag only reads false after
     * this method has stored false.
     */
    public static void setYouzanNeedClear(boolean isNeedClear) {
        initAppPrefs.edit().putBoolean("youzan_need_clear", isNeedClear).apply();
    }

    public static int getHeadset() {
        return audioPrefs.getInt("headset", 0);
    }

    public static boolean isHandTakePicTutorInit() {
        return handTakePicPrefs.getBoolean("hand_take_pic_tutor_init", false);
    }

    /**
     * Nothing is written while signed out. The change is committed before UserIconChangedEvent is
     * posted, so subscribers that read the store again, for example through getLoginUser, see the
     * new icon.
     */
    public static void setUserIcon(String icon) {
        ensureUserPrefs();
        if (!userInfoPrefs.getBoolean("is_login", false))
            return;
        SharedPreferences.Editor editor = userInfoPrefs.edit();
        editor.putString("user_icon", icon);
        editor.commit();
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserIconChangedEvent());
    }

    public static String getDeviceInfo() {
        return HostRepository.INSTANCE.getHost();
    }

    public static boolean isHandShrinkGuideShown() {
        return handTakePicPrefs.getBoolean("hand_shrink_guide", false);
    }

    /**
     * Uses the same sequence as setUserIcon: it returns early when signed out, commits, then posts
     * UserNameChangedEvent.
     */
    public static void setUsername(String username) {
        ensureUserPrefs();
        if (!userInfoPrefs.getBoolean("is_login", false))
            return;
        SharedPreferences.Editor editor = userInfoPrefs.edit();
        editor.putString("username", username);
        editor.commit();
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserNameChangedEvent());
    }

    public static String getImgBucket() {
        return initAppPrefs.getString("img_bucket", "");
    }

    /**
     * Writes a log line on every call, so calling this in a loop, or indirectly through
     * getLoginUser checks, produces repeated log output.
     */
    public static boolean isLoggedIn() {
        ensureUserPrefs();
        if (userInfoPrefs.getBoolean("is_login", false)) {
            LogUtils2.logInfo(logTag, "已登录状态");
            return true;
        } else {
            LogUtils2.logInfo(logTag, "未登录状态");
            return false;
        }
    }

    /**
     * Posts DataPlaceholderModel after the flag is written, so subscribers can reload.
     * setSkinLoaded does the same for the skin flag.
     */
    public static void setReportLoaded(boolean isLoaded) {
        SharedPreferences.Editor editor = reportFirstLoadPrefs.edit();
        editor.putBoolean("is_report_load", isLoaded);
        editor.apply();
        org.greenrobot.eventbus.EventBus.getDefault().post(new DataPlaceholderModel());
    }

    public static boolean isFirstInstall() {
        return initAppPrefs.getBoolean("first_install", true);
    }

    /**
     * Defaults to true, so a fresh install reports the report as loaded until
     * setReportLoaded(false) runs.
     */
    public static boolean isReportLoaded() {
        return reportFirstLoadPrefs.getBoolean("is_report_load", true);
    }

    public static void setSkinLoaded(boolean isLoaded) {
        SharedPreferences.Editor editor = skinFirstLoadPrefs.edit();
        editor.putBoolean("is_skin_load", isLoaded);
        editor.apply();
        org.greenrobot.eventbus.EventBus.getDefault().post(new DataPlaceholderModel());
    }

    public static String getInitModel() {
        return initModelPrefs.getString("is_init_model", "");
    }

    /**
     * Returns true only when the counter is above 1. After one call to increaseTakePicExceptionNum
     * the count is 1 and the result is false; after a second call the count is 2 and the result is
     * true.
     */
    public static boolean hasTakePicExceptions() {
        return handTakePicPrefs.getInt("take_pic_exception_num", 0) > 1;
    }

    /**
     * The year is parsed only after the login check passes, so a value that is not a number throws
     * NumberFormatException only while a user is signed in. When signed out, nothing is parsed and
     * nothing is written.
     */
    public static void setBornYear(String year) {
        ensureUserPrefs();
        if (!userInfoPrefs.getBoolean("is_login", false))
            return;
        SharedPreferences.Editor editor = userInfoPrefs.edit();
        editor.putInt("born_year", Integer.valueOf(year));
        editor.commit();
    }

    public static boolean isInitTest() {
        return initAppPrefs.getBoolean("init_test", true);
    }

    public static boolean isSkinManagerGuideShown() {
        return guidePagePrefs.getBoolean("show_skin_manager_guide_v_2.1.2.8", true);
    }

    /**
     * Both values go into one commit, so getClassifyData and getTimeStamp always read a data
     * string and timestamp that were saved together.
     */
    public static void saveClassifyData(String data, String timestamp) {
        SharedPreferences.Editor editor = classifyRecordPrefs.edit();
        editor.putString("classify_data", data);
        editor.putString("time_stamp", timestamp);
        editor.commit();
    }

    public static boolean isInitTutor() {
        return initAppPrefs.getBoolean("init_tutor", true);
    }

    public static boolean isHandTakePicGuideShown() {
        return handTakePicPrefs.getBoolean("hand_take_pic_guide", false);
    }

    /**
     * Like setBornYear, this writes nothing while signed out. Unlike setUserIcon, it posts no
     * event.
     */
    public static void setGender(String gender) {

        ensureUserPrefs();
        if (!userInfoPrefs.getBoolean("is_login", false))
            return;
        SharedPreferences.Editor editor = userInfoPrefs.edit();
        editor.putString("gender", gender);
        editor.commit();
    }

    public static int getInitVoice() {
        return initVoicePrefs.getInt("is_init_voice", -1);
    }

    public static boolean isSkinLoadedFlag() {
        return skinFirstLoadPrefs.getBoolean("is_skin_load", true);
    }

    public static void setHandLocateRecord(String tip) {
        SharedPreferences.Editor editor = locatePrefs.edit();
        editor.putString("hand_locate_record", tip);
        editor.commit();
    }

    public static boolean isUsedProduct() {
        return initAppPrefs.getBoolean("used_product", true);
    }

    /**
     * Returns false while signed out, whatever flag is stored. logout clears the whole user store,
     * which also removes this flag.
     */
    public static boolean isSkinPicUnlocked() {

        if (isLoggedIn() == false) {
            return false;
        }
        return userInfoPrefs.getBoolean("unlock_skin_pic", false);
    }

    public static void setProfile(String profile) {
        ensureUserPrefs();
        if (!userInfoPrefs.getBoolean("is_login", false))
            return;
        SharedPreferences.Editor editor = userInfoPrefs.edit();
        editor.putString("profile", profile);
        editor.commit();
        org.greenrobot.eventbus.EventBus.getDefault().post(new ProfileChangedEvent());
    }

    /**
     * A stored 0 means no mode was chosen yet, and the mode is then derived without being saved.
     * locate_auto defaults to true, so with no saved setting and a stored city the result is 1.
     * With locate_auto false and a hand-locate record, the result is 2. Otherwise the result is 0.
     * Any nonzero stored mode is returned as it is.
     */
    public static int getLocateMode() {
        int mode = locatePrefs.getInt("locate_mode", 0);
        if (mode == 0) {
            if (isLocateAuto() && !TextUtils.isEmpty(getCity()))
                return 1;
            else if (!isLocateAuto() && !TextUtils.isEmpty(getHandLocateRecord()))
                return 2;
        }
        return mode;
    }

    public static boolean isYouzanNeedClear() {
        return initAppPrefs.getBoolean("youzan_need_clear", true);
    }

    public static void setFirstRecord(int index) {
        SharedPreferences.Editor editor = initAppPrefs.edit();
        editor.putInt("first_record", index);
        editor.apply();
    }

    /**
     * Builds a new User from the individual profile keys on each call and returns null when
     * is_login is false. Missing strings come back empty, and a missing uid or born year comes
     * back as 0.
     */
    public static User getLoginUser() {
        ensureUserPrefs();
        if (userInfoPrefs.getBoolean("is_login", false)) {
            User user = new User();
            user.mProfile = userInfoPrefs.getString("profile", "");
            user.mUserName = userInfoPrefs.getString("username", "");
            user.mSex = userInfoPrefs.getString("gender", "");
            user.mAvatarUrl = userInfoPrefs.getString("user_icon", "");
            user.mCurrentUid = userInfoPrefs.getInt("uid", 0);
            user.mBorn = userInfoPrefs.getInt("born_year", 0);
            return user;
        }
        return null;
    }

    /**
     * For roleId 3 and questionId 15 the key is "3:15". A missing entry is read as an empty
     * string; when fromJson yields null, a new empty ChatState is returned, so callers never get
     * null.
     */
    public static ChatState getQuestionCache(int roleId, int questionId) {
        String key = roleId + ":" + questionId;
        String stateString = chatCachePrefs.getString(key, "");
        ChatState state = GsonUtils.fromJson(stateString, ChatState.class);
        if (state == null) {
            return new ChatState();
        }
        return state;
    }

    public static boolean isMeasureGuided() {
        return measurePicturePrefs.getBoolean("measure_guid", false);
    }

    /**
     * Any exception thrown while parsing is printed and turned into null. The TypeToken carries
     * the full generic type, so the draft payload is deserialized as T and not left as a raw map.
     */
    public static <T> DraftModel<T> getDraft(String subjectId, TypeToken<DraftModel<T>> type) {
        try {
            return GsonUtils.fromJson(draftPrefs.getString(subjectId, ""), type.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a mutable empty list when the key is missing or the JSON does not parse, so
     * addNoticeTip can append to it straight away.
     */
    private static List getNoticeTips() {

        ArrayList<String> noticeTips = JsonUtils.parseType(initAppPrefs.getString("notice_tip", ""), new TypeToken<ArrayList<String>>() {
        }.getType());
        if (noticeTips == null) {
            noticeTips = new ArrayList<>();
        }
        return noticeTips;
    }

    public static int getLoginType() {
        return historyPrefs.getInt("login_type", 0);
    }

    /**
     * Each read also copies the value into the default MMKV instance under "mmkv_privacy_dialog".
     * The getter therefore has a write side effect on every call.
     */
    public static int getPrivacyDialog() {
        int oldType = privacyPrefs.getInt("privacy_dialog", 0);
        MMKV.defaultMMKV().putInt("mmkv_privacy_dialog", oldType);
        return oldType;
    }

    /**
     * Any parse exception is swallowed and turned into null, so callers cannot tell a corrupt
     * entry from a missing one.
     */
    public static <T> T getNetCache(String key, Class<T> clazz) {
        try {return GsonUtils.fromJson(netCachePrefs.getString(key, ""), clazz);} catch (Exception e) { return null; }
    }

    public static boolean isPushTipOn() {
        return pushSettingPrefs.getBoolean("push_tip", false);
    }

    public static String getSignature() {
        return locatePrefs.getString("signature", "");
    }

    public static int getFirstRecord() {
        return initAppPrefs.getInt("first_record", 0);
    }

    /**
     * is_bind is always set true here. Profile fields and the LogX uid are written only when
     * hasUserInfo; otherwise the previous values stay. The alias reset, data load and StateEvent
     * happen only when isLogin, while openEditInfo() runs in every case.
     */
    public static void saveLoginInfo(LoginResult rt) {
        // The store is made available before the editor is taken. rt must be non-null, because its
        // toString is called before anything is written.
        ensureUserPrefs();
        SharedPreferences.Editor editor = userInfoPrefs.edit();
        app.logx.LogX.info(logTag, "保存登录信息前的数据：" + rt.toString());
        editor.putBoolean("is_login", rt.isLogin);
        editor.putBoolean("is_bind", true);
        if (rt.hasUserInfo) {
            editor.putString("profile", rt.profile);
            editor.putString("username", rt.userName);
            editor.putString("user_icon", rt.userIcon);
            editor.putString("gender", rt.gender);
            editor.putInt("uid", rt.uid);
            editor.putInt("born_year", rt.bornYear);
            LogX.setUid(rt.uid);
        }
        editor.apply();

        // The alias is reset with rt.uid even when hasUserInfo is false, and in that case the uid
        // is not saved to the store.
        if (rt.isLogin) {
            UmengAliasUtils.resetAlias(App.getAppInstance(), String.valueOf(rt.uid), "绑定别名");

            MeasureSkinResUtils.loadData();
            // This event is posted after apply has been called on the editor, so subscribers
            // reading the store see is_login already set to true.
            org.greenrobot.eventbus.EventBus.getDefault().post(new StateEvent(true, rt.userName, rt.userIcon));
        }
        new LoginInterceptor().openEditInfo();
    }
    /**
     * Entries are ordered newest first, as saveSearchRecord keeps them. A missing key or bad JSON
     * gives a new empty list. The raw ArrayList is returned as List<String> without checking its
     * elements.
     */
    public static List<String> getSearchAll() {
        String jsonSearchAll = searchRecordPrefs.getString("search_all", "");
        if (JsonUtils.parseObject(jsonSearchAll, ArrayList.class) == null) {
            return new ArrayList<>();
        }
        return JsonUtils.parseObject(jsonSearchAll, ArrayList.class);
    }

    /**
     * Platform codes 1, 201, 110, 401 and 421 select the all, article, topic, product and
     * composition lists. For example, platform 201 with data present only in the topic list
     * removes it from topics, because the all list comes before 201 and is never checked. An
     * unknown code, or data not found, returns false; otherwise the commit result is returned.
     */
    public static boolean removeSearchRecord(String data, int platform) {
        SharedPreferences.Editor editor = searchRecordPrefs.edit();
        // Cases fall through: when the record is not in the given list, the following lists are tried.
        switch (platform) {
            case 1: {
                List<String> all = AppPreferences.getSearchAll();
                if (all.contains(data)) {
                    all.remove(data);
                    return editor.putString("search_all", JsonUtils.toJsonString(all)).commit();
                }
            }
            case 201: {
                List<String> articles = AppPreferences.getSearchArticles();
                if (articles.contains(data)) {
                    articles.remove(data);
                    return editor.putString("search_article", JsonUtils.toJsonString(articles)).commit();
                }
            }
            case 110: {
                List<String> topics = AppPreferences.getSearchTopics();
                if (topics.contains(data)) {
                    topics.remove(data);
                    return editor.putString("search_topic", JsonUtils.toJsonString(topics)).commit();
                }
            }
            case 401: {
                List<String> products = AppPreferences.getSearchProducts();
                if (products.contains(data)) {
                    products.remove(data);
                    return editor.putString("search_product", JsonUtils.toJsonString(products)).commit();
                }
            }
            case 421: {
                List<String> compositions = AppPreferences.getSearchCompositions();
                if (compositions.contains(data)) {
                    compositions.remove(data);
                    return editor.putString("search_composition", JsonUtils.toJsonString(compositions)).commit();
                }
            }
        }
        return false;
    }


    public static List<String> getSearchArticles() {
        String jsonSearchArticle = searchRecordPrefs.getString("search_article", "");
        if (JsonUtils.parseObject(jsonSearchArticle, ArrayList.class) == null) {
            return new ArrayList<>();
        }
        return JsonUtils.parseObject(jsonSearchArticle, ArrayList.class);
    }

    /**
     * The position is set back to 0 and the stored question string is emptied in the same commit.
     */
    public static void resetQuestionPosition() {
        SharedPreferences.Editor editor = questionPrefs.edit();
        editor.putInt("position", 0);
        editor.putString("question_test", "");
        editor.commit();
    }

    public static List<String> getSearchCompositions() {
        String jsonSearchComposition = searchRecordPrefs.getString("search_composition", "");
        if (JsonUtils.parseObject(jsonSearchComposition, ArrayList.class) == null) {
            return new ArrayList<>();
        }
        return JsonUtils.parseObject(jsonSearchComposition, ArrayList.class);
    }

    /**
     * Builds the key as "roleId:questionId", the same format getQuestionCache reads, and
     * serializes the state with Gson.
     */
    public static void saveQaCache(int roleId, int questionId, ChatState state) {
        chatCachePrefs.edit()
                .putString(roleId + ":" + questionId, GsonUtils.toJson(state))
                .apply();
    }

    public static List<String> getSearchProducts() {
        String jsonSearchProduct = searchRecordPrefs.getString("search_product", "");
        if (JsonUtils.parseObject(jsonSearchProduct, ArrayList.class) == null) {
            return new ArrayList<>();
        }
        return JsonUtils.parseObject(jsonSearchProduct, ArrayList.class);
    }

    public static void setCity(String city) {
        SharedPreferences.Editor editor = initAppPrefs.edit();
        editor.putString("city", city);
        editor.apply();
    }

    /**
     * Reads the current counter, adds one and commits. hasTakePicExceptions compares this counter
     * with 1.
     */
    public static void increaseTakePicExceptionNum() {
        SharedPreferences.Editor editor = handTakePicPrefs.edit();
        editor.putInt("take_pic_exception_num", handTakePicPrefs.getInt("take_pic_exception_num", 0) + 1);
        editor.commit();
    }

    public static List<String> getSearchTopics() {
        String jsonSearchTopic = searchRecordPrefs.getString("search_topic", "");
        if (JsonUtils.parseObject(jsonSearchTopic, ArrayList.class) == null) {
            return new ArrayList<>();
        }
        return JsonUtils.parseObject(jsonSearchTopic, ArrayList.class);
    }

    /**
     * Each subject id is its own key, so saving again for the same id replaces the earlier draft.
     */
    public static <T> void saveDraft(String subjectId, DraftModel<T> model) {
        draftPrefs.edit().putString(subjectId, GsonUtils.toJson(model)).apply();
    }

    /**
     * The list key depends on the signed-in uid: uid 42 gives "42package_list_json", and a
     * signed-out state uses "0package_list_json". An entry whose uid matches the new one is
     * removed and the new one is appended, so an updated package moves to the end of the list.
     */
    public static void addCatPackageToList(CatPackageInfo catPackageInfo) {
        if (catPackageInfo == null) return;

        int uid = 0;
        if (isLoggedIn() && getLoginUser() != null) {
            uid = getLoginUser().mCurrentUid;
        }
        String key = uid + "package_list_json";

        String packageListString = catListPrefs.getString(key, "");

        List<CatPackageInfo> packageInfoList;
        if (TextUtils.isEmpty(packageListString)) {
            packageInfoList = new ArrayList<>();
            packageInfoList.add(catPackageInfo);
        } else {
            packageInfoList = JsonUtils.parseType(packageListString, new TypeToken<ArrayList<CatPackageInfo>>() {
            }.getType());
            if (packageInfoList != null) {
                for (CatPackageInfo info : packageInfoList) {
                    if (info.uid == catPackageInfo.uid) {
                        // The loop breaks right after removing, so the iterator is not advanced
                        // over the changed list. Only the first matching entry is replaced.
                        packageInfoList.remove(info);
                        break;
                    }
                }
                packageInfoList.add(catPackageInfo);
            }
        }

        SharedPreferences.Editor editor = catListPrefs.edit();
        editor.putString(key, JsonUtils.toJsonString(packageInfoList));
        editor.apply();

    }

    /**
     * The key is "skin_sort:" plus the skin type. This store is the user store, so logout wipes
     * these values along with the profile.
     */
    public static int getSkinSort(int skinType, int defaultValue) {
        return userInfoPrefs.getInt("skin_sort:" + skinType, defaultValue);
    }

    public static void setHeadset(int level) {
        SharedPreferences.Editor editor = audioPrefs.edit();
        editor.putInt("headset", level);
        editor.commit();
    }

    /**
     * Reads the counter through getClearWorkCount and writes the value plus one.
     */
    public static void increaseClearWorkCount() {

        int taskCount = getClearWorkCount();
        workManagerPrefs.edit().putInt("clear_work_count", taskCount + 1).apply();
    }

    public static Long getStoreReviewTime() {
        return initAppPrefs.getLong("store_review", 0L);
    }

    /**
     * A null loginType is ignored, because passing it to putInt would unbox it and throw
     * NullPointerException.
     */
    public static void setLoginType(Integer loginType) {
        if (loginType == null) {
            return;
        }
        SharedPreferences.Editor edit = historyPrefs.edit();
        edit.putInt("login_type", loginType);
        edit.apply();
    }

    /**
     * Merges the userId of every non-null tip into the stored id set, and the set drops
     * duplicates. For example, stored [3] with tips for ids 3 and 5 becomes [3,5]. A null or empty
     * list writes nothing; stored JSON that does not parse is replaced by a set built from the new
     * tips only.
     */
    public static void saveCatHintIds(List<UnderstandDegreeModel.BgPackTip> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        HashSet<Integer> hashSet;
        String userId = catMainListPrefs.getString("cat_mian_hint_id_List", "");
        if (TextUtils.isEmpty(userId)) {
            hashSet = new HashSet<>();
            for (UnderstandDegreeModel.BgPackTip bgPackTip : list) {
                if (bgPackTip != null) {
                    hashSet.add(bgPackTip.userId);
                }
            }
        } else {
            hashSet = JsonUtils.parseType(userId, new TypeToken<HashSet<Integer>>() {
            }.getType());
            if (hashSet == null) {
                hashSet = new HashSet<>();
            }
            for (UnderstandDegreeModel.BgPackTip bgPackTip : list) {
                if (bgPackTip != null) {
                    hashSet.add(bgPackTip.userId);
                }
            }
        }
        SharedPreferences.Editor edit = catMainListPrefs.edit();
        edit.putString("cat_mian_hint_id_List", JsonUtils.toJsonString(hashSet));
        edit.apply();
    }

    public static int getSuggestVersionShowCount() {
        return initAppPrefs.getInt("suggest_version_show_count", 0);
    }

    /**
     * Any exception thrown while serializing or writing is ignored, so a model that cannot be
     * saved leaves the earlier entry for that key unchanged.
     */
    public static <T> void saveNetCache(String key, T model) {
        try {
            netCachePrefs.edit().putString(key, GsonUtils.toJson(model)).apply();
        } catch (Exception ignored) {
        }
    }

    /**
     * A tip is written only when it is not already in the list, so calling this twice with the
     * same tip stores it once and the second call does not commit.
     */
    public static void addNoticeTip(String tip) {
        SharedPreferences.Editor editor = initAppPrefs.edit();
        List<String> sessions = getNoticeTips();
        if (!sessions.contains(tip)) {
            sessions.add(tip);
            editor.putString("notice_tip", JsonUtils.toJsonString(sessions));
            editor.commit();
        }

    }

    public static SecretValidationModel getToken() {
        return JsonUtils.parseObject(initAppPrefs.getString("token", ""), SecretValidationModel.class);
    }

    public static void setSignature(String signature) {
        SharedPreferences.Editor editor = locatePrefs.edit();
        editor.putString("signature", signature);
        editor.commit();
    }

    /**
     * Moves an entry to the front of a list capped at 20 items. A new item added to a list of 20
     * drops index 19, the oldest, and is then inserted at 0, so the size stays 20. An item that is
     * already present is taken out and put back at the front. An unknown platform code returns
     * false and writes nothing.
     */
    public static boolean saveSearchRecord(String data, int platform) {
        SharedPreferences.Editor editor = searchRecordPrefs.edit();
        switch (platform) {
            case 1: {
                List<String> all = AppPreferences.getSearchAll();
                if (all.contains(data)) {
                    all.remove(data);
                } else if (all.size() == 20) {
                    all.remove(19);
                }
                all.add(0, data);
                return editor.putString("search_all", JsonUtils.toJsonString(all)).commit();
            }
            case 201: {
                List<String> articles = AppPreferences.getSearchArticles();
                if (articles.contains(data)) {
                    articles.remove(data);
                } else if (articles.size() == 20) {
                    articles.remove(19);
                }
                articles.add(0, data);
                return editor.putString("search_article", JsonUtils.toJsonString(articles)).commit();
            }
            case 110: {
                List<String> topics = AppPreferences.getSearchTopics();
                if (topics.contains(data)) {
                    topics.remove(data);
                } else if (topics.size() == 20) {
                    topics.remove(19);
                }
                topics.add(0, data);
                return editor.putString("search_topic", JsonUtils.toJsonString(topics)).commit();
            }
            case 401: {
                List<String> products = AppPreferences.getSearchProducts();
                if (products.contains(data)) {
                    products.remove(data);
                } else if (products.size() == 20) {
                    products.remove(19);
                }
                products.add(0, data);
                return editor.putString("search_product", JsonUtils.toJsonString(products)).commit();
            }
            case 421: {
                List<String> compositions = AppPreferences.getSearchCompositions();
                if (compositions.contains(data)) {
                    compositions.remove(data);
                } else if (compositions.size() == 20) {
                    compositions.remove(19);
                }
                compositions.add(0, data);
                return editor.putString("search_composition", JsonUtils.toJsonString(compositions)).commit();
            }
            default:
                return false;
        }
    }


    /**
     * Returns 0 when no uid has been saved, which includes the state right after logout.
     */
    public static int getUid() {
        ensureUserPrefs();
        return userInfoPrefs.getInt("uid", 0);
    }

    /**
     * Marks the user as signed in and maps genderUid 1 and 2 to two labels, with every other value
     * mapped to a third. The uid is narrowed from long to int, so values above Integer.MAX_VALUE
     * wrap. The alias is reset only if the commit succeeds, while loadData runs either way.
     * openEditInfo runs even when userInfo is null.
     */
    public static void saveInitUser(InitUserModel.UserInfo userInfo) {
        ensureUserPrefs();
        SharedPreferences.Editor editor = userInfoPrefs.edit();
        if (userInfo != null) {
            editor.putString("profile", userInfo.profile);
            editor.putString("username", userInfo.username);
            editor.putString("user_icon", userInfo.avatarUrl);
            editor.putString("gender", userInfo.genderUid == 1 ? "男" : userInfo.genderUid == 2 ? "女" : "未知");
            editor.putInt("uid", (int) userInfo.uid);
            editor.putInt("born_year", userInfo.bornYear);
            editor.putBoolean("is_login", true);
            editor.putBoolean("is_bind", userInfo.hasPhone);
            if (editor.commit()) {
                UmengAliasUtils.resetAlias(App.getAppInstance(), String.valueOf(userInfo.uid), "绑定别名");
            }
            MeasureSkinResUtils.loadData();

        }
        new LoginInterceptor().openEditInfo();
    }

    /**
     * Adds count to the stored total, so a negative count lowers it.
     */
    public static void addSuggestVersionShowCount(int count) {
        initAppPrefs.edit().putInt("suggest_version_show_count", (getSuggestVersionShowCount() + count)).apply();
    }

    public static int getUpdateGradeVersion() {
        return privacyGradePrefs.getInt("update_grade_version", -1);
    }

    public static void setVolume(int percentage) {
        SharedPreferences.Editor editor = audioPrefs.edit();
        editor.putInt("volume", percentage);
        editor.commit();
    }

    /**
     * Called only from getWeatherVisibilityCount, which is what makes each read of the count also
     * raise it by one.
     */
    private static void increaseWeatherVisibilityCount() {
        int count = locatePrefs.getInt("weather_visibility_count", 0);
        locatePrefs.edit().putInt("weather_visibility_count", count + 1).apply();
    }

    /**
     * Returns a new empty list when the key is missing. Otherwise it returns the roles list from
     * the parsed IdList.
     */
    public static List<Integer> getShowedTips() {

        String json = voiceTipPrefs.getString("is_showed_tips", "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        } else {
            IdList idList = JsonUtils.parseObject(json, IdList.class);
            return idList.getRoles();
        }
    }

    /**
     * The starting value comes from getAdsRecord, so a count kept only in the init store is
     * carried over. For example, with 4 in initAppPrefs and nothing in adsRecordPrefs, this writes
     * 5 into adsRecordPrefs.
     */
    public static void increaseAdsRecord(String campaigned) {
        SharedPreferences.Editor editor = adsRecordPrefs.edit();
        editor.putInt(campaigned, getAdsRecord(campaigned) + 1);
        editor.apply();
    }

    /**
     * Signs out of the third-party store SDK when it is ready, logs the current profile, and
     * clears the HTTP cookie jar when it supports clearing. It then wipes the whole user store,
     * posts StateEvent(false), opens the edit-info flow and resets the LogX uid. The final log
     * line reads the store after it has been cleared.
     */
    public static void logout() {
        ensureUserPrefs();
        if (YouzanSDK.isReady()) {
            YouzanSDK.userLogout(App.getAppInstance().getApplicationContext());
        }
        app.logx.LogX.info(logTag, "退出登录前：" + userInfoPrefs.getString("username", "") + " " + userInfoPrefs.getString("gender", "") + " " + userInfoPrefs.getString("user_icon", ""));
        CookieJar cookieJar = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().cookieJar();
        if (cookieJar instanceof ClearableCookieJar) {
            ((ClearableCookieJar) cookieJar).clear();
        }
        userInfoPrefs.edit().clear().apply();
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        eventBus.post(new StateEvent(false, null, null));
        new LoginInterceptor().openEditInfo();

        app.logx.LogX.setUid(0);
        app.logx.LogX.info(logTag, "退出登录后：" + userInfoPrefs.getString("username", "") + " " + userInfoPrefs.getString("gender", "") + " " + userInfoPrefs.getString("user_icon", ""));
    }

    public static int getVolume() {
        return audioPrefs.getInt("volume", 0);
    }

    public static void setAgreeSecret(boolean isAgreed) {
        privacyPrefs.edit().putBoolean("is_agree_secret", isAgreed).apply();
    }

    public static boolean isAgreeSecret() {
        return privacyPrefs.getBoolean("is_agree_secret", false);
    }

    /**
     * Removes only the list for the current uid key, or the 0 key when signed out. Lists kept for
     * other uids stay.
     */
    public static void clearCatPackageList() {
        int uid = isLoggedIn() && getLoginUser() != null?getLoginUser().mCurrentUid:0;
        String key = uid + "package_list_json";
        catListPrefs.edit().remove(key).apply();
    }

    /**
     * Returns the count as it was before the increment. The first call on a fresh install returns
     * 0 and leaves 1 stored.
     */
    public static int getWeatherVisibilityCount() {
        int count = locatePrefs.getInt("weather_visibility_count", 0);
        increaseWeatherVisibilityCount();
        return count;
    }

    public static void setAllowFixExposureMode(boolean isAlllow) {
        SharedPreferences.Editor editor = locatePrefs.edit();
        editor.putBoolean("is_allow_fix_exposure_mode", isAlllow);
        editor.commit();
    }

    public static void clearCatImgs() {
        initAppPrefs.edit().remove("cat_imgs").apply();
    }

    public static boolean isAgreementInit() {
        return initAppPrefs.getBoolean("agreement_init", false);
    }

    /**
     * Adds total to the counter. isAssessGuideDone reports true once the counter reaches 3, so
     * with a total of 1 per call the third call finishes the guide.
     */
    public static void increaseAssessGuide(int total) {
        SharedPreferences.Editor editor = initAppPrefs.edit();
        editor.putInt("assess_guide", initAppPrefs.getInt("assess_guide", 0) + total);
        editor.commit();
    }

    /**
     * Deletes the entire list for one platform code, using the same code-to-key mapping as
     * saveSearchRecord. An unknown code returns false.
     */
    public static boolean removeSearchByType(int platform) {
        SharedPreferences.Editor editor = searchRecordPrefs.edit();
        switch (platform) {
            case 1: {
                return editor.remove("search_all").commit();
            }
            case 201: {
                return editor.remove("search_article").commit();
            }
            case 110: {
                return editor.remove("search_topic").commit();
            }
            case 401: {
                return editor.remove("search_product").commit();
            }
            case 421: {
                return editor.remove("search_composition").commit();
            }
            default:
                return false;
        }
    }

    public static boolean isAssessGuideDone() {

        return initAppPrefs.getInt("assess_guide", 0) >= 3;
    }

    /**
     * Saves a single package under uid + "cat_package_json" in a store of its own, separate from
     * the per-uid list that addCatPackageToList maintains. A null argument writes nothing.
     */
    public static void saveCatPackageInfo(CatPackageInfo catPackageInfo) {
        if (catPackageInfo != null) {
            int uid = 0;
            if (isLoggedIn() && getLoginUser() != null) {
                uid = getLoginUser().mCurrentUid;
            }
            String key = uid + "cat_package_json";
            SharedPreferences.Editor editor = catPackagePrefs.edit();
            editor.putString(key, JsonUtils.toJsonString(catPackageInfo));
            editor.apply();
        }
    }

    /**
     * Clears every web storage entry and returns the string "success" or "fail" according to the
     * commit result.
     */
    public static String clearWebStorage() {
        return webStoragePrefs.edit().clear().commit() ? "success" : "fail";
    }

    public static void markNotFirstInstall() {
        SharedPreferences.Editor editor = initAppPrefs.edit();
        editor.putBoolean("first_install", false);
        editor.commit();
    }

    public static void setCatSelect(boolean isSelect) {
        SharedPreferences.Editor editor = initAppPrefs.edit();
        editor.putBoolean("cat_select", isSelect);
        editor.apply();
    }

    public static String getWebStorage(String id) {
        return webStoragePrefs.getString(id, "");
    }

    public static void setCompositionGuideShown() {
        SharedPreferences.Editor editor = initAppPrefs.edit();
        editor.putBoolean("composition_guide_v2", true);
        editor.commit();
    }

    /**
     * A null or empty location is ignored, so the last stored location is kept and never
     * overwritten with an empty value.
     */
    public static void setCommLocation(String location) {
        if (TextUtils.isEmpty(location)) {
            return;
        }
        SharedPreferences.Editor editor = initAppPrefs.edit();
        editor.putString("comm_location", location);
        editor.commit();
    }

    public static void saveWebStorage(String id, String data) {
        webStoragePrefs.edit().putString(id, data);
    }

    public static void setDragActionDisabled() {
        SharedPreferences.Editor editor = initAppPrefs.edit();
        editor.putBoolean("drag_action", false);
        editor.commit();
    }

    public static void setCustomed(boolean isCustomed) {
        initAppPrefs.edit().putBoolean("isCustomed", isCustomed);
    }

    public static void setCommunityHelpInit() {
        SharedPreferences.Editor editor = communityHelpPrefs.edit();
        editor.putBoolean("community_help_init", true);
        editor.commit();
    }

    public static void setHandTakePicTutorInit() {
        SharedPreferences.Editor editor = handTakePicPrefs.edit();
        editor.putBoolean("hand_take_pic_tutor_init", true);
        editor.commit();
    }

    /**
     * Uses the same uid-prefixed key as isFirstQuestionAnswered. When LoginInterceptor has no
     * user, nothing is written.
     */
    public static void setFirstQuestionAnswered(boolean isAnswered) {
        if (new LoginInterceptor().getUser() == null) {
            return;
        } else {
            SharedPreferences.Editor editor = initAppPrefs.edit();
            editor.putBoolean(new LoginInterceptor().getUser().mCurrentUid + "first_question", isAnswered);
            editor.commit();
        }


    }

    /**
     * Looks the tip up in the list from getNoticeTips, so a missing or unparseable list gives
     * false.
     */
    public static boolean containsNoticeTip(String tip) {
        return getNoticeTips().contains(tip);
    }

    public static void setHandShrinkGuideShown() {
        SharedPreferences.Editor editor = handTakePicPrefs.edit();
        editor.putBoolean("hand_shrink_guide", true);
        editor.commit();
    }

    public static void saveFirstUseTime() {
        initAppPrefs.edit().putLong("first_use_time2.7.135", System.currentTimeMillis()).apply();
    }

    /**
     * Reads the count from the ads store first and falls back to the same key in initAppPrefs, and
     * then to 0 when neither store has it.
     */
    public static int getAdsRecord(String campaigned) {
        return adsRecordPrefs.getInt(campaigned, initAppPrefs.getInt(campaigned, 0));
    }

    public static void setHandTakePicGuideShown() {
        SharedPreferences.Editor editor = handTakePicPrefs.edit();
        editor.putBoolean("hand_take_pic_guide", true);
        editor.commit();
    }

    public static void setFuncNewTipsShown() {
        initAppPrefs.edit().putBoolean("func_new_tips_v1", false).apply();
    }

    public static String getBucket() {
        return initAppPrefs.getString("bucket", "");
    }

    /**
     * Synchronized so that two threads finding the field null at the same time do not both open
     * the store. Every user getter and setter that relies on is_login calls this first.
     */
    private static synchronized void ensureUserPrefs() {
        if (userInfoPrefs == null) {
            userInfoPrefs = App.getAppInstance().getMmkvPreferences("Local_UserInfo_C2H4",
                    Activity.MODE_PRIVATE);
        }
    }

    public static void setInitModel(String modelName) {
        SharedPreferences.Editor editor = initModelPrefs.edit();
        editor.putString("is_init_model", modelName);
        editor.apply();
    }

    public static Boolean isUsingAndroidL() {
        return initAppPrefs.getBoolean("using_android_l", false);
    }

    public static void setInitTestDone() {
        SharedPreferences.Editor editor = initAppPrefs.edit();
        editor.putBoolean("init_test", false);
        editor.commit();
    }

    public static void setInitVoice(int voiceCode) {
        SharedPreferences.Editor editor = initVoicePrefs.edit();
        editor.putInt("is_init_voice", voiceCode);
        editor.apply();
    }

    /**
     * The list is chosen by the signed-in uid, while the parameter is matched against each entry's
     * uid field. The method returns the first match, or null when the list is missing, does not
     * parse or has no match.
     */
    public static CatPackageInfo getCatPackageInfo(int uid) {

        int uidLogin = 0;
        if (isLoggedIn() && getLoginUser() != null) {
            uidLogin = getLoginUser().mCurrentUid;
        }
        String key = uidLogin + "package_list_json";

        String packageListString = catListPrefs.getString(key, "");
        if (TextUtils.isEmpty(packageListString)) {
            return null;
        }
        List<CatPackageInfo> packageInfoList = JsonUtils.parseType(packageListString, new TypeToken<ArrayList<CatPackageInfo>>() {
        }.getType());
        if (packageInfoList == null) {
            return null;
        }

        for (CatPackageInfo info : packageInfoList) {
            if (info.uid == uid) {
                return info;
            }
        }

        return null;
    }

    public static void setInitTutorDone() {
        SharedPreferences.Editor editor = initAppPrefs.edit();
        editor.putBoolean("init_tutor", false);
        editor.commit();
    }

    /**
     * Storing 0 makes getLocateMode derive the mode again from the locate settings on each read.
     */
    public static void setLocateMode(int mode) {
        SharedPreferences.Editor editor = locatePrefs.edit();
        editor.putInt("locate_mode", mode);
        editor.apply();
    }

    /**
     * Reads the single package that saveCatPackageInfo stored for the current uid key. The result
     * is null when nothing has been saved for that key.
     */
    public static CatPackageInfo getCatPackage() {
        int uid = 0;
        if (isLoggedIn() && getLoginUser() != null) {
            uid = getLoginUser().mCurrentUid;
        }

        String key = uid + "cat_package_json";
        String catPackageInfoJson = catPackagePrefs.getString(key, "");
        if (TextUtils.isEmpty(catPackageInfoJson)) {
            return null;
        }
        return JsonUtils.parseObject(catPackageInfoJson, CatPackageInfo.class);
    }

    public static void setUsedProductDone() {
        SharedPreferences.Editor editor = initAppPrefs.edit();
        editor.putBoolean("used_product", false);
        editor.commit();
    }

    public static void setMeasureGuided() {
        measurePicturePrefs.edit()
                .putBoolean("measure_guid", true)
                .apply();
    }

    public static String getCity() {
        return initAppPrefs.getString("city", "");
    }

    public static void setPrivacyDialog(int count) {
        SharedPreferences.Editor editor = privacyPrefs.edit();
        editor.putInt("privacy_dialog", count);
        editor.apply();
    }

    public static String getClassifyData() {
        return classifyRecordPrefs.getString("classify_data", "");
    }

    public static boolean isAllowFixExposureMode() {
        return locatePrefs.getBoolean("is_allow_fix_exposure_mode", false);
    }

    public static void setPushTip(boolean b) {
        SharedPreferences.Editor editor = pushSettingPrefs.edit();
        editor.putBoolean("push_tip", b);
        editor.commit();
    }

    public static String getTimeStamp() {
        return classifyRecordPrefs.getString("time_stamp", "");
    }

    /**
     * Defaults to true, so getLocateMode treats a device with no saved choice as using automatic
     * location.
     */
    private static boolean isLocateAuto() {
        return locatePrefs.getBoolean("locate_auto", true);
    }

    public static void setSkinManagerGuideShown(boolean isShown) {
        guidePagePrefs.edit().putBoolean("show_skin_manager_guide_v_2.1.2.8", isShown).apply();
    }

    public static int getClearWorkCount() {
        return workManagerPrefs.getInt("clear_work_count", 0);
    }

    /**
     * Returns false while signed out. Otherwise it returns the stored is_bind flag, which defaults
     * to false when missing.
     */
    public static boolean isBound() {
        if (!isLoggedIn()) {
            return false;
        }

        return userInfoPrefs.getBoolean("is_bind", false);
    }

    /**
     * Writes to the user store under "skin_sort:" plus the skin type, the key getSkinSort reads.
     */
    public static void setSkinSort(int skinType, int sort) {
        userInfoPrefs.edit().putInt("skin_sort:" + skinType, sort).apply();
    }
}
