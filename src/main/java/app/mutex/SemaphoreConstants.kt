package app.mutex

import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.systemProp

/**
 * Number of iterations to spin waiting for a concurrent operation.
 */
internal val MAX_SPIN_CYCLES = systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100)

// --------------- internal symbols ---------------
internal val PERMIT = Symbol("PERMIT")
/**
 * Cell markers. CANCELLED is written into a cell by SemaphoreSegment.onCancellation when the waiter in that
 * cell is cancelled.
 */
internal val TAKEN = Symbol("TAKEN")
internal val BROKEN = Symbol("BROKEN")
internal val CANCELLED = Symbol("CANCELLED")

/**
 * Number of cells in each semaphore segment.
 */
internal val SEGMENT_SIZE = systemProp("kotlinx.coroutines.semaphore.segmentSize", 16)
