// Stand-in for a COS result (cos-android SDK, not served): the status of the store and where the
// object now is.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String accessUrl;
}
