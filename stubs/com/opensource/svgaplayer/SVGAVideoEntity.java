// Stand-in for SVGAPlayer's decoded animation (com.github.yyued:SVGAPlayer-Android, not served).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final int frames;

    public SVGAVideoEntity(int frames) {
        this.frames = frames;
    }

    public int getFrames() {
        return frames;
    }
}
