// Stand-in for a Youzan shop SDK page event (SDK not served): called when a shop page changed state.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsStateEvent {
    public abstract void call(Context context);
}
