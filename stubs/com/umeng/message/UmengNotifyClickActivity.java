// Stand-in for Umeng push's notification-click screen (see PushAgent): the click's intent, which
// carries the pushed message as "body", is handed to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("body")) onMessage(getIntent());
    }

    public void onMessage(Intent intent) {
    }
}
