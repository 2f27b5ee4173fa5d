/*
 * Wraps one int in a public, mutable field so that it can be passed as an object.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class IntValueModel {
    public int value;
    public IntValueModel(int value){
        this.value= value;
    }
}
