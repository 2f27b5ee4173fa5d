package rk;

/**
 * Plain text row under a section title.
 */
public class CommonDescModel {
    public String desc;

    public CommonDescModel(String desc) {
        this.desc = desc;
    }
}
