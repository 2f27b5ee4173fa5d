/*
 * Tries UpgradeChecker's dialog and, only when it reports showing, calls TaskDispatch.removeTasks.
 */
package org.c2h4.afei.beauty.mainmodule.notify

import org.c2h4.afei.beauty.TaskDispatch
import org.c2h4.afei.beauty.utils.UpgradeChecker

class UpgradeTask : TaskDispatch.Task("upgrade", 0, false, {
    if (UpgradeChecker.tryShowUpgradeDialog()) {
        TaskDispatch.removeTasks()
    }
}) {
}
