/*
 * Declares callbacks reporting a show or hide flag for a picture URL.
 */
package org.c2h4.afei.beauty.widgets;

public interface PictureActionCallback {
    void notifyShow(String url, boolean show);
    void notifyHide(String url, boolean hide);
}
