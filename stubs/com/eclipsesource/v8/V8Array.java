// Stand-in for J2V8's V8Array (see V8.java): wraps a Rhino array.
package com.eclipsesource.v8;

import org.mozilla.javascript.NativeArray;

public class V8Array extends V8Object {
    V8Array(NativeArray array) {
        super(array);
    }
}
