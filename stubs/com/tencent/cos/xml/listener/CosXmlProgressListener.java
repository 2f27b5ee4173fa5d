// Stand-in for COS's upload progress callback (cos-android SDK, not served).
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
