package platform;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Platform quirks. On Huawei EMUI 3.0 and 3.1 the immersive bars lose their setup when a page is
 * left, so pages set them up again when they resume.
 */
public class PlatformUtils {

    public static boolean requiresBarRefresh() {
        String emui = systemProperty("ro.build.version.emui");
        return !TextUtils.isEmpty(emui)
                && (emui.contains("EmotionUI_3.0") || emui.contains("EmotionUI 3") || emui.contains("EmotionUI_3.1"));
    }

    private static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
