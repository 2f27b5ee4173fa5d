// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served): how videos are
// scaled into their player: 0 keeps the video's aspect ratio, -4 stretches it over the player.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int sShowType = 0;

    public static int getShowType() { return sShowType; }

    public static void setShowType(int type) { sShowType = type; }
}
