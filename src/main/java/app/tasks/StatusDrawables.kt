package app.tasks

/**
 * Something whose drawn state is switched on or off.
 */
interface StatusDrawables {
    fun applyState(enabled: Boolean)
}
