/*
 * Returns the provider itself, cast, when it also implements LifecycleOwner. In every other case,
 * including null, it returns null and never calls getLifecycleOwner.
 */
package org.c2h4.afei.beauty.base;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwners {
    public static LifecycleOwner toLifecycleOwner(LifecycleOwnerProvider provider) {
        if(provider instanceof LifecycleOwner) {
            return (LifecycleOwner) provider;
        }
        return null;
    }
}
