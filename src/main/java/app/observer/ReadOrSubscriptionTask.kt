/*
 * Action that fires the dismiss event of a ReadViewModel for type 0, or of a SubscriptionViewModel
 * for any other type.
 */
package app.observer

import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.model.ReadViewModel
import com.melmelor.lereader.model.SubscriptionViewModel
import io.reactivex.rxjava3.functions.Action
class ReadOrSubscriptionTask(private val viewModel: BaseViewModel, private val type: Int) : Action {

    override fun run() {
        // The cast throws ClassCastException if type does not match the view model passed in.
        when(type) {
            0 ->(viewModel as ReadViewModel).getUiChangeLiveData().getDismissEvent().call()
            else -> (viewModel as SubscriptionViewModel).getUiChangeLiveData().getDismissEvent().call()
        }
    }
}
