/*
 * Download listener that supplies tag, activity, URL and retry count, and hears begin, progress,
 * success path, error code, retry and finish.
 */
package app.callback;

import android.app.Activity;

public interface DownloadCallback {

    String getTag();

    Activity getActivity();

    void onError(int errorCode);


    void onRetry();

    int getRetryCount();

    String getUrl();

    void onBegin();

    void onProgress(float progress);

    void onSuccess(String filepath);

    void onFinish();
}
