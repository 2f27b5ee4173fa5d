/*
 * Serializable record of one permission; PermissionAdapter shows only its PermissionDesc field.
 */
package app.permission;

import java.io.Serializable;

public class PermissionInfo implements Serializable{
    public String Permission;
    public String PermissionName;
    public String PermissionDesc;
    public int PermissionIconRes;
}
