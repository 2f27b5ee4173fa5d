// Stand-in for the device's part in ARouter's start: on a phone ARouter finds its generated route
// tables (com.alibaba.android.arouter.routes) by scanning the app's dex files, which a Robolectric
// run has none of. The host hands ARouter the table names through ARouter's own start-up cache
// (the SharedPreferences it keeps for an unchanged app version), before the app calls ARouter.init.
package standin.host;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public final class RouteTables {
    private static final String PACKAGE = "com.alibaba.android.arouter.routes.";
    private static final String[] TABLES = {"ARouter$$Root$$app", "ARouter$$Interceptors$$app", "ARouter$$Providers$$app",
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"};

    private RouteTables() {
    }

    public static void seed(Context context) {
        Set<String> names = new HashSet<>();
        for (String table : TABLES) {
            try {
                Class.forName(PACKAGE + table);
                names.add(PACKAGE + table);
            } catch (ClassNotFoundException notBuilt) {
                // a table the app has none of
            }
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            SharedPreferences cache = context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
            cache.edit().putStringSet("ROUTER_MAP", names)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
            // ARouter starts once a JVM: each later run's application takes the first one's place.
            Field app = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            app.setAccessible(true);
            app.set(null, context);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
