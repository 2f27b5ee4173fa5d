// Stand-in for J2V8's V8Object (see V8.java): wraps a Rhino object; null stands for undefined.
package com.eclipsesource.v8;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class V8Object {
    /** The wrapped script object; read by V8ObjectUtils. */
    public final Scriptable object;

    V8Object(Scriptable object) {
        this.object = object;
    }

    /** The Rhino object is garbage-collected, so nothing native is left to free. */
    public void release() {
    }

    public boolean isUndefined() {
        return object == null;
    }

    /** Plain Java values: maps, lists, strings, booleans, Integer for whole numbers, else Double. */
    public static Object toJava(Object value) {
        if (value instanceof NativeArray) {
            NativeArray array = (NativeArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.getLength(); i++) list.add(toJava(array.get(i, array)));
            return list;
        }
        if (value instanceof Scriptable) {
            Scriptable object = (Scriptable) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Object id : object.getIds()) {
                String key = String.valueOf(id);
                map.put(key, toJava(ScriptableObject.getProperty(object, key)));
            }
            return map;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) <= Integer.MAX_VALUE) return (int) d;
            return d;
        }
        if (value instanceof Boolean || value == null) return value;
        if (value instanceof CharSequence) return value.toString();
        return null;
    }
}
