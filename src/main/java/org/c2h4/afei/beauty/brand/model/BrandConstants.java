/*
 * Shared, mutable paging defaults: first page 1, page size unset.
 */
package org.c2h4.afei.beauty.brand.model;

public class BrandConstants {

    public static int defaultPage = 1;

    public static int pageSize;
}
