/*
 * BaseItem subtype adding no fields; its constructor only calls super.
 */
package models;

public class DefaultItem extends BaseItem {

    public DefaultItem(){
        super();
    }
}
