// Stand-in for Mozilla Android Components' NestedWebView (browser-engine-system, not served): a
// plain WebView that a layout can hold; nested-scrolling coordination is left out.
package mozilla.components.browser.engine.system;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NestedWebView extends WebView {
    public NestedWebView(Context context) {
        super(context);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
