// Stand-in for PictureSelector (the app's fork of io.github.lucksiege:pictureselector, not served):
// the fork's app-wide listener that asks for the picker's permissions in the app's own way.
package com.luck.picture.lib.config;

import com.luck.picture.lib.listener.OnPermissionRequestIntentListener;

public final class PictureSelectionConfig {
    public static OnPermissionRequestIntentListener permissionRequestIntentListener;

    private PictureSelectionConfig() {
    }
}
