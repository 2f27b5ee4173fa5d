// Stand-in for J2V8's V8ObjectUtils (see ../V8.java): copies script values into Java maps and lists.
package com.eclipsesource.v8.utils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;

public class V8ObjectUtils {
    private V8ObjectUtils() {
    }

    @SuppressWarnings("unchecked")
    public static Map<String, ? super Object> toMap(V8Object object) {
        if (object == null || object.isUndefined()) return Collections.emptyMap();
        return (Map<String, ? super Object>) V8Object.toJava(object.object);
    }

    @SuppressWarnings("unchecked")
    public static List<? super Object> toList(V8Array array) {
        if (array == null || array.isUndefined()) return Collections.emptyList();
        return (List<? super Object>) V8Object.toJava(array.object);
    }
}
