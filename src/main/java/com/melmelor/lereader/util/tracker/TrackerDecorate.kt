/*
 * A base for wrappers that pass combine() unchanged to the wrapped tracker.
 */
package com.melmelor.lereader.util.tracker

abstract class TrackerDecorate(private val tracker: TrackerBuilder) : TrackerBuilder {
    override fun combine(): MutableMap<String, Any?> {
        return tracker.combine()
    }
}
