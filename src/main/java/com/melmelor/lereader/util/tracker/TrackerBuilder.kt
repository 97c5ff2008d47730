/*
 * The shared contract: every tracker reports itself as a key-value map.
 */
package com.melmelor.lereader.util.tracker

interface TrackerBuilder {
    fun combine(): MutableMap<String, Any?>
}
