/*
 * Holds one text string, set through the constructor.
 */
package models;

public class SimpleName {
    public String text;

    public SimpleName(String text) {
        this.text = text;
    }
}
