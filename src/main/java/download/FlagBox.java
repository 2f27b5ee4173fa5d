/*
 * Wraps one public boolean, set by the constructor and left mutable.
 */
package download;

public class FlagBox {
    public boolean flag;

    public FlagBox(boolean f) {
        this.flag = f;
    }
}
