package org.c2h4.afei.beauty.base.model;

/**
 * Holds type, uid, alias and link as received; this class does not validate them.
 */
public class TargetLinkModel {

    @b7.c_2("type")
    public String type;

    @b7.c_2("uid")
    public int uid;

    @b7.c_2("alias")
    public String alias;

    @b7.c_2("link")
    public String link;

}
