/*
 * Process-wide cache that maps a string id to a BitmapModel. The holder-class idiom builds the
 * single instance on the first getInstance call. Entries stay until clear is called, and a put
 * with an existing id replaces the old entry.
 */
package org.c2h4.afei.beauty.utils;

import java.util.HashMap;

public class BitmapCache {

    private HashMap<String, BitmapModel> cache;

    private BitmapCache() {
        cache = new HashMap<>();
    }

    private static class SingletonHolder {
        private static final BitmapCache INSTANCE = new BitmapCache();
    }

    public static BitmapCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void clear() {
        if (cache == null) return;
        cache.clear();
    }

    public BitmapModel get(String id) {
        if (cache == null) return null;
        return cache.get(id);
    }

    public void put(BitmapModel bitmapModel, String id) {
        cache.put(id, bitmapModel);
    }
}
