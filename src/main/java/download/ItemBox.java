/*
 * Holds an AuthorModel with id, order and visibility; having no constructor, fields start at null,
 * zero and false.
 */
package download;

import models.AuthorModel;

public class ItemBox {
    public AuthorModel item;
    public int id;
    public int order;
    public boolean visible;
}
