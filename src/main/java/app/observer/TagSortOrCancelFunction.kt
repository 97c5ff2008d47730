/*
 * Function object whose type selects its job: type 0 tests whether a BookSort's id equals the
 * TagViewModel's totalPages, and any other type cancels the Cancellable manager.
 */
package app.observer

import com.melmelor.lereader.bean.BookSort
import com.melmelor.lereader.model.TagViewModel
import app.cancellation.Cancellable

class TagSortOrCancelFunction(private val manager: Any, private val type: Int) : (Any?) -> Any? {

    override fun invoke(tagSort: Any?): Any? {
        return when (type) {
            0 -> isThisTagSort(tagSort as BookSort, manager as TagViewModel)
            else -> {
                // The argument must be a Throwable or the cast throws; the call then returns Unit.
                tagSort as Throwable
                cancelSubscription(manager as Cancellable)
            }
        }
    }

    private fun isThisTagSort(tagSort: BookSort, manager: TagViewModel): Boolean {
        return tagSort.id == manager.totalPages
    }

    private fun cancelSubscription(manager: Cancellable?) {
        manager?.cancel()
    }
}
