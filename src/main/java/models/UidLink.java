package models;

import b7.c_2;

/**
 * uid is a primitive, so it is 0 rather than null when unset.
 */
public class UidLink {
    @c_2("uid")
    public int uid;

    @c_2("link")
    public String link;
}
