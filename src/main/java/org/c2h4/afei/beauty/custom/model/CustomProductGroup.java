/*
 * A plain holder that binds a named list of detail-response products to a page number, title and
 * category id. All five fields are set in the constructor and stay public afterwards.
 */
package org.c2h4.afei.beauty.custom.model;

import java.util.List;

public class CustomProductGroup {

    public String                      name;
    public List<CustomDetailModel.ProductItem> products;
    public int                         page;
    public String                      title;
    public int                         categoryId;

    public CustomProductGroup(String name, List<CustomDetailModel.ProductItem> products, int page, String title, int categoryId) {
        this.name = name;
        this.products = products;
        this.page = page;
        this.title = title;
        this.categoryId = categoryId;
    }
}
