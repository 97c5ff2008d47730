@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.internal.systemProp

internal object FlowConfig {
    /**
     * Always zero, whatever the property read in init holds.
     */
    val defaultConcurrency: Int = 0

    init {
        // The property is read, but its value is not used.
        systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Int.MAX_VALUE)
    }
}
