/*
 * Wraps one int in a public, mutable field so that a count can travel as an object.
 */
package org.c2h4.afei.beauty.checkmodule.model;

public class CountModel {
    public int count;

    public CountModel(int count) {
        this.count = count;
    }


}
