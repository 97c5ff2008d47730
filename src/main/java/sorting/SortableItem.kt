package sorting

/**
 * An item ordered by its sort key (items without one first).
 */
interface SortableItem {
    val sortKey: Long?
}
