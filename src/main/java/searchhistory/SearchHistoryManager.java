/*
 * Keeps search history per numeric type in the "search_history" preferences, each type's list
 * stored as a Gson JSON array under the type number as a string key. Every change reads the whole
 * list, edits it and writes it back with apply. The single instance is created lazily inside a
 * synchronized getter.
 */
package searchhistory;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history, one list per search type, newest first, kept in shared preferences. Each change
 * reports whether the stored list changed.
 */
public class SearchHistoryManager {
    private static SearchHistoryManager instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private SearchHistoryManager() {
        prefs = Utils.getApp().getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    public static synchronized SearchHistoryManager getInstance() {
        if (instance == null) {
            instance = new SearchHistoryManager();
        }
        return instance;
    }

    public List<String> getHistory(int type) {
        String json = prefs.getString(String.valueOf(type), null);
        // A type with no entry yields a new empty list that the caller may change.
        if (json == null) {
            return new ArrayList<>();
        }
        return gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Puts the text at the top of the type's history, removing an older copy of it.
     */
    public boolean addHistory(String text, int type) {
        // Null, empty or whitespace-only text is not stored; other text is kept untrimmed, so " a"
        // and "a" are separate entries.
        if (text == null || TextUtils.isEmpty(text.trim())) {
            return false;
        }
        List<String> history = getHistory(type);
        // Text already on top needs no write. Otherwise ["b","a"] with "a" added becomes
        // ["a","b"].
        if (!history.isEmpty() && history.get(0).equals(text)) {
            return false;
        }
        history.remove(text);
        history.add(0, text);
        save(type, history);
        return true;
    }

    public boolean deleteHistory(String text, int type) {
        List<String> history = getHistory(type);
        // Removes only the first equal entry; when none exists nothing is written.
        if (!history.remove(text)) {
            return false;
        }
        save(type, history);
        return true;
    }

    public boolean clearHistory(int type) {
        // False only when the type has no key at all; a stored empty list still counts and is
        // removed.
        if (!prefs.contains(String.valueOf(type))) {
            return false;
        }
        prefs.edit().remove(String.valueOf(type)).apply();
        return true;
    }

    private void save(int type, List<String> history) {
        prefs.edit().putString(String.valueOf(type), gson.toJson(history)).apply();
    }
}
