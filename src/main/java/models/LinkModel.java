/*
 * Gson-mapped wrapper holding one string read from the JSON key link.
 */
package models;

import com.google.gson.annotations.SerializedName;

public class LinkModel {
    @SerializedName("link")
    public String link;
}
