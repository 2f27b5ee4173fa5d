// Stand-in for Huawei Scan Kit's decode options (SDK not served): carries no settings.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    HmsScanAnalyzerOptions() {
    }

    public static class Creator {
        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
