// Stand-in for COS's TransferManager (cos-android SDK, not served). An upload copies the local
// file into the service's local bucket store on a background thread, then reports progress and
// success (HTTP 200, with the stored file's url) or the client failure to the task's listeners.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TransferManager {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        final COSXMLTask task = new COSXMLTask();
        final CosXmlRequest request = new CosXmlRequest(bucket, cosPath, srcPath);
        // The caller sets the listeners on the returned task; an outcome reached before waits for them.
        EXECUTOR.execute(() -> {
            try {
                File target = service.objectFile(bucket, cosPath);
                long length = copy(new File(srcPath), target);
                CosXmlResult result = new CosXmlResult();
                result.httpCode = 200;
                result.accessUrl = target.toURI().toString();
                task.complete(() -> {
                    if (task.progressListener != null) {
                        task.progressListener.onProgress(length, length);
                    }
                    task.resultListener.onSuccess(request, result);
                });
            } catch (IOException | RuntimeException e) {
                task.complete(() -> task.resultListener.onFail(request,
                        new CosXmlClientException(-1, String.valueOf(e.getMessage()), e), null));
            }
        });
        return task;
    }

    private static long copy(File src, File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long total = 0;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                total += n;
            }
        }
        return total;
    }
}
