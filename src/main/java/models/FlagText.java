/*
 * Pairs a text with a flag; the constructor leaves flag false.
 */
package models;

public class FlagText {
    public String text;
    public boolean flag;

    public FlagText(String text) {
        this.text = text;
    }
}
