/*
 * Plain item base holding an id, a title and a checked flag.
 */
package models;

public class BaseItem {
    public BaseItem(){

    }
    public long itemId;
    public String title;
    public boolean checked;
}
