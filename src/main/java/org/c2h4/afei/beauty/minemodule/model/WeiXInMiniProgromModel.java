/*
 * Plain holder of four public values; @Keep tells the shrinker to keep it intact.
 */
package org.c2h4.afei.beauty.minemodule.model;

import androidx.annotation.Keep;

@Keep
public class WeiXInMiniProgromModel {

    public String appId;
    public int environmentType;
    public String path;
    public String userName;
}
