/*
 * Wraps a list of integer roles; getRoles returns a new empty ArrayList whenever the stored list
 * is null, so callers never receive null from it.
 */
package models;

import java.util.ArrayList;
import java.util.List;

public class IdList {
    private List<Integer> roles;

    public IdList(List<Integer> roles) {
        if (roles == null)
            this.roles = new ArrayList<>();
        this.roles = roles;
    }

    public List<Integer> getRoles() {
        if (roles == null) {
            return new ArrayList<>();
        }
        return roles;
    }
}
