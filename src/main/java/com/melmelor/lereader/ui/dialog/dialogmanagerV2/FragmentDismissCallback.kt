/*
 * When registered on a FragmentManager, this callback clears the queue's current dialog on every
 * fragment destruction and asks the queue to show the next one. The destroyed fragment is not
 * checked, so any fragment destroyed in that manager advances the queue.
 */
package com.melmelor.lereader.ui.dialog.dialogmanagerV2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentDismissCallback(val lifeCycle: DialogLifeCycle) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        lifeCycle.currentDialog = null
        lifeCycle.showNextDialog()
    }
}
