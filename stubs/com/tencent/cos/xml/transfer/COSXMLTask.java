// Stand-in for a COS upload task (cos-android SDK, not served): the listeners of one upload.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;

public class COSXMLTask {
    volatile CosXmlResultListener resultListener;
    volatile CosXmlProgressListener progressListener;

    /** The upload's outcome when it ended before the result listener was set. */
    private Runnable outcome;

    /** Reports the outcome now, or once the result listener is set. */
    synchronized void complete(Runnable report) {
        if (resultListener != null) {
            report.run();
        } else {
            outcome = report;
        }
    }

    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        if (outcome != null && listener != null) {
            Runnable report = outcome;
            outcome = null;
            report.run();
        }
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }
}
