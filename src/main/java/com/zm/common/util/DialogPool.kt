package com.zm.common.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.PriorityQueue

/**
 * Shows its dialogs one at a time, the highest priority first.
 */
class DialogPool {
    class PriorityDialog(
        val dialog: DialogFragment,
        val tag: String,
        val manager: FragmentManager,
        val priority: Int
    )

    private val queue = PriorityQueue<PriorityDialog>(compareByDescending { it.priority })
    private var showing: PriorityDialog? = null

    fun put(dialog: PriorityDialog) {
        queue.add(dialog)
        showNext()
    }

    private fun showNext() {
        if (showing != null) return
        val next = queue.poll() ?: return
        showing = next
        next.dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                showing = null
                showNext()
            }
        })
        next.dialog.show(next.manager, next.tag)
    }

    fun destroy() {
        queue.clear()
        showing?.dialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        showing = null
    }
}
