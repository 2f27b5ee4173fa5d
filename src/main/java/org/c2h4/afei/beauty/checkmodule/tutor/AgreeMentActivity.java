/*
 * Shows a web page in a WebView for the "/account/user/agreement" route, with the address taken
 * from the injected url field. onCreate inflates the layout and runs ARouter injection so url is
 * set. It then finds the views and binds the back and cancel buttons, and only after that
 * configures the WebView and loads the page, because init reads url. The Chrome client drives the
 * progress bar. The page client reports the first full load and shows the cancel button only when
 * the WebView has history. A JavaScript bridge named "control" lets page script close the
 * activity, and back presses walk the WebView history before leaving.
 */
package org.c2h4.afei.beauty.checkmodule.tutor;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import exposure.JsCallBackHost;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.c2h4.afei.base.common.utils.HostSwitch;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.callback.SimpleJsCallBack;
import org.c2h4.analysys.allegro.Allegro;

@Route(path = "/account/user/agreement", extras = 16)
public class AgreeMentActivity extends SwipeBackActivity implements JsCallBackHost {
    WebView webView;
    ProgressBar progressBar;
    View line;
    View cancelButton;
    /**
     * Filled from the "url" intent extra by ARouter.getInstance().inject in onCreate; it must be
     * set before init loads it.
     */
    @Autowired
    String url;
    private WebSettings webSettings;
    private JsControl jsControl;
    // True until the page first finishes loading, when the show hook runs once.
    private boolean firstLoad = true;

    private void onBackClick(View view) {
        goBack();
    }

    private void onCancelClick(View view) {
        closeActivity();
    }

    private void initViews() {
        webView = findViewById(R.id.wv_container);
        progressBar = findViewById(R.id.progressBar);
        line = findViewById(R.id.line);
        cancelButton = findViewById(R.id.iv_cancel);
    }

    private void init() {
        webSettings = webView.getSettings();
        // Page script must run for the page itself and for the "control" bridge added below.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setSavePassword(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // DOM storage gives page script localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden and the divider line shown; any lower value shows the
                // bar again with the new progress, so a later navigation inside the page brings it
                // back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    line.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // getProgress can still be below 100 when onPageFinished fires, so the show hook
                // waits for a full load; firstLoad limits this to one call, and later shows come
                // from onResume.
                if (view.getProgress() == 100 && firstLoad) {
                    firstLoad = false;
                    Allegro.onPageShow(view);
                }

                // Cancel closes the whole screen, so it is shown only when back would step through
                // page history instead; on the first page back already leaves the activity.
                if (!view.canGoBack()) {
                    cancelButton.setVisibility(View.INVISIBLE);
                } else {
                    cancelButton.setVisibility(View.VISIBLE);
                }
            }
        });

        jsControl = new JsControl();
        jsControl.bindWebView(webView);
        // The bridge is exposed to page script under the name "control"; its closeWeb finishes
        // this activity.
        webView.addJavascriptInterface(jsControl, "control");

        // The address goes through HostSwitch.replaceHostInUrl before loading.
        webView.loadUrl(HostSwitch.replaceHostInUrl(url));
    }

    void goBack() {
        onBackPressed();
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // webView is null until initViews runs; after that, back steps through page history and
        // leaves the activity only from the first page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_ment);
        // Injection must come before init, which loads url.
        ARouter.getInstance().inject(this);
        initViews();
        bindClickListeners();
        init();
    }


    private void bindClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
        findViewById(R.id.iv_cancel).setOnClickListener(view -> onCancelClick(view));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so every pause reports a page hide and every resume a page show to
        // Allegro.
        Allegro.onPageHide(webView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Allegro.onPageShow(webView);
    }

    @Override
    public boolean shouldTrace() {
        // Before init creates the bridge, tracing defaults to true; after that it follows
        // jsControl.isExternalUrl().
        return jsControl != null ? jsControl.isExternalUrl() : true;
    }

    @Override
    public JsonObject getTraceParams() {
        // Trace parameters come from the bridge once it exists, otherwise an empty JSON object.
        if (jsControl != null) {
            return jsControl.buildExtra();
        }

        return new JsonObject();
    }

    /**
     * Page-script bridge whose closeWeb finishes the enclosing activity.
     */
    class JsControl extends SimpleJsCallBack {
        @Override
        public void closeWeb() {
            AgreeMentActivity.this.finish();
        }
    }
}
