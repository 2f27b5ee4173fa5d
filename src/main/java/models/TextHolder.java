/*
 * Holds a single text string passed in through the constructor.
 */
package models;

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
