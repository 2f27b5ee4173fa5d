package cos;

import com.tencent.cos.xml.model.CosXmlRequest;

/**
 * An upload of one local file to an object key of a COS bucket.
 */
public class CosUploadRequest extends CosXmlRequest {
    public CosUploadRequest(String bucket, String cosPath, String srcPath) {
        super(bucket, cosPath, srcPath);
    }
}
