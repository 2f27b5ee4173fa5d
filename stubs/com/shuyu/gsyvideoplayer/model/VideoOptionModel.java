// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served): one player option
// (category, name, value) handed to the video manager.
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
    private final int category;
    private final String name;
    private final int valueInt;

    public VideoOptionModel(int category, String name, int valueInt) {
        this.category = category;
        this.name = name;
        this.valueInt = valueInt;
    }

    public int getCategory() { return category; }
    public String getName() { return name; }
    public int getValueInt() { return valueInt; }
}
