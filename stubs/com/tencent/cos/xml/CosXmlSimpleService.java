// Stand-in for Tencent Cloud COS's service client (cos-android SDK, not served). There is no COS
// server here: the service stands for a bucket store kept in the app's files folder (cos/).
package com.tencent.cos.xml;

import android.content.Context;

import java.io.File;

public class CosXmlSimpleService {
    private final File root;

    public CosXmlSimpleService(Context context) {
        root = new File(context.getFilesDir(), "cos");
    }

    /** Where an object of a bucket is kept. */
    public File objectFile(String bucket, String cosPath) {
        String key = cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
        return new File(new File(root, bucket == null ? "_" : bucket), key);
    }
}
