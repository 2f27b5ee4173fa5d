// Stand-in for Umeng one-key login's login-page click callback (umverify SDK, not served).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
