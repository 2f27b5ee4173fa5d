/*
 * Holds a boolean and a string side by side in public, mutable fields.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class FlagTextModel {

    public boolean flag;
    public String text;

    public FlagTextModel(boolean flag, String text) {
        this.flag = flag;
        this.text = text;
    }
}
