// The app's own base activity, kept in the SwipeBackLayout library's package (that library has
// no BaseActivity; its source is not in the tree): an AppCompatActivity that can tint the status
// bar and releases the WebView a subclass hands it when the activity is destroyed.
package me.imid.swipebacklayout.lib.app;

import android.graphics.Color;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class BaseActivity extends AppCompatActivity {

    /** Releases a WebView: takes it off the screen, stops it and frees it. */
    public static void releaseWebView(WebView webView) {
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
    protected WebView getWebView() {
        return null;
    }

    /** The device's vibrator. */
    public Vibrator getVibrator() {
        return (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    /** Shows the soft keyboard for the view, which takes the focus first. */
    public void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Hides the soft keyboard from the focused view's window; without a focused view, nothing. */
    public void hideSoftInput() {
        View v = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (v != null && imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /** Whether the content view keeps clear of the system bars (true) or draws under them. */
    protected void setFitsSystemWindow(boolean fits) {
        ViewGroup content = findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fits);
        }
    }

    /** Tints the status bar with the given colour resource. */
    protected void setStatusBarColorRes(@ColorRes int rid) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, rid));
    }

    /** Lets the content draw under a transparent status bar; callers pad their top bar by its height. */
    protected void setTransparentStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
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
        releaseWebView(getWebView());
    }
}
