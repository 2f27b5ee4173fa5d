/*
 * @Keep holder for a jump URI and a webview URL, bound by field name.
 */
package org.c2h4.afei.beauty.minemodule.model;

import androidx.annotation.Keep;

@Keep
public class JumpAppModel {
    public String jump_uri;
    public String jump_webview_url;

}
