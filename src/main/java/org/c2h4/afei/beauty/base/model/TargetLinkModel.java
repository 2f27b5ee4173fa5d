/*
 * Gson-mapped link target with a type, an int uid, an alias and a link string; unlike the
 * responses here, it has no base class.
 */
package org.c2h4.afei.beauty.base.model;

public class TargetLinkModel {

    @com.google.gson.annotations.SerializedName("type")
    public String type;

    @com.google.gson.annotations.SerializedName("uid")
    public int uid;

    @com.google.gson.annotations.SerializedName("alias")
    public String alias;

    @com.google.gson.annotations.SerializedName("link")
    public String link;

}
