package app.session;

import kotlin.jvm.functions.Function0;

/**
 * Both factories only forward to SessionBuilder and add no logic of their own.
 */
public final class SessionFactory extends BaseSession {
    public static Lazy createSession(Function0 function0) {
        return SessionBuilder.a(function0);
    }

    public static Lazy createSessionWith(NumberFormatUtils numberFormatUtils, Function0 function0) {
        return SessionBuilder.b(numberFormatUtils, function0);
    }
}
