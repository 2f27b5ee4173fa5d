/*
 * Wraps one string in a public, mutable field.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class TextModel {
    public String value;
    public TextModel(String value) {
        this.value=value;
    }
}
