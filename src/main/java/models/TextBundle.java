/*
 * Holds title, subtitle and content strings; only label defaults to empty.
 */
package models;

public class TextBundle {
    public String title;
    public String subtitle;
    public String content;
    public String label = "";

    public TextBundle() {

    }
}
