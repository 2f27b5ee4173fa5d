// Stand-in for the COS client settings of Tencent Cloud COS (cos-android SDK, not served): it
// only holds whether requests use https.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final boolean https;

    private CosXmlServiceConfig(Builder builder) {
        https = builder.https;
    }

    public boolean isHttps() {
        return https;
    }

    public static class Builder {
        private boolean https;

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
