// Stand-in for a Youzan shop SDK page event (SDK not served): called when a shop page asks for a file.
package com.youzan.androidsdk.event;

import android.content.Context;
import android.content.Intent;

public abstract class AbsChooserEvent {
    public abstract void call(Context context, Intent intent, int requestCode);
}
