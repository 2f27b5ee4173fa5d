// The app's own base activity, kept in the SwipeBackLayout library's package (that library has
// no BaseActivity; its source is not in the tree): an AppCompatActivity that can tint the status
// bar and releases the WebView a subclass hands it when the activity is destroyed.
package me.imid.swipebacklayout.lib.app;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class BaseActivity extends AppCompatActivity {

    /** Releases a WebView: takes it off the screen, stops it and frees it. */
    public static void q3(WebView webView) {
        if (webView == null) {
            return;
        }
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }

    /** The WebView this screen shows, released in onDestroy; none by default. */
    protected WebView r3() {
        return null;
    }

    /** Tints the status bar with the given colour resource. */
    protected void t3(@ColorRes int rid) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, rid));
    }

    /** Shows the status and navigation bars, or hides them while a video plays full screen. */
    protected void setSystemUiVisible(boolean visible) {
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (visible) {
            controller.show(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.hide(WindowInsetsCompat.Type.systemBars());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        q3(r3());
    }
}
