// Stand-in for PictureSelector (the app's fork of io.github.lucksiege:pictureselector, not served):
// one picked picture: its file path, and (fork fields) the url and name it has on the
// server and whether it is uploaded.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private boolean upLoaded;
    /** Where the uploaded picture is served from. */
    public String url;
    /** The name the picture is uploaded under. */
    public String hashName;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
    }

    /** The file to read the picture from. */
    public String getSafePath() { return path; }

    public boolean isUpLoaded() { return upLoaded; }
    public void setUpLoaded(boolean upLoaded) { this.upLoaded = upLoaded; }
}
