/*
 * Wraps one public boolean, set by the constructor and left mutable.
 */
package download;

public class PermissionsPendingBox {
    public boolean flag;

    public PermissionsPendingBox(boolean f) {
        this.flag = f;
    }
}
