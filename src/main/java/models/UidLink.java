/*
 * Gson-mapped pair of an integer uid and a link string.
 */
package models;

import com.google.gson.annotations.SerializedName;

public class UidLink {
    @SerializedName("uid")
    public int uid;

    @SerializedName("link")
    public String link;
}
