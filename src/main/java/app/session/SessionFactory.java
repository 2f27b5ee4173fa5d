package app.session;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Both factories only forward to kotlin's lazy and add no logic of their own.
 */
public final class SessionFactory {
    public static Lazy createSession(Function0 function0) {
        return LazyKt.lazy(function0);
    }

    public static Lazy createSessionWith(LazyThreadSafetyMode mode, Function0 function0) {
        return LazyKt.lazy(mode, function0);
    }
}
