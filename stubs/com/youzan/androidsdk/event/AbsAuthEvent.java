// Stand-in for a Youzan shop SDK page event (SDK not served): called when a shop page asks the user to sign in.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent {
    public abstract void call(Context context, boolean forceLogin);
}
