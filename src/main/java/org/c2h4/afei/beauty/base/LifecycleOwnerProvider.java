/*
 * Interface for objects that can hand out a LifecycleOwner when asked.
 */
package org.c2h4.afei.beauty.base;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleOwnerProvider {
    public LifecycleOwner getLifecycleOwner();
}
