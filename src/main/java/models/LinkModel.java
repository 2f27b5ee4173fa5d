package models;

import b7.c_2;

/**
 * Holds a single link string, null until set.
 */
public class LinkModel {
    @c_2("link")
    public String link;
}
