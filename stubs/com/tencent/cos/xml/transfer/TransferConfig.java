// Stand-in for COS transfer settings (cos-android SDK, not served): the defaults, nothing to set.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
