// Stand-in (device host, test scope) for the app's root route table while ARouter$$Root$$app
// can't compile because some of its groups' screens are not in the build (see README). It hands
// ARouter every route group class of the app that is in the build, found the way the device finds
// the tables: by listing the classes of the routes package. RouteTables uses it only when
// ARouter$$Root$$app is missing.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.Map;

public class ARouter$$Root$$host implements IRouteRoot {
    private static final String GROUP = "ARouter$$Group$$";

    @Override
    @SuppressWarnings("unchecked")
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        try {
            Enumeration<URL> dirs = getClass().getClassLoader().getResources("com/alibaba/android/arouter/routes");
            while (dirs.hasMoreElements()) {
                URL dir = dirs.nextElement();
                String[] names = "file".equals(dir.getProtocol()) ? new File(dir.toURI()).list() : null;
                for (String name : names == null ? new String[0] : names) {
                    String group = name.startsWith(GROUP) && name.endsWith(".class")
                            ? name.substring(GROUP.length(), name.length() - ".class".length()) : "$";
                    if (!group.contains("$")) {
                        routes.put(group, (Class<? extends IRouteGroup>) Class.forName(
                                getClass().getPackage().getName() + "." + GROUP + group));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
