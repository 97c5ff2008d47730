/*
 * Queues ManagedDialogs with integer priorities for one lifecycle owner and shows them one at a
 * time. showNextDialog picks the next entry whenever no dialog is current; onResume triggers it,
 * and FragmentDismissCallback triggers it after it clears currentDialog. Subclasses supply the
 * FragmentManager used to show DialogFragment entries. onDestroy drops the queue, unregisters the
 * dismiss callback and clears that reference.
 */
package com.melmelor.lereader.ui.dialog.dialogmanagerV2

import android.app.Dialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import dialogmanager.ManagedDialog

abstract class DialogLifeCycle : DefaultLifecycleObserver {

    /**
     * Each pair holds a priority and a dialog. After onDestroy the queue is null, which
     * showNextDialog treats like an empty queue.
     */
    var pendingDialogs: ArrayList<Pair<Int, ManagedDialog>>? = ArrayList()
    var currentState: Lifecycle.State? = null
    var currentDialog: ManagedDialog? = null
    var dismissCallback: FragmentDismissCallback? = null
    abstract fun getFragmentManager():FragmentManager?
    fun showNextDialog() {
        val dialogs = pendingDialogs
        if (dialogs.isNullOrEmpty()) {
            onQueueEmpty()  // <<< Callback when queue is empty
            return
        }

        // If we already showing a dialog, don't show new one
        if (currentDialog != null) return

        // Get next dialog: the lowest priority value, the last one on ties
        val next = dialogs.size.let { n ->
            var minIndex = 0
            var minVal = Int.MAX_VALUE
            for (i in 0 until n) {
                if (dialogs[i].first <= minVal) {
                    minVal = dialogs[i].first
                    minIndex = i
                }
            }
            dialogs[minIndex]
        }
        val dialogToShow = next.second

        // Show it
        when (dialogToShow) {
            is DialogFragment -> getFragmentManager()?.let { dialogToShow.show(it, dialogToShow.getDialogTag()) } ?: return
            is Dialog -> dialogToShow.show()
        }

        // The entry is removed only after show() has been called, and then it becomes the current
        // dialog, which blocks further shows.
        dialogs.remove(next)
        currentDialog = dialogToShow
    }


    /**
     * This is called whenever showNextDialog finds the queue null or empty, including after
     * onDestroy.
     */
    open fun onQueueEmpty() {
    }

    final override fun onCreate(owner: LifecycleOwner) {
        currentState = owner.lifecycle.currentState
    }

    final override fun onStart(owner: LifecycleOwner) {
        currentState = owner.lifecycle.currentState
    }

    final override fun onResume(owner: LifecycleOwner) {
        currentState = owner.lifecycle.currentState
        showNextDialog() // resume => show waiting dialogs
    }

    final override fun onPause(owner: LifecycleOwner) {
        currentState = owner.lifecycle.currentState

    }

    final override fun onStop(owner: LifecycleOwner) {
        currentState = owner.lifecycle.currentState

    }

    final override fun onDestroy(owner: LifecycleOwner) {
        currentState = owner.lifecycle.currentState
        pendingDialogs?.clear()
        pendingDialogs=null
        if (dismissCallback!=null && getFragmentManager()!=null)
            // The callback is unregistered only when both the callback and the manager exist, and
            // the reference is cleared in either case.
            getFragmentManager()?.unregisterFragmentLifecycleCallbacks(checkNotNull(dismissCallback))
        dismissCallback=null
    }

}
