// Stand-in for the Youzan shop SDK's browser (SDK not served): a WebView that keeps the page
// events subscribed to it. Without the shop SDK's page bridge no page raises them.
package com.youzan.androidsdk.basic;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.event.AbsStateEvent;

import java.util.ArrayList;
import java.util.List;

public class YouzanBrowser extends WebView {
    private final List<Object> subscribers = new ArrayList<>();

    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void subscribe(AbsAuthEvent event) {
        subscribers.add(event);
    }

    public void subscribe(AbsStateEvent event) {
        subscribers.add(event);
    }

    public void subscribe(AbsShareEvent event) {
        subscribers.add(event);
    }

    public void subscribe(AbsChooserEvent event) {
        subscribers.add(event);
    }

    public boolean pageCanGoBack() {
        return canGoBack();
    }

    public boolean pageGoBack() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    /** A file chosen for the page comes back here; with no page bridge there is no one to take it. */
    public void receiveFile(int requestCode, Intent data) {
    }

    /** The shop SDK's sign-in token; with no page bridge it is not passed to pages. */
    public void sync(YouzanToken token) {
    }

    public void needLoading(boolean needLoading) {
    }
}
