package app.observer

import com.melmelor.lereader.model.VipSubscriptionViewModel
import app.action.Action2

class VipSubscriptionFinishTask(private val viewModel: VipSubscriptionViewModel) : Action2 {

    override fun run() {
        // Only dismisses the loading dialog; no other state is touched.
        viewModel.uiChangeLiveData.dismissDialogEvent.call()
    }
}
