/*
 * Serializable callback for permission requests: per-permission results and changes arrive as int
 * codes, along with finish and close signals.
 */
package app.permission;

import java.io.Serializable;

public interface PermissionListener extends Serializable {

    void onPermissionResult(String permission, int result);

    void onFinish();

    void onClose();

    void onPermissionChanged(String permission, int result);
}
