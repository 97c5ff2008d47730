package app.mutex

import kotlinx.coroutines.internal.Segment
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

/**
 * A segment of the semaphore's cell array; a cancelled cell is marked with [CANCELLED].
 */
class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : Segment<SemaphoreSegment>(id, prev, pointers) {
    /**
     * Holds SEGMENT_SIZE cells, read once at startup, so the length always matches numberOfSlots
     * and every index passed to onCancellation must be below it.
     */
    val slots = AtomicReferenceArray<Any?>(SEGMENT_SIZE)

    override val numberOfSlots: Int get() = SEGMENT_SIZE

    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        // Update the cell state first.
        slots[index] = CANCELLED
        // Inform the segment that one of its slots is cancelled.
        onSlotCleaned()
    }

    override fun toString() = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
