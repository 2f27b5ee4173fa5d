// Stand-in for PersistentCookieJar (com.github.franmontiel, JitPack, not served): an OkHttp
// cookie jar that can be emptied.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    void clear();
}
