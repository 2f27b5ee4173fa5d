package models;

import java.io.Serializable;

import b7.c_2;

public class TagBean implements Serializable {

    public TagBean() {
    }

    @c_2("name")
    public String name;
    @c_2("uid")
    public int uid;

    @Override
    public String toString() {
        // Labels itself TagsBean in the output, not TagBean.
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
