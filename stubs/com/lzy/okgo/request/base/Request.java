// Stand-in for OkGo's request builder (com.lzy.net:okgo, not served): collects the url,
// parameters and tag, hands the call to OkGo's OkHttpClient and reports the real outcome to the
// callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R params(String key, File file) {
        params.put(key, file);
        return self();
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, float value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    /** Builds the OkHttp request for the url and parameters. */
    protected abstract okhttp3.Request generateRequest();

    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (IllegalArgumentException e) {
            deliver(callback, Response.<T>error(e, null));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed call goes straight to onError in this stub, whereas OkGo first retries
                // it up to its retry count.
                deliver(callback, Response.<T>error(e, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                try {
                    // Every status outside 2xx becomes an error here, whereas OkGo sends only 404
                    // and 5xx to onError and passes other codes to convertResponse.
                    if (!raw.isSuccessful()) {
                        result = Response.error(new IOException("HTTP " + raw.code() + " " + raw.message()), raw);
                    } else {
                        result = Response.success(callback.convertResponse(raw), raw);
                    }
                } catch (Throwable t) {
                    result = Response.error(t, raw);
                } finally {
                    raw.close();
                }
                deliver(callback, result);
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response) {
        MAIN.post(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
