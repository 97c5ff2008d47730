/*
 * Action that fires the VipSubscriptionViewModel's dismiss event, closing its loading prompt when
 * run.
 */
package app.observer

import com.melmelor.lereader.model.VipSubscriptionViewModel
import io.reactivex.rxjava3.functions.Action
class VipSubscriptionFinishTask(private val viewModel: VipSubscriptionViewModel) : Action {

    override fun run() {
        viewModel.getUiChangeLiveData().getDismissEvent().call()
    }
}
