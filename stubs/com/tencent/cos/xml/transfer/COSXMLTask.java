// Stand-in for a COS upload task (cos-android SDK, not served): the listeners of one upload.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;

public class COSXMLTask {
    volatile CosXmlResultListener resultListener;
    volatile CosXmlProgressListener progressListener;

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }
}
