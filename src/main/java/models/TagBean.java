/*
 * Serializable Gson-mapped tag with a name and an integer uid; the no-argument constructor leaves
 * both at defaults, the two-argument one sets them, and toString labels them TagsBean.
 */
package models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TagBean implements Serializable {

    public TagBean() {
    }

    @SerializedName("name")
    public String name;
    @SerializedName("uid")
    public int uid;

    @Override
    public String toString() {
        return "TagsBean{" +
                "name='" + name + '\'' +
                ", uid=" + uid +
                '}';
    }

    public TagBean(String name, int uid) {
        this.name = name;
        this.uid = uid;
    }
}
