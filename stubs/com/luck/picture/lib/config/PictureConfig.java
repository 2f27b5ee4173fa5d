// Stand-in for PictureSelector (io.github.lucksiege:pictureselector fork, not served): picker
// constants (selection modes, the usual request code and the result's extra).
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
