/*
 * Converts between JSON and objects through GsonUtils, with one model-specific step applied after
 * parsing.
 */
package org.c2h4.afei.beauty.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;

public final class JsonUtils {

	public static <T> T parseObject(String jsonStr, Class<T> clazz) {
		T t = GsonUtils.fromJson(jsonStr, clazz);
		// A ReportResultModel result has hideSkinColor applied before it is returned; a null
		// result fails instanceof and skips this.
		if (t instanceof ReportResultModel) {
			((ReportResultModel) t).hideSkinColor();
		}
		return t;
	}

	public static <T> T parseType(String jsonStr, Type type) {
		return GsonUtils.fromJson(jsonStr, type);
	}

    /**
     * Round-trips the object through JSON into a string map; if that parse throws, the empty map
     * created above is returned instead.
     */
    public static Map<String, String> toMap(Object object) {
        String json = GsonUtils.toJson(object);
        Map<String, String> map = new HashMap<>();
        try {
            map = GsonUtils.fromJson(json, new TypeToken<HashMap<String, String>>(){}.getType());
        } catch (Exception e) {
        }
        return map;
    }

    public static String toJsonString(Object object) {
	    // Builds a new default Gson on every call instead of going through GsonUtils.
	    return new Gson().toJson(object);
    }
}
