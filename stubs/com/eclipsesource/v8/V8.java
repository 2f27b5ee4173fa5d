// Stand-in for J2V8's V8 runtime (the served J2V8 AAR carries native code for Android only, so it
// does not load on a plain JVM). Only the members the app calls; the scripts run on Rhino.
package com.eclipsesource.v8;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class V8 {
    private final Scriptable scope;

    private V8() {
        Context cx = enter();
        try {
            scope = cx.initStandardObjects();
        } finally {
            Context.exit();
        }
    }

    public static V8 createV8Runtime() {
        return new V8();
    }

    private static Context enter() {
        Context cx = Context.enter();
        cx.setLanguageVersion(Context.VERSION_ES6);
        return cx;
    }

    private Object evaluate(String script) {
        Context cx = enter();
        try {
            return cx.evaluateString(scope, script, "script", 1, null);
        } finally {
            Context.exit();
        }
    }

    public void executeVoidScript(String script) {
        evaluate(script);
    }

    /** Objects come back as V8Object (undefined as an undefined one), arrays as V8Array. */
    public Object executeScript(String script) {
        Object result = evaluate(script);
        if (result instanceof NativeArray) return new V8Array((NativeArray) result);
        if (result instanceof Scriptable) return new V8Object((Scriptable) result);
        if (result == null || result instanceof Undefined) return new V8Object(null);
        return V8Object.toJava(result);
    }

    public V8Array executeArrayScript(String script) {
        Object result = evaluate(script);
        if (!(result instanceof NativeArray)) throw new IllegalStateException("not an array: " + script);
        return new V8Array((NativeArray) result);
    }
}
